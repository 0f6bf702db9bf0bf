/*
 * Loads the crate line items of one customer order and passes the outcome to the crate summary
 * view. makeRequest checks connectivity, shows a loader, builds the request URL with the order id
 * and sends it through APIDataSource. The callback hides the loader and then either hands the
 * parsed crate list to the view or shows an error snackbar. Each error text is looked up by a
 * label key in LabelsRepository through CommonUtility.getLabel, with a string resource passed
 * alongside.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderCratesList;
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

public class CustomerOrderCrateSummaryPresenter implements ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryPresenter {

    /**
     * Fields are set by field injection after the empty constructor runs; context, mView,
     * apiDataSource and labelsRepository must all be set before makeRequest is called.
     */
    @Inject
    public Context context;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView mView;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public CustomerOrderCrateSummaryPresenter() {
    }

    @Override
    public void makeRequest(long orderId) {

        // When offline, shows the network error and resets the view without sending a request or
        // touching the loader.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            mView.uiResetHandling();
        } else {
            mView.showLoader();

            // For orderId 42, the built URL is the GET_CUSTOMER_ORDER_CRATES address with
            // shipment_ids=42 added to its query string.
            Uri.Builder urlBuilder = Uri.parse(APIConstants.GET_CUSTOMER_ORDER_CRATES).buildUpon();
            urlBuilder.appendQueryParameter("shipment_ids", String.valueOf(orderId));

            String url = urlBuilder.build().toString();

            LoggerUtility.e("CustomerOrderCrateSummary", "MAKE_REQUEST Customer History GET_CUSTOMER_ORDER_CRATES URL : " + url);

            // The response arrives later through the callback, so makeRequest returns before any
            // data or error is shown.
            apiDataSource.jsonObjectRequest(1, true, url, "",new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    // Hides the loader first so it does not stay on screen if the reset below
                    // fails; a failing uiResetHandling is logged and the error message is still
                    // shown.
                    mView.hideLoader();
                    LoggerUtility.PrintTrace(error);
                    try {
                        mView.uiResetHandling();
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                    mView.showMessage(CommonUtility.errorHandling("CustomerOrderCrateSummary", context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {

                    // Any exception in parsing or in the view calls is logged and the default error
                    // message is shown. The loader is already hidden by then.
                    try {
                        LoggerUtility.e("CustomerOrderCrateSummary", "MAKE_REQUEST Customer History GET_CUSTOMER_ORDER_CRATES URL : " + jsonObject.toString());

                        mView.hideLoader();
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        Gson gson = builder.create();
                        // Parses by passing the JSONObject through its string form. A null data
                        // list reaching the isEmpty check throws, and the catch below handles it.
                        CustomerOrderCratesList result = gson.fromJson(jsonObject.toString(), CustomerOrderCratesList.class);
                        LoggerUtility.e("CustomerOrderCrateSummary", "onResponse :-" + result.toString());
                        // Branch order matters. Status 200 with a non-empty list goes to the view.
                        // Status 200 with an empty list falls through, and with a null message it
                        // ends at the default error. A 500 shows the server error even if the
                        // response carries a message.
                        if( result.getStatus() == 200 && !result.getData().isEmpty()){
                            result.getData().get(0);
                            mView.setAPIDAta(result.getData());
                        } else if(result.getStatus()==500){
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        } else if(result.getMessage()!=null){
                            mView.showMessage(result.getMessage(), SnackBarBuilder.SnackType.ERROR, 0);
                        } else {
                            mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        }
                    }
                    catch (Exception ex) {
                        LoggerUtility.PrintTrace(ex);
                        mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                    }
                }
            });

        }
    }
}
