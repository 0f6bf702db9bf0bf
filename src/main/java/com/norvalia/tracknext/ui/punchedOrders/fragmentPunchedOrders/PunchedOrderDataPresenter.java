/*
 * Fetches punched orders for the view. retrievePunchedOrders checks connectivity, picks the
 * completed or not-completed endpoint from the type, adds query parameters and sends the request
 * through APIDataSource. The callback turns off the refresh indicator, then either hands the
 * parsed data to the view or shows a message and the empty state. The four fields are filled by
 * member injection after the empty constructor runs, so all of them must be set before
 * retrievePunchedOrders is called.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.PackagesInformationUtility;

import javax.inject.Inject;

import org.json.JSONObject;

public class PunchedOrderDataPresenter implements IPunchedOrderDataContract.IPunchedOrderDataPresenter {

    private final String TAG = PunchedOrderDataPresenter.class.getSimpleName();
    @Inject
    public IPunchedOrderDataContract.IPunchedOrderDataView mView;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public Context mContext;
    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public PunchedOrderDataPresenter() {

    }

    @Override
    public void retrievePunchedOrders(String type) {
        /* If no network, no data will be displayed*/
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            // The refresh indicator is switched off here as well, because a pull-to-refresh may
            // already be showing when the request is skipped.
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
            mView.setRefreshing(false);
            return;
        }

        mView.setRefreshing(true);

        LoggerUtility.e(TAG, "makeRequest: ");

        Uri.Builder builder;

        // Only "ORDER_COMPLETE", in any letter case, selects the completed endpoint; every other
        // value, including null, selects the not-completed one.
        if ("ORDER_COMPLETE".equalsIgnoreCase(type)) {
            builder = Uri.parse(APIConstants.COMPLETED_PUNCHED_ORDERS + "?").buildUpon();
        } else {
            builder = Uri.parse(APIConstants.NOTCOMPLETED_PUNCHED_ORDERS + "?").buildUpon();
        }
        // Builds the query version=<app version code>&paramkey=<package name>&path_param_url=1729,
        // appended after the "?" that was added to the base URL.
        builder.appendQueryParameter("version", String.valueOf(PackagesInformationUtility.getVersionCodeOfApp(mContext)));
        builder.appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(mContext));
        builder.appendQueryParameter("path_param_url", "1729");

        String postURL = builder.build().toString();
        LoggerUtility.e(TAG, "makeRequest GET:- " + "Current order URL := " + postURL);
        apiDataSource.jsonObjectRequest(1, true, postURL, "", new JsonCallBack() {
            @Override
            public void onError(APIError error) {
                LoggerUtility.PrintTrace(error);
                mView.setRefreshing(false);
                mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
                mView.showEmptyState();

            }

            @Override
            public void onSuccess(JSONObject response) {
                final GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                final Gson gson = builder.create();

                LoggerUtility.e(TAG, response.toString());

                // Parses the response text into PunchedOrderModel; the hasError flag in that model
                // decides which branch below runs.
                PunchedOrderModel JSONAcceptPojoMain = gson.fromJson(response.toString(), PunchedOrderModel.class);

                // The indicator is cleared before branching, so both the data branch and the error
                // branch stop it.
                mView.setRefreshing(false);

                if (!JSONAcceptPojoMain.isHasError()) {
                    mView.setApiData(JSONAcceptPojoMain.getData());

                } else {
                    mView.showMessage(JSONAcceptPojoMain.getMessage());
                    mView.showEmptyState();
                }

            }
        });

    }
}
