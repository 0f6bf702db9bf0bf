/*
 * Fetches one page of delivery-medium notification history from the server and hands the result to
 * the injected view. makeRequest first checks connectivity and shows a network error when offline.
 * Otherwise it shows a loading message, builds the query URL and sends the request. The callback
 * parses the JSON with Gson and, going by the status field in the body, passes a non-empty data
 * list to the view, reports a server error, or opens the disabled-app screen. Every dependency,
 * the view included, is set by field injection after construction.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AttendedOrders;
import com.norvalia.tracknext.dataSource.domain.NotificationHistoryModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class NotificationHistoryPresenter implements INotificationHistoryContract.INotificationHistoryPresenter {
    private static final String TAG = NotificationHistoryPresenter.class.getSimpleName();

    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public Context context;

    /**
     * Built again on each successful response rather than held from construction.
     */
    private Gson gson;
    private GsonBuilder gsonBuilder;

    private List<AttendedOrders.DataBean> shipmentsToSend;
    private List<AttendedOrders.DataBean> completedOrderList;
    private boolean isOnDemandSMVM;

    @Inject
    public INotificationHistoryContract.INotificationHistoryView mView;

    /**
     * Fields are injected only after this constructor returns, so mView is always null here and
     * the first branch is the one logged.
     */
    @Inject
    public NotificationHistoryPresenter() {
        LoggerUtility.i(TAG, "Initializing NotificationHistoryPresenter View");
        if (mView == null) {
            LoggerUtility.i(TAG, "NotificationHistoryPresenter is null");
        } else
            LoggerUtility.i(TAG, "NotificationHistoryPresenter is initialized");
    }

    @Override
    public void makeRequest(int pageNumber) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
        } else {
            mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.getResources().getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, 0);

            // Example: pageNumber 3 gives NOTIFICATION_HISTORY followed by
            // ?type=DELIVERYMEDIUM&pageNumber=3&pageSize=50. Pages are fixed at 50 entries.
            StringBuilder URL = new StringBuilder();
            URL.append(APIConstants.NOTIFICATION_HISTORY);
            URL.append("?type=DELIVERYMEDIUM");
            URL.append("&pageNumber=" + pageNumber);
            URL.append("&pageSize=50");
            LoggerUtility.e(TAG, "makeRequest: " + URL.toString());
            // The outcome is handled in one of the two callback methods below.
            apiDataSource.jsonObjectRequest(1, true, URL.toString(), "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        gsonBuilder = new GsonBuilder();
                        gsonBuilder.serializeNulls();
                        gson = gsonBuilder.create();
                        NotificationHistoryModel notificationHistoryModel = gson.fromJson(response.toString(), NotificationHistoryModel.class);
                        LoggerUtility.e(TAG, "onResponse :-" + notificationHistoryModel.toString());
                        // The status tested here is the field inside the parsed body, not a
                        // transport code.
                        if (notificationHistoryModel.getStatus() == 200) {
                            // A missing or empty data list makes no view call at all, so nothing
                            // here replaces the loading message shown earlier.
                            if (notificationHistoryModel.getData() != null && notificationHistoryModel.getData().size() > 0)
                                mView.populateDataToAdpater(notificationHistoryModel.getData());
                        } else if (notificationHistoryModel.getStatus() == 500) {
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        } else if (notificationHistoryModel.getStatus() == 403) {
                            // A 403 opens the disabled-app screen without any message. Any other
                            // status, for example 401, matches no branch and the view gets no
                            // call.
                            mView.gotoDisableAppActivity();
                        }

                    } catch (Exception ex) {
                        // Any exception thrown while parsing or during the view calls above lands
                        // here and is shown as a server error.
                        LoggerUtility.PrintTrace(ex);
                        mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                    }
                }

                @Override
                public void onError(APIError error) {
                    // The API error is turned into display text by CommonUtility.errorHandling,
                    // using the labels repository.
                    mView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                }
            });
        }

    }


}
