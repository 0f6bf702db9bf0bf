/*
 * Fetches one page of odometer history from the server, merges it into the local odometer
 * repository and tells the view what to show. requestHistory checks connectivity first and then
 * sends the request. The callback parses the JSON with Gson and branches on the status field of
 * the body. New trips are saved in one batch and known ones are updated one by one, and the view's
 * list then comes from the repository. The offline path, the error path and each status branch all
 * turn the refresh indicator off.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class OdometerPresenter implements IOdometerContract.IOdometerPresenter {

    /**
     * These public fields are filled by injection after the empty constructor runs. They are null
     * until then, so requestHistory must not be called before injection.
     */
    @Inject
    public IOdometerContract.IOdometerView mView;
    @Inject
    public Context mContext;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public OdometerHistoryRepository odometerHistoryRepository;
    private final String TAG = OdometerPresenter.class.getSimpleName();
    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public OdometerPresenter() {
    }


    @Override
    public void requestHistory(int pageNumber) {

        // When offline, the network error is reported and the empty state shown without sending
        // any request.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
            mView.setRefreshing(false);
            mView.showNoDataAvailable();
            return;
        }

        mView.setRefreshing(true);

        StringBuilder apiRequestUrl = new StringBuilder();
        apiRequestUrl.append(APIConstants.ODOMETER_HISTORY_LIST);
        // Page size is fixed at 50. For example, pageNumber 3 gives the list path followed by
        // ?pageSize=50&pageNumber=3.
        apiRequestUrl.append("?pageSize=50");
        apiRequestUrl.append("&pageNumber=" + pageNumber);

        LoggerUtility.e(TAG, "requestHistory: " + apiRequestUrl.toString());
        apiDataSource.jsonObjectRequest(1, true, apiRequestUrl.toString(), "", new JsonCallBack() {

            @Override
            public void onError(APIError error) {
                // A failed request stops the refresh, shows the handled error text and shows the
                // empty state.
                LoggerUtility.PrintTrace(error);
                mView.setIsIsLoadingValue(true);
                mView.setRefreshing(false);
                mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
                mView.showNoDataAvailable();
            }

            @Override
            public void onSuccess(JSONObject responseObject) {
                LoggerUtility.e(TAG, "onSuccess: " + responseObject.toString());
                Gson gson = new GsonBuilder().create();
                OdometerHistoryModel odometerResponse = gson.fromJson(responseObject.toString(), OdometerHistoryModel.class);
                // The status checked here is the status field of the parsed body.
                if (odometerResponse.getStatus() == 200) {
                    mView.setRefreshing(false);
                    mView.setIsIsLoadingValue(true);
                    LoggerUtility.e(TAG, "onSuccess: " + (odometerResponse.getData() != null ? odometerResponse.getData().size() : 0));
                    List<OdometerHistoryModel.DataBean> newReadings = new ArrayList<>();
                    if (odometerResponse.getData() != null && odometerResponse.getData().size() > 0) {
                        // Stored ids decide between update and insert. Each item whose id is
                        // already in this list is updated in place, and the rest are collected and
                        // saved together, so a stored item is not inserted a second time.
                        List<Long> deliveryIds = odometerHistoryRepository.getOdometerIds();
                        for (int i = 0; i < odometerResponse.getData().size(); i++) {
                            OdometerHistoryModel.DataBean model = odometerResponse.getData().get(i);
                            if (!deliveryIds.contains(model.getOdoMeterId())) {
                                newReadings.add(model);
                            } else {
                                odometerHistoryRepository.update(model);
                            }
                        }
                        LoggerUtility.e(TAG, "onSuccess: temp list size" + newReadings.size());
                        odometerHistoryRepository.saveOdometerDataList(newReadings);
                        // The list passed to the view comes from the repository query, not
                        // straight from this response.
                        mView.populateResults(odometerHistoryRepository.getOdometerHistoryByOdometerId());

                    } else {
                        // A 200 status with null or empty data shows the no-results state.
                        mView.configureNoResults();
                        mView.showNoDataAvailable();
                    }
                } else if (odometerResponse.getStatus() == 500) {
                    // On 500 the first error message is shown. If it can't be read, the default
                    // error label and the empty state are shown instead.
                    mView.setRefreshing(false);
                    try {
                        mView.showMessage((String) odometerResponse.getError().getMessage().get(0));
                        mView.showNoDataAvailable();
                    } catch (Exception e) {
                        LoggerUtility.e(TAG, "onSuccess: " + e.toString());
                        mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository));
                        mView.showNoDataAvailable();
                    }
                } else {
                    // Any other status shows the body's message, or the default error label when
                    // the message is null.
                    mView.setRefreshing(false);
                    mView.showNoDataAvailable();
                    if (odometerResponse.getMessage() != null) {
                        mView.showMessage(odometerResponse.getMessage());
                    } else {
                        mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository));
                    }
                }
            }
        });
    }
}
