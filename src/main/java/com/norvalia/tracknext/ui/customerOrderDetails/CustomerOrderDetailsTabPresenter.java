/*
 * Fetches the list of order forms for a shipment and hands it to the view as a map keyed by
 * position. With no connection, it only reports a network error and resets the view, without
 * calling setupViewPager. Otherwise it shows a loading message and sends the request through
 * apiDataSource. Both the success and error callbacks end by calling setupViewPager with whatever
 * forms were collected. The map is shared by both callbacks and starts empty.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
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

/**
 * <h1>CustomerOrderDetailsTabPresenter</h1>
 * <b>CustomerOrderDetailsTabPresenter</b> presenter class to show order details .
 *
 */
public class CustomerOrderDetailsTabPresenter implements ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter {

    @Inject
    public ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView mView;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public Context context;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public CustomerOrderDetailsTabPresenter() {
    }

    @Override
    public void requestCustomFormNameAndPosition(long moduleId) {
        // Created before the branch so the callbacks capture it. It stays empty on an error, a
        // non-200 status or a missing or empty data list, which gives a pager with no form tabs.
        Map<Integer, CustomerOrderFormList.DataBeanX> map = new HashMap<>();
        if (!CommonUtility.getConnectivityStatus(context)) {
            //no connection
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            mView.uiResetHandling();
        } else {
            mView.showLoader();
            mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.getResources().getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, 0);

            // Example: moduleId 42 yields the endpoint followed by
            // ?moduleId=42&moduleName=ORDERS&loginType=MOBILE, with values encoded by Uri.Builder.
            Uri.Builder builder = Uri.parse(APIConstants.GET_CUSTOMER_ORDER_FORMS).buildUpon();
            builder.appendQueryParameter("moduleId", String.valueOf(moduleId));
            builder.appendQueryParameter("moduleName", "ORDERS");
            builder.appendQueryParameter("loginType", "MOBILE");
            final String URL = builder.build().toString();

            LoggerUtility.e("CustomerOrderDetailsTab", "MAKE_REQUEST Customer Form History URL : " + URL);

            apiDataSource.jsonObjectRequest(1, true, URL, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        mView.hideLoader();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // serializeNulls affects only writing JSON, so it has no effect on the
                        // fromJson parse below.
                        gsonBuilder.serializeNulls();
                        Gson gson = gsonBuilder.create();
                        CustomerOrderFormList customerOrderFormList = gson.fromJson(response.toString(), CustomerOrderFormList.class);
                        LoggerUtility.e("CustomerOrderDetailsTab", "onResponse :-" + customerOrderFormList.toString());
                        if (customerOrderFormList.getStatus() == 200) {
                            if (customerOrderFormList.getData() != null && customerOrderFormList.getData().size() > 0) {
                                // Keys are the list positions 0 to n-1, which is exactly the key
                                // range setupViewPager reads.
                                for (int i = 0; i < customerOrderFormList.getData().size(); i++) {
                                    map.put(i, customerOrderFormList.getData().get(i));
                                }
                            }
                        } else if (customerOrderFormList.getStatus() == 500) {
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }  finally {
                        // finally builds the pages even when parsing throws, so the general and
                        // crate tabs still appear.
                        mView.setupViewPager(map);
                    }
                }

                @Override
                public void onError(APIError error) {
                    mView.hideLoader();
                    LoggerUtility.PrintTrace(error);
                    // Pages are built with the empty map before errorHandling reports the failure.
                    mView.setupViewPager(map);
                    CommonUtility.errorHandling("CustomerOrderDetailsTab", context, error, labelsRepository);
                }
            });
        }
    }
}
