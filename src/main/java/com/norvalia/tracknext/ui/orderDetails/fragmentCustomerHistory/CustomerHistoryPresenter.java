/*
 * Loads one page of a customer's order history and reports the result to the view. makeRequest
 * stops with a network message when offline; otherwise it shows the loader, builds the URL with
 * customerId, pageNumber and pageSize query parameters, and sends it through APIDataSource. On
 * success the JSON is parsed with Gson into CustomerOrderList and the status field in the body
 * picks the view calls. On error the loader is hidden and an error message is shown.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderList;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

import org.json.JSONObject;

public class CustomerHistoryPresenter implements ICustomerHistoryContract.ICustomerHistoryPresenter {

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public Context context;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ICustomerHistoryContract.ICustomerHistoryView mView;

    @Inject
    public CustomerHistoryPresenter() {
        //do nothing
    }

    @Override
    public void makeRequest(int customerId, int pageNo, int pageSize) {
        // When offline no request is sent; the view gets an error message and uiResetHandling
        // instead.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            mView.uiResetHandling();
        } else {
            mView.showLoader();

            Uri.Builder builder = Uri.parse(APIConstants.GET_CUSTOMER_ORDERS).buildUpon();
            Uri uri;

            // For customer 42, page 2 and size 20 this appends customerId=42, pageNumber=2 and
            // pageSize=20 to the base URL.
            builder.appendQueryParameter("customerId", String.valueOf(customerId));
            builder.appendQueryParameter("pageNumber", String.valueOf(pageNo));
            builder.appendQueryParameter("pageSize", String.valueOf(pageSize));

            uri = builder.build();
            String customerHistoryURL = uri.toString();

            LoggerUtility.e("CUSTOMER_HISTORY", "MAKE_REQUEST Customer History URL : " + customerHistoryURL);
            // first argument is the request method code
            apiDataSource.jsonObjectRequest(1, true, customerHistoryURL, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // The loader is hidden before parsing, so it is gone even if parsing below
                        // throws.
                        if (mView == null) return;
                        mView.hideLoader();
                        Gson gson = new GsonBuilder().serializeNulls().create();

                        CustomerOrderList customerOrderList = gson.fromJson(response.toString(), CustomerOrderList.class);
                        LoggerUtility.e("CUSTOMER_HISTORY", "onResponse :-" + customerOrderList.toString());
                        // The branch uses the status field inside the response body, not the
                        // transport status.
                        if (customerOrderList.getStatus() == 200) {
                            if (customerOrderList.getData() != null && customerOrderList.getData().size() > 0) {
                                mView.initializeAndNotifyAdapter(customerOrderList.getData());
                                // A page with fewer than 20 rows counts as the last page; the test
                                // uses the fixed 20, not pageSize.
                                if(customerOrderList.getData().size()<20)
                                {
                                    mView.removeScrollListener();
                                }
                            } else {
                                // An empty page with a positive page number only removes the
                                // scroll listener; showEmptyState is reached only for a page
                                // number of zero or less.
                                if(pageNo>0)
                                {
                                    mView.removeScrollListener();
                                }
                                else
                                {
                                    mView.showEmptyState();}
                            }

                        } else if (customerOrderList.getStatus() == 500) {
                            mView.showEmptyState();
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        } else {
                            mView.showEmptyState();
                            mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        }
                    }
                    catch (Exception e)
                    {
                        // Parse or view errors are only logged, so the user gets no message in
                        // that case.
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    if (mView == null) return;
                    mView.hideLoader();
                    LoggerUtility.PrintTrace(error);
                    // Kept in its own try so a failure there still lets the error message below be
                    // shown.
                    try {
                        mView.uiResetHandling();
                    } catch (Exception exception) {
                        LoggerUtility.PrintTrace(exception);
                    }
                    mView.showMessage(CommonUtility.errorHandling("CUSTOMER_HISTORY", context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                }
            });

        }
    }
}
