/*
 * Backs the add-order screen. It keeps the orders added there in memory, answers vendor, branch
 * and locality lookups from ServiceAreaRepository, and posts orders to the create-order URL.
 * saveAddOrderRecord and deleteRecord add and remove orders, and getOrderDetailsFromDB copies them
 * in insertion order into a list the caller supplies. sendAddOrderRequest wraps the given list in
 * one JSON body and hands it to sendOrderDetailsToServer, which reports progress and the outcome
 * to the injected view.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.AddNewOrderModel;
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewOrderODPresenter implements IAddNewOrderContract.IAddNewOrderPresenter {
    public final String TAG = AddNewOrderODPresenter.class.getSimpleName();

    @Inject
    public IAddNewOrderContract.IAddNewOrderView mView;

    @Inject
    public Context mContext;

    @Inject
    public ServiceAreaRepository serviceAreaRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public APIDataSource apiDataSource;

    /** The orders added on this screen and not sent yet, each keyed by itself. */
    private final Map<AddNewOrderModel, AddNewOrderModel> addedOrders = new LinkedHashMap<>();

    /**
     * Empty because every dependency arrives through the annotated fields, which are filled after
     * construction, so none of them may be used from this constructor.
     */
    @Inject
    public AddNewOrderODPresenter() {
    }

    @Override
    public boolean saveAddOrderRecord(AddNewOrderModel addNewOrderModel) {
        // The order is both key and value, so an equal order (by AddNewOrderModel's equals and
        // hashCode) replaces the stored value but keeps the original position.
        addedOrders.put(addNewOrderModel, addNewOrderModel);
        return true;
    }

    @Override
    public boolean deleteRecord(AddNewOrderModel order) {
        // True only if an equal order was present and removed; false for an order that was never
        // saved or has already been deleted.
        return addedOrders.remove(order) != null;
    }

    @Override
    public List<String> getSubLocalities(String locality, int branchId) {

        return serviceAreaRepository.getSubLocalities(locality, branchId);
    }

    @Override
    public List<String> getLocalities(int branchId) {

        return serviceAreaRepository.getLocalities(branchId);
    }

    @Override
    public void getOrderDetailsFromDB(ArrayList<AddNewOrderModel> addNewOrderModels) {
        // Fills the caller's list in place, clearing it first, so the result holds exactly the
        // stored orders, oldest first.
        addNewOrderModels.clear();
        addNewOrderModels.addAll(addedOrders.values());
    }

    @Override
    public void sendAddOrderRequest(ArrayList<AddNewOrderModel> addNewOrderModelArrayList) {

        Gson gson = new GsonBuilder().create();

        String url = APIConstants.CREATE_ORDER_URL;
        LoggerUtility.d(TAG, "Add new order URL" + url);

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        // Each model goes through Gson to text and back into a JSONObject; one that fails to parse
        // is logged and left out, so the request may carry fewer orders than the list.
        for (AddNewOrderModel addNewOrderModel : addNewOrderModelArrayList) {
            JSONObject jsonObjectV = null;
            try {
                jsonObjectV = new JSONObject(gson.toJson(addNewOrderModel));
                jsonArray.put(jsonObjectV);
            } catch (JSONException e1) {
                LoggerUtility.i(TAG, "addOrders: " + e1.toString());
            }

        }
        try {
            // The body takes the shape {"mode": "DBASSIGNMENT", "ondemandShipmentDTO": [order,
            // ...]}, and an empty list sends an empty array.
            jsonObject.put("mode", "DBASSIGNMENT");
            jsonObject.put("ondemandShipmentDTO", jsonArray);

            // toString(1) indents by one space for the log; it can throw JSONException, which the
            // catch below only logs.
            LoggerUtility.d(TAG, "Add new order Request" + jsonObject.toString(1));
        } catch (JSONException e) {
            LoggerUtility.d("ADDORDER", "addOrders: " + jsonObject.toString());
        }

        LoggerUtility.d("json", "addOrders: " + jsonObject.toString());

        sendOrderDetailsToServer(url, jsonObject, addNewOrderModelArrayList);

    }

    public void sendOrderDetailsToServer(String url, JSONObject jsonObjectV, final List<AddNewOrderModel> addNewOrderModels) {

        // With no connection, only the network_error message is shown, and neither the request nor
        // the loader starts.
        if (CommonUtility.getConnectivityStatus(mContext)) {

            mView.showMessage(CommonUtility.getLabel("placing_orders", mContext.getString(R.string.placing_orders), labelsRepository));
            mView.showLoader();
            apiDataSource.jsonObjectRequest(2, true, url, jsonObjectV.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject responseObject) {
                    mView.hideLoader();
                    LoggerUtility.i(TAG, "onSuccess: " + responseObject.toString());

                    Gson gson = new GsonBuilder().create();
                    BaseResponse baseResponse = gson.fromJson(responseObject.toString(), BaseResponse.class);

                    // Only status 201 counts as success and closes the screen. Any other status
                    // shows the server's message, or a fallback label when that message is null.
                    if (baseResponse.getStatus() == 201) {
                        mView.finishActivity();
                    } else if (baseResponse.getMessage() == null) {
                        mView.showMessage(CommonUtility.getLabel("logout_request_invalid", mContext.getString(R.string.logout_request_invalid), labelsRepository));
                    } else {
                        mView.showMessage(baseResponse.getMessage());
                    }

                }

                @Override
                public void onError(APIError error) {
                    // The loader is hidden on both outcomes before any message is shown.
                    mView.hideLoader();
                    LoggerUtility.i(TAG, "onError: " + error.toString());
                    mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
                }
            });
        } else {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
        }
    }

    @Override
    public List getVendorList() {
        return serviceAreaRepository.getVendorNames();
    }

    @Override
    public List getBranchList(String vendorName) {
        return serviceAreaRepository.getBranches(vendorName);
    }

    @Override
    public int getBranchIdForBranch(String branches) {
        return serviceAreaRepository.getBranchID(branches);
    }

    @Override
    public int getVendorIdForVendor(String vendors) {
        return serviceAreaRepository.getVendorID(vendors);
    }
}
