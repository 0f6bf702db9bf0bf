/*
 * Builds and submits shipment orders for the create-order screen as the ICreateOrderContract
 * presenter. createDeliverOrder turns a pickup order and an account into a DELIVER order and
 * appends it to a caller-owned list. It relies on setAccountDetails to fill one address side and
 * null the other, and on setCrateDetailsWithStatusChange to copy the crates as LOADED.
 * sendCreateOrderRequest serializes such a list to JSON, sends it to the create-order endpoint and
 * reports the result through the view. Every collaborator, the view included, arrives by field
 * injection, so no method works before injection has run.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.android.libraries.maps.model.LatLng;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;
import com.norvalia.tracknext.dataSource.domain.ResponseObjectOrder;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderPresenter implements ICreateOrderContract.ICreateOrderPresenter {

    @Inject
    public Context mContext;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public ICreateOrderContract.ICreateOrderView mView;

    private final String TAG = CreateOrderPresenter.class.getSimpleName();

    /**
     * Dagger calls this constructor and sets the five public fields after construction, so every
     * method here needs them injected first.
     */
    @Inject
    public CreateOrderPresenter() {
    }

    @Override
    public void sendCreateOrderRequest(List<OrderDetailRequestModel> orderDetailModelList) {

        // The loading view is shown before the connectivity check, so the offline branch hides it
        // again before returning.
        mView.showLoadingView();
        ObjectMapper objectMapper;

        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.hideLoadingView();

            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error),
                    labelsRepository));
            return;
        }


        // Assigned only once, after the connectivity check, so the variable is effectively final
        // and the anonymous callback can reuse this mapper to parse the response.
        objectMapper = new ObjectMapper();
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
        // NON_NULL omits null properties, so the address side that setAccountDetails clears to
        // null is left out of the request body rather than sent as explicit nulls.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Starts empty so the final log line has a value even when serialization throws; in that
        // case it prints [].
        JSONArray mainJsonArray = new JSONArray();
        try {
            String jsonInString = objectMapper.writeValueAsString(orderDetailModelList);
            // Reparsing into an org.json array and sending its toString gives a compact body, so
            // INDENT_OUTPUT only affects jsonInString; a list of two orders becomes a two-element
            // array.
            mainJsonArray = new JSONArray(jsonInString);

            LoggerUtility.e(TAG, "sendCreateOrderRequest : " + mainJsonArray.toString());

            String createOrderRequestUrl = APIConstants.CREATE_ORDER_FMLM_URL + "?mode=MOBILE";
            LoggerUtility.e(TAG, "createOrderJson: " + createOrderRequestUrl);

            // request method 2
            apiDataSource.jsonObjectRequest(2, true, createOrderRequestUrl,
                    mainJsonArray.toString(), new JsonCallBack() {
                        // Request failures hide the loader and show the text that
                        // CommonUtility.errorHandling derives from the APIError.
                        @Override
                        public void onError(APIError error) {
                            LoggerUtility.e(TAG, "onError: ");
                            mView.hideLoadingView();
                            mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error,
                                    labelsRepository));

                        }

                        // A reply that reaches here can still report a business error, so the body
                        // is mapped to ResponseObjectOrder and hasError picks the branch.
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            LoggerUtility.e(TAG, "onSuccess: " + jsonObject.toString());
                            try {
                                ResponseObjectOrder response = objectMapper.readValue(jsonObject.toString(),
                                        ResponseObjectOrder.class);
                                // Only the first message of the first order_0 entry is shown; a
                                // missing or empty list throws, and the catch below then hides the
                                // loader without showing anything.
                                if (response.isHasError()) {
                                    mView.hideLoadingView();
                                    mView.showMessage(response.getError().getOrder_0().get(0).getMessage().get(0));
                                } else {
                                    // This branch leaves the loader visible and calls
                                    // waitAndRedirect after showing the server message.
                                    mView.showMessage(response.getMessage());
                                    mView.waitAndRedirect();
                                }
                            } catch (Exception e) {
                                mView.hideLoadingView();
                                LoggerUtility.PrintTrace(e);
                            }
                        }
                    });

        } catch (JSONException jex) {
            // Either exception means the request was never sent; the trace is logged and control
            // reaches the final log line.
            LoggerUtility.PrintTrace(jex);
        } catch (JsonProcessingException jpe) {
            LoggerUtility.PrintTrace(jpe);
        }

        // Logs the request body after jsonObjectRequest returns, or [] when serialization failed.
        LoggerUtility.e(TAG, "createOrderJson: mainArray: " + mainJsonArray.toString());
    }

    /**
     * Derives a DELIVER order from a pickup order and the account and appends it to
     * mOrderDetailArray, which must be non-empty because its first element is logged. The new
     * order keeps the pickup's item count and crates and gets _DELIVER added to the order number.
     * It is dated now and gets a delivery window from DateUtility.getModifiedMins with offsets 15
     * and 45.
     */
    @Override
    public void createDeliverOrder(List<OrderDetailRequestModel> mOrderDetailArray,
                                   OrderDetailRequestModel mPickupOrderDetail,
                                   AccountDetailsModel.DataBean accountDetailBean) {
        OrderDetailRequestModel orderDetailModel = null;

        String originalOrderNo = mPickupOrderDetail.getOrderNo();
        // For example ORD1 becomes ORD1_DELIVER; a null pickup order number throws
        // NullPointerException in the StringBuilder constructor.
        StringBuilder newOrderNo = new StringBuilder(originalOrderNo).append("_DELIVER");

        int mOriginalNoOfItems = mPickupOrderDetail.getNumberOfItems();

        List<OrderDetailRequestModel.ShipmentCrateMappingsBean> orderCrateNoList = mPickupOrderDetail
                .getShipmentCrateMappings();

        orderDetailModel = new OrderDetailRequestModel();
        orderDetailModel.setNumberOfItems(mOriginalNoOfItems);
        LoggerUtility.e(TAG, "createDeliverOrder: before before" + mOrderDetailArray.get(0).toString());
        orderDetailModel.setOrderNo(newOrderNo.toString());
        orderDetailModel.setDeliverAddressId(accountDetailBean.getClientNodeAddressCd());
        // Must come before setAccountDetails, which branches on this type: DELIVER routes the
        // account into the deliver fields and nulls the pickup ones.
        orderDetailModel.setShipmentOrderTypeCd("DELIVER");

        String gmtDate = DateUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'");
        String deliverStartTimeWindow = DateUtility.getModifiedMins("yyyy-MM-dd'T'HH:mm:ss'Z'", 15);
        String deliverEndTimeWindow = DateUtility.getModifiedMins("yyyy-MM-dd'T'HH:mm:ss'Z'", 45);

        orderDetailModel.setShipmentOrderDt(DateUtility.getDateTimeInUTC(gmtDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        orderDetailModel.setDeliverStartTimeWindow(DateUtility.getDateTimeInUTC(deliverStartTimeWindow, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        orderDetailModel.setDeliverEndTimeWindow(DateUtility.getDateTimeInUTC(deliverEndTimeWindow, "yyyy-MM-dd'T'HH:mm:ss'Z'"));

        // setAccountDetails copies distributionCenter into returnBranch while distributionCenter
        // is still unset; the lines below set both to the client node name, and that value is the
        // one that remains.
        setAccountDetails(accountDetailBean, orderDetailModel);
        orderDetailModel.setClientBranchId(accountDetailBean.getClientNodeId());

        orderDetailModel.setDistributionCenter(accountDetailBean.getClientNodeName());
        orderDetailModel.setReturnBranch(accountDetailBean.getClientNodeName());
        orderDetailModel.setDeliverBranch(accountDetailBean.getClientNodeName());

        orderDetailModel.setOrderState("FORWARD");

        orderDetailModel.setDeliverOrderToBeDispatched(true);
        orderDetailModel.setFormat(mPreferencesManager.readString("MODEL_TYPE"));

        // The crates are cloned, not shared, so marking them LOADED leaves the pickup order's own
        // list unchanged.
        setCrateDetailsWithStatusChange(orderDetailModel, orderCrateNoList);

        mOrderDetailArray.add(orderDetailModel);
    }

    /**
     * Fills one address side from the account and nulls every field of the other side, chosen by
     * shipment order type. PICKUP, ignoring case, fills the pickup side; any other value, null
     * included, fills the deliver side and also copies distributionCenter into returnBranch. Both
     * branches then set trip-start latitude and longitude from CommonUtility.getLatLng.
     */
    @Override
    public void setAccountDetails(AccountDetailsModel.DataBean bean, OrderDetailRequestModel model) {
        LoggerUtility.e(TAG, "setAccountDetails: print account details: " + bean);
        if ("PICKUP".equalsIgnoreCase(model.getShipmentOrderTypeCd())) {
            model.setPickupAccountCode(bean.getClientNodeCd());
            model.setPickupAccountName(bean.getClientNodeName());

            if (bean.getApartment() != null && !bean.getApartment().isEmpty()) {
                model.setPickupApartment(bean.getApartment());
            } else if (bean.getAddressLine1() != null && !bean.getAddressLine1().isEmpty()) {
                model.setPickupApartment(bean.getAddressLine1());
            } else {
                model.setPickupApartment(bean.getAddressLine2());
            }
            model.setPickupCity(bean.getCity());
            model.setPickupCountry(bean.getCountry());
            model.setPickupEmail(bean.getEmailAddress());
            model.setPickupLocality(bean.getLocality());
            model.setPickupPhoneNumber(bean.getClientNodePhone());
            model.setPickupPinCode(bean.getPincode());
            model.setPickupState(bean.getState());
            model.setPickupStreetName(bean.getStreetName());

            model.setPickupAddressId(bean.getClientNodeAddressCd());

            model.setDeliverAccountCode(null);
            model.setDeliverAccountName(null);
            model.setDeliverApartment(null);
            model.setDeliverCity(null);
            model.setDeliverCountry(null);
            model.setDeliverEmail(null);
            model.setDeliverLocality(null);
            model.setDeliverPhoneNumber(null);
            model.setDeliverPinCode(null);
            model.setDeliverState(null);
            model.setDeliverStreetName(null);
        } else {
            model.setReturnBranch(model.getDistributionCenter());
            model.setDeliverAccountCode(bean.getClientNodeCd());
            model.setDeliverAccountName(bean.getClientNodeName());
            if (bean.getApartment() != null && !bean.getApartment().isEmpty()) {
                model.setDeliverApartment(bean.getApartment());
            } else if (bean.getAddressLine1() != null && !bean.getAddressLine1().isEmpty()) {
                model.setDeliverApartment(bean.getAddressLine1());
            } else {
                model.setDeliverApartment(bean.getAddressLine2());
            }
            model.setDeliverCity(bean.getCity());
            model.setDeliverCountry(bean.getCountry());
            model.setDeliverEmail(bean.getEmailAddress());
            model.setDeliverLocality(bean.getLocality());
            model.setDeliverPhoneNumber(bean.getClientNodePhone());
            model.setDeliverPinCode(bean.getPincode());
            model.setDeliverState(bean.getState());
            model.setDeliverStreetName(bean.getStreetName());

            model.setDeliverAddressId(bean.getClientNodeAddressCd());

            model.setPickupAccountCode(null);
            model.setPickupAccountName(null);
            model.setPickupApartment(null);
            model.setPickupCity(null);
            model.setPickupCountry(null);
            model.setPickupEmail(null);
            model.setPickupLocality(null);
            model.setPickupPhoneNumber(null);
            model.setPickupPinCode(null);
            model.setPickupState(null);
            model.setPickupStreetName(null);
        }

        LatLng latLng = CommonUtility.getLatLng(TAG, mPreferencesManager);
        model.setLatitudeAtTripStart(latLng.latitude);
        model.setLongitudeAtTripStart(latLng.longitude);
    }

    /**
     * Clones each crate, marks each copy LOADED with loadedUnits set to its noOfUnits, and puts
     * the copies on the model in the same order. A null list leaves the model untouched and an
     * empty one sets an empty list. For example, a crate with noOfUnits 5 leaves with statusCd
     * LOADED and loadedUnits 5.
     */
    public final void setCrateDetailsWithStatusChange(OrderDetailRequestModel model,
                                                 List<OrderDetailRequestModel.ShipmentCrateMappingsBean> mCrateList) {
        if (mCrateList != null) {

            List<OrderDetailRequestModel.ShipmentCrateMappingsBean> tempCrateList = new ArrayList<>(mCrateList.size());
            for (OrderDetailRequestModel.ShipmentCrateMappingsBean item : mCrateList) {
                tempCrateList.add(item.clone());
            }
            LoggerUtility.e(TAG, "setCrateDetailsWithStatusChange: ");
            if (tempCrateList.size() > 0) {
                for (int index = 0; index < tempCrateList.size(); index++) {
                    tempCrateList.get(index).setStatusCd("LOADED");
                    tempCrateList.get(index).setLoadedUnits(tempCrateList.get(index).getNoOfUnits());
                }
            }

            model.setShipmentCrateMappings(tempCrateList);
        }
    }

}
