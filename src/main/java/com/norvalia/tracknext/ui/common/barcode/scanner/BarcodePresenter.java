/*
 * Handles what happens after barcodes are scanned for a shipment: it posts scanned orders to the
 * server, stores the returned locations and statuses locally, and for a pickup load starts a
 * check-in at each pickup location. createOrder drives the flow. In pickup-load mode, a successful
 * reply leads it to call createJsonForCheckIn and then requestCheckin. requestCheckin records the
 * check-in through saveOffline before any network call, so the record exists even when the device
 * is offline. Results and errors reach the injected view as messages, dialogs, or a finish
 * carrying shipment and location ids, while updateBarcode separately saves scanned load/unload
 * barcodes.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CurrentOrderModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.OrderSuccessListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class BarcodePresenter implements IBarcodeContract.IBarcodePresenter {

    @Inject
    public PreferencesManager mPreferenceManager;

    @Inject
    public IBarcodeContract.IBarcodeView mView;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public UserRepository userRepository;

    @Inject
    public OfflineRepository offlineRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public Context context;

    @Inject
    public LoadUnloadBarcodeRepository loadUnloadBarcodeRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * Result of the most recent non-empty updateBarcode save. An empty list leaves it untouched,
     * so the previous result (FALSE at first) is returned again.
     */
    public Boolean isSaved = Boolean.FALSE;

    /**
     * Offline record written by the latest requestCheckin. The request callbacks use a copy taken
     * at call time, not this field.
     */
    private OfflineData data;

    /**
     * Fields are assigned after construction by member injection, so none of them can be used from
     * inside this constructor.
     */
    @Inject
    public BarcodePresenter() {
    }

    /**
     * Sends the scanned orders for one shipment and routes the reply. modeLoad and trxType,
     * compared ignoring case, choose between the pickup check-in path and finishing the screen.
     * orderSuccessListener only reaches the view inside error dialogs.
     */
    @Override
    public void createOrder(JSONArray jsonArray, final long shipmentId, final OrderSuccessListener orderSuccessListener, String modeLoad, String trxType) {
        // When offline, nothing is sent or stored: the view shows the network error label and the
        // method returns.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getString(R.string.network_error), labelsRepository), false);
            return;
        }
        LoggerUtility.e("BarcodePresenter", "jsonRequest : " + jsonArray.toString());
        StringBuilder builder = new StringBuilder();
        builder.append(APIConstants.ADD_ORDER_MIDDLEMILE);
        // For shipmentId 42 the URL is ADD_ORDER_MIDDLEMILE followed by ?shipmentId=42. The order
        // array travels separately as the JSON request body.
        String URL = "?shipmentId=" + shipmentId;
        builder.append(URL);
        LoggerUtility.e("BarcodePresenter", "URL : " + builder.toString());
        apiDataSource.jsonObjectRequest(2, true, builder.toString(), jsonArray.toString(), new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                LoggerUtility.e("BarcodePresenter", "object: " + object.toString());
                Gson gson;
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                gson = gsonBuilder.create();

                try {
                    // A reply that cannot be parsed, or a null location list reaching isEmpty,
                    // throws to the outer catch, which shows the default error dialog.
                    CurrentOrderModel currentOrderModel = gson.fromJson(object.toString(), CurrentOrderModel.class);
                    // A 200 status with at least one location is the only case that writes
                    // anything locally. A 200 with no data or no locations shows the default error
                    // instead.
                    if (currentOrderModel.getStatus() == 200) {
                        if(currentOrderModel.getData() != null && !currentOrderModel.getData().getShipmentLocationDTOs().isEmpty()) {
                            try {
                                boolean slSaved;
                                boolean shipmentStatusAdded;
                                List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeans = currentOrderModel.getData().getShipmentLocationDTOs();
                                List<ShipmentStatus> shipmentStatusList = new ArrayList<>();
                                // Locations are saved before statuses. The status list gets one
                                // entry per returned location, copying its ids, location status
                                // and delivery type.
                                slSaved = shipmentLocationRepository.saveShipmentLocationDetails(shipmentLocationDTOsBeans);
                                for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeans) {
                                    ShipmentStatus shipmentStatus = new ShipmentStatus();
                                    shipmentStatus.setShipmentId(shipmentLocationDTOsBean.getShipmentDetailsId());
                                    shipmentStatus.setShipmentLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
                                    shipmentStatus.setLocationStatusCd(shipmentLocationDTOsBean.getLocationStatusCd());
                                    shipmentStatus.setDeliveryTypeCd(shipmentLocationDTOsBean.getDeliveryTypeCd());
                                    shipmentStatus.setClientNodeId((long) shipmentLocationDTOsBean.getClientNodeId());
                                    // Only locations with a positive cash amount get
                                    // cashCollectedStatus 0; the others keep whatever value a new
                                    // ShipmentStatus holds.
                                    if (shipmentLocationDTOsBean.getCashAmount() > 0) {
                                        shipmentStatus.setCashCollectedStatus(0);
                                    }

                                    shipmentStatusList.add(shipmentStatus);
                                }
                                shipmentStatusAdded = shipmentStatusRepository.addShipmentStatusDetails(shipmentStatusList);
                                // Both saves must report success before the isOrderAddedOnLoad
                                // flag is written and the view is told anything. If either returns
                                // false, the callback ends without a message.
                                if (slSaved && shipmentStatusAdded) {
                                    mPreferenceManager.writeBoolean("isOrderAddedOnLoad", true);
                                    // A null modeLoad or trxType throws here and lands in the
                                    // inner catch, which shows the default error dialog.
                                    if (modeLoad.equalsIgnoreCase("MODE_LOAD") && trxType.equalsIgnoreCase("PICKUP")) {
                                        mView.showMessage(currentOrderModel.getMessage(), true);
                                        // Each location whose delivery type matches
                                        // PICKUP_LOCATION gets its own check-in request, with its
                                        // own timestamp and offline record.
                                        for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeans) {
                                            if (shipmentLocationDTOsBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                                                requestCheckin(createJsonForCheckIn(shipmentLocationDTOsBean.getShipmentLocationId()), shipmentLocationDTOsBean.getShipmentDetailsId(), shipmentLocationDTOsBean.getShipmentLocationId(), shipmentLocationDTOsBean.getDeliveryTypeCd());
                                            }
                                        }
                                    } else {
                                        Toast.makeText(context, currentOrderModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        if (shipmentLocationDTOsBeans.size() > 0) {
                                            // Any other mode finishes with the shipment and
                                            // location ids of the first returned location.
                                            mView.finishActivity(shipmentLocationDTOsBeans.get(0).getShipmentDetailsId(), shipmentLocationDTOsBeans.get(0).getShipmentLocationId());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LoggerUtility.d("BarcodePresenter", e.getMessage());
                                mView.updateOrderDialog(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), false, orderSuccessListener);
                            }
                        } else {
                            mView.updateOrderDialog(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), false, orderSuccessListener);
                        }
                    } else if (currentOrderModel.isHasError()){
                        try {
                            String error = currentOrderModel.getError().get(0).getErrorList().get(0).getMessageX().get(0);
                            mView.updateOrderDialog(error, false, orderSuccessListener);
                        }catch (Exception e){
                            LoggerUtility.e("BarcodePresenter", e.getMessage());
                            mView.updateOrderDialog(currentOrderModel.getMessage(), false, orderSuccessListener);
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.e("BarcodePresenter", e.getMessage());
                    mView.updateOrderDialog(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), false, orderSuccessListener);
                }
            }

            @Override
            public void onError(APIError error) {
                mView.updateOrderDialog(error.getMessage(), false, orderSuccessListener);
                LoggerUtility.e("BarcodePresenter", "error: " + error.toString());
            }
        });
    }

    /**
     * Builds the check-in body from the location id, the current UTC time in
     * yyyy-MM-dd'T'HH:mm:ss'Z' form, and coordinates read through the preferences. A failure
     * part-way is logged or swallowed, and the object is returned with whatever keys were already
     * put, so callers never receive an exception.
     */
    public final JSONObject createJsonForCheckIn(long shipmentLocationId) {
        JSONObject jsonObject = new JSONObject();
        try {
            String time = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            jsonObject.put("shipmentLocationId", shipmentLocationId);
            jsonObject.put("checkInTime", time);
            CommonUtility.addLatitude("BarcodePresenter", "checkinLatitude", jsonObject, mPreferenceManager);
            CommonUtility.addLongitude("BarcodePresenter", "checkinLongitude", jsonObject, mPreferenceManager);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        } catch (Throwable e) {
        }
        return jsonObject;
    }

    /**
     * Starts one check-in in three steps: it nudges the location service, writes an offline
     * record, and then, only when connected, sends the body and resolves that record from the
     * reply. The view finishes with the given ids after either a success or an error reply. When
     * offline, no request is made and nothing finishes here.
     */
    public final void requestCheckin(JSONObject jsonObject, final long shipmentId, final long shipmentLocationId, String deliveryTypCd) {
        String LABEL_CHECKIN = CommonUtility.getLabel("Check_In", context.getResources().getString(R.string.checkin_uppercase), labelsRepository);
        String path_param = "1729";

        // The fixed value is added as the path_param_url query parameter through Uri.Builder,
        // which encodes it onto CHECK_IN.
        Uri.Builder builder = Uri.parse(APIConstants.CHECK_IN).buildUpon();
        builder.appendQueryParameter("path_param_url", path_param);
        final String url = builder.build().toString();

        LoggerUtility.i("BarcodePresenter", "Checkin url: " + url);
        LoggerUtility.i("BarcodePresenter", "Checkin request: " + jsonObject.toString());

        // A running location service gets the current time as its threshold and a syncing mode
        // matching connectivity before being notified. Without a running service, one is started
        // only for a logged-in user.
        NorvaLiaLocationService service = NorvaLiaLocationService.getInstance();
        if (service != null) {
            service.setThresholdTimestamp(System.currentTimeMillis());
            if (!CommonUtility.getConnectivityStatus(context)) {
                service.setSyncingMode("TRACKING_MODE_OFFLINE");
            } else {
                service.setSyncingMode("TRACKING_MODE_ONLINE");
            }
            service.onBroadcastReceived();
        } else if (userRepository.isUserLoggedIn()) {
            CommonUtility.startServiceWithoutMode(context, "BarcodePresenter");
        }
        // The record is saved as syncing before the network call. An offline check-in therefore
        // survives as that record, and an online one leaves a row for the callbacks to update.
        final OfflineData checkinData = saveOffline(jsonObject, shipmentId, shipmentLocationId, deliveryTypCd);
        data = checkinData;

        // Connectivity is read again here, separately from the service-mode check above.
        if (CommonUtility.getConnectivityStatus(context)) {
            apiDataSource.jsonObjectRequest(3, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject object) {
                    GsonResponse gsonResponse;
                    Gson gson = new Gson();
                    gsonResponse = gson.fromJson(object.toString(), GsonResponse.class);
                    mView.showMessage(gsonResponse.getMessage(), true);

                    // Only a 200 status marks the location as checked in locally. The message is
                    // shown and the offline record updated for any status.
                    if (gsonResponse.getStatus() == 200) {
                        shipmentStatusRepository.updateStatus("checkInStatus", 1, shipmentLocationId);
                    }

                    CommonUtility.updateOfflineSuccess(checkinData, gsonResponse.getStatus(), gsonResponse.getMessage(), LABEL_CHECKIN, offlineRepository);
                    mView.finishActivity(shipmentId, shipmentLocationId);
                }

                @Override
                public void onError(APIError error) {
                    CommonUtility.updateOfflineError(error, checkinData, LABEL_CHECKIN, offlineRepository);
                    mView.finishActivity(shipmentId, shipmentLocationId);
                }
            });
        }
    }

    /**
     * Stores the check-in body together with its shipment, location and action id in
     * STATUS_SYNCING. On a successful save it returns the row read back by those four values, so
     * later updates act on the stored copy. If the save fails, the unsaved object is returned.
     */
    public final OfflineData saveOffline(JSONObject jsonObject, long shipmentId, long shipmentLocationId, String deliveryTypCd) {
        OfflineData offlineData = new OfflineData();
        // action id: pickup check-in or drop check-in
        int actionId = NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryTypCd)
                ? 80
                : 280;

        // A delivery type equal to PICKUP_LOCATION, ignoring case, yields 80; any other type
        // yields 280.
        offlineData.setActionId(actionId);
        offlineData.setShipmentId(shipmentId);
        offlineData.setOfflineData(jsonObject.toString());
        offlineData.setDataStatus(OfflineData.STATUS_SYNCING);
        offlineData.setShipmentLocationId(shipmentLocationId);
        boolean isOfflineSaved = offlineRepository.saveOfflineData(offlineData);
        if (isOfflineSaved) {
            offlineData = offlineRepository.getDataByAllParam(actionId, shipmentId, OfflineData.STATUS_SYNCING, shipmentLocationId);
        }
        return offlineData;
    }
    /**
     * Saves scanned load/unload barcodes with a single repository call, and an empty list skips
     * the save.
     */
    @Override
    public boolean updateBarcode(List<LoadUnloadBarcodeEntity> loadUnloadBarcodeEntities) {
        long startTime = System.currentTimeMillis();
        if (!loadUnloadBarcodeEntities.isEmpty()) {
            isSaved = loadUnloadBarcodeRepository.saveAllData(loadUnloadBarcodeEntities);
        }
        // The logged time covers only the save, since startTime is taken just before it.
        LoggerUtility.e("BarcodePresenter", "updateBarcode isSaved " + isSaved + " Total Timetaken : " + (System.currentTimeMillis() - startTime));
        return isSaved;
    }
}
