/*
 * Fetches the customer order forms for one module and hands them to the view as a map keyed by
 * list position. requestCustomFormNameAndPosition checks connectivity, shows a loader and a
 * loading message, builds a GET_CUSTOMER_ORDER_FORMS URL from its arguments and sends it through
 * APIDataSource. Both callback paths hide the loader and then call setupViewPager. The view,
 * context, data source and labels repository are all set by field injection, so the method needs
 * them assigned before it is called.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class CompleteIncompleteFormPresenter implements ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter {

    public static final String TAG = "CompleteIncompleteFormPresenter";


    /**
     * Set by the members injector after construction; the callbacks below read this field when
     * they run, not when the request is sent.
     */
    @Inject
    public ICompleteIncompleteFormContract.CompleteIncompleteFormView mView;
    @Inject
    public Context context;
    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public CompleteIncompleteFormPresenter() {
        LoggerUtility.i(TAG, "Initializing CompleteIncompleteFormPresenter");
        if (mView == null) {
            LoggerUtility.i(TAG, "CompleteIncompleteFormPresenter is null");
        } else {
            LoggerUtility.i(TAG, "CompleteIncompleteFormPresenter is initialized");
        }

    }

    /**
     * A new map is created for each call and is filled only by a 200 response, so other paths give
     * the view an empty or partly filled map.
     */
    @Override
    public void requestCustomFormNameAndPosition(long moduleId, String events, int attemptCount) {
        final Map<Integer, CustomerOrderFormList.DataBeanX> map = new HashMap<>();
        // When offline, no request is made: the view gets an error message and uiResetHandling,
        // and setupViewPager is not called.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            mView.uiResetHandling();
        } else {
            mView.showLoader();
            mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.getResources().getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, 0);
            // Example: moduleId 42, events "x" and attemptCount 1 append
            // moduleId=42&moduleName=ORDERS&attemptCount=1&loginType=MOBILE&events=x to the base
            // URL; moduleName and loginType are fixed.
            Uri.Builder builder = Uri.parse(APIConstants.GET_CUSTOMER_ORDER_FORMS).buildUpon();
            builder.appendQueryParameter("moduleId", String.valueOf(moduleId));
            builder.appendQueryParameter("moduleName", "ORDERS");
            builder.appendQueryParameter("attemptCount", String.valueOf(attemptCount));
            builder.appendQueryParameter("loginType", "MOBILE");
            builder.appendQueryParameter("events", events);

            String urlToHit = builder.build().toString();
            LoggerUtility.e(TAG, "MAKE_REQUEST Customer Form History URL : " + urlToHit);
            apiDataSource.jsonObjectRequest(1, true, urlToHit, "", new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    mView.hideLoader();
                    LoggerUtility.PrintTrace(error);
                    mView.setupViewPager(map);
                    CommonUtility.errorHandling(TAG, context, error, labelsRepository);
                }

                @Override
                public void onSuccess(JSONObject response) {

                    try {
                        mView.hideLoader();

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.serializeNulls();
                        Gson gson = gsonBuilder.create();
                        CustomerOrderFormList customFormNameListModel = gson.fromJson(response.toString(), CustomerOrderFormList.class);

                        LoggerUtility.e(TAG, "onResponse :-" + customFormNameListModel.toString());

                        // The status comes from the parsed body; with 3 data items the map gets
                        // keys 0, 1 and 2 in list order. Any other status leaves the map empty,
                        // and only 500 also shows a server-error message.
                        if (customFormNameListModel.getStatus() == 200) {
                            if (customFormNameListModel.getData() != null && customFormNameListModel.getData().size() > 0) {
                                for (int i = 0; i < customFormNameListModel.getData().size(); i++) {
                                    map.put(i, customFormNameListModel.getData().get(i));
                                }
                            }
                        } else if (customFormNameListModel.getStatus() == 500) {
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    } finally {
                        // Runs even if parsing throws, so the view always gets a map once a
                        // response arrives, including entries added before the exception.
                        mView.setupViewPager(map);
                    }
                }
            });

        }
    }
}
