/*
 * Presents the order-scanning screen: it looks up a scanned order or AWB number on the server,
 * lets the user tick the matches, sends the ticked shipment ids for assignment, and reports the
 * driver's break status. The methods that call the server check connectivity first, show the
 * view's loading state, and pass Gson-parsed results back through view callbacks from asynchronous
 * `JsonCallBack` handlers. The `SCAN_BY_MANIFEST` menu permission decides which search endpoint is
 * used, how a single-object response is parsed, and whether ticked manifest rows join the
 * assignment request. After any parsed assignment response, the local scanned-order store is
 * emptied.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.ScanOrderResponseModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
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
import org.json.JSONTokener;

public class OrderScanPresenter implements IOrderScanContract.IOrderScanPresenter {

    /**
     * Log tag shared by every `LoggerUtility` call and passed to `CommonUtility` helpers.
     */
    private final String TAG = OrderScanPresenter.class.getSimpleName();
    /**
     * Receives every result, message and loading-state change; the network callbacks below call it
     * after the request returns.
     */
    @Inject
    public IOrderScanContract.IOrderScanView mView;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public ScannedOrderRepository scannedOrderRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public LabelsRepository labelsRepository;
    /**
     * Injected but not read by any method here.
     */
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Used for connectivity checks, string resources, sounds, toasts and the API log file.
     */
    @Inject
    public Context mContext;

    @Inject
    public OrderScanPresenter() {
    }

    /**
     * Builds a search URL for the scanned value, sends it, and routes the reply by the shape of
     * its `data` field. A `data` object goes to a single-order view callback. A `data` array goes
     * to `processAPIResponse` as a list. A reply with only `message` is shown and plays the
     * invalid-barcode sound.
     */
    @Override
    public void fetchOrderDetailsIfExist(String orderNo, boolean isGlobalSearch, boolean isAWBScan) {
        // The loading view is shown before the connectivity check, so the offline branch must
        // dismiss it itself.
        mView.enableLoadingView();

        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error",
                    mContext.getString(R.string.network_error), labelsRepository));
            mView.dismissLoadingView();
            return;
        }

        try {
            String searchUrl = "";
            Uri.Builder urlBuilder;

            // With manifest access, the server is told to try the scanned value as a manifest
            // first and then as an AWB or order number. For example, an AWB scan with global
            // search gives `scanId=<value>&scanningPreference=MANIFEST,AWBNO&isGlobalSearch=true`,
            // with values encoded by the URI builder.
            if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                urlBuilder = Uri.parse(APIConstants.SEARCH_ORDER_URL_FOR_MANIFEST).buildUpon();
                StringBuilder scannedType = new StringBuilder();

                if (isAWBScan) {
                    scannedType.append("MANIFEST");
                    scannedType.append(",");
                    scannedType.append("AWBNO");

                } else {
                    scannedType.append("MANIFEST");
                    scannedType.append(",");
                    scannedType.append("ORDERNO");
                }
                urlBuilder.appendQueryParameter("scanId", orderNo);
                urlBuilder.appendQueryParameter("scanningPreference", scannedType.toString());

                if (isGlobalSearch) {
                    urlBuilder.appendQueryParameter("isGlobalSearch", "true");
                } else {
                    urlBuilder.appendQueryParameter("isGlobalSearch", "false");

                }

            } else {

                // Without manifest access, the plain search sends `orderno`, `isGlobalSearch`,
                // `sendResponseAsList=true` and `scanIdentifier` set to `AWBNO` or `ORDERNO`.
                urlBuilder = Uri.parse(APIConstants.SEARCH_ORDER_URL).buildUpon();
                urlBuilder.appendQueryParameter("orderno", orderNo);
                if (isGlobalSearch) {
                    urlBuilder.appendQueryParameter("isGlobalSearch", "true");

                } else {
                    urlBuilder.appendQueryParameter("isGlobalSearch", "false");

                }
                urlBuilder.appendQueryParameter("sendResponseAsList", "true");
                if (isAWBScan) {
                    urlBuilder.appendQueryParameter("scanIdentifier", "AWBNO");

                } else {
                    urlBuilder.appendQueryParameter("scanIdentifier", "ORDERNO");
                }
            }
            searchUrl = urlBuilder.toString();
            LoggerUtility.e(TAG, "fetchOrderDetailsIfExist:- searchUrl " + searchUrl);

            // The reply arrives asynchronously in one of the two handlers below. The surrounding
            // try only covers building the URL and sending the request.
            apiDataSource.jsonObjectRequest(1, true, searchUrl, "", new JsonCallBack() {
                @Override
                public void onError(APIError apiError) {
                    try {
                        String errorMessage = CommonUtility.errorHandling(TAG, mContext, apiError, labelsRepository);
                        mView.showMessage(errorMessage);
                        mView.dismissLoadingView();

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onSuccess(JSONObject json) {

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // `serializeNulls` affects only Gson output. The `fromJson` calls below read
                    // input and are not changed by it.
                    gsonBuilder.serializeNulls();
                    Gson gson = gsonBuilder.create();

                    Object object = null;

                    LoggerUtility.e(TAG, "fetchOrderDetailsIfExist onSuccess: json: " + json.toString());
                    try {
                        // `getString` returns the raw JSON text of `data`, and the tokenizer
                        // re-reads it to learn its shape. For example, `{"orderNo":"A1"}` yields a
                        // `JSONObject`, `[{...}]` yields a `JSONArray`, and a plain string or
                        // number matches neither branch, so only the loading view is dismissed.
                        if (json.has("data")) {

                            String data = json.getString("data");
                            object = new JSONTokener(data).nextValue();

                        } else if (json.has("message")) {
                            mView.showMessage(json.getString("message"));
                            CommonUtility.playSound(mContext, R.raw.invalid_barcode);
                        } else {
                            mView.showMessage(CommonUtility.getLabel("default_error",
                                    mContext.getString(R.string.default_error), labelsRepository));
                        }
                    } catch (JSONException e) {
                        // On a parse failure `object` stays null, so neither branch below runs.
                        e.printStackTrace();
                    }
                    // The whole reply, not just `data`, is mapped onto the model classes, so each
                    // model reads the top-level `hasError`, `message` and `data` fields.
                    if (object instanceof JSONObject) {

                        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                            // The manifest-search reply is parsed as a manifest response whenever
                            // `data` is an object.
                            ManifestModelResponse manifestRes = gson.fromJson(json.toString(), ManifestModelResponse.class);
                            if (!manifestRes.getHasError()) {
                                mView.processAPIResponseForManifest(manifestRes);
                            } else {
                                mView.dismissLoadingView();
                                if (manifestRes.getMessage() != null && !manifestRes.getMessage().equalsIgnoreCase("")) {
                                    Toast.makeText(mContext, manifestRes.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, CommonUtility.getLabel("default_error",
                                            mContext.getString(R.string.default_error), labelsRepository),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            // Without manifest access, a single-object reply is handed to the
                            // view's older single-order handler.
                            OrderScanModel orderDetail = gson.fromJson(json.toString(), OrderScanModel.class);
                            if (!orderDetail.isHasError()) {
                                    mView.processAPIResponseWithOldResponse(orderDetail);
                                } else {
                                    if (orderDetail.getMessage() != null) {
                                        mView.showMessage(orderDetail.getMessage());
                                    } else {
                                        mView.showMessage(CommonUtility.getLabel("default_error",
                                                mContext.getString(R.string.default_error), labelsRepository));
                                    }
                                }

                        }
                    } else if (object instanceof JSONArray) {
                        // An array reply is parsed as a barcode-scan list whatever the permission
                        // is. A Gson failure here is only logged, and the loading view is still
                        // dismissed after the branch.
                        try {
                            BarcodeScanModel barcodeScanModel = gson.fromJson(json.toString(), BarcodeScanModel.class);
                            if (!barcodeScanModel.isHasError()) {
                                mView.processAPIResponse(barcodeScanModel);
                            } else {
                                if (barcodeScanModel.getMessage() != null) {
                                    mView.showMessage(barcodeScanModel.getMessage());
                                } else {
                                    mView.showMessage(CommonUtility.getLabel("default_error",
                                            mContext.getString(R.string.default_error), labelsRepository));
                                }
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    // Runs on every path through `onSuccess` that has not thrown, after the view
                    // callbacks above.
                    mView.dismissLoadingView();
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Reports whether the local shipment-location store already holds a row for this order number.
     * No network call is made.
     */
    @Override
    public boolean isOrderAlreadyAssigned(String orderNo) {
        boolean isAssigned = false;

        if (shipmentLocationRepository.getShipmentLocationByOrderNo(orderNo) != null) {
            isAssigned = true;
        }
        return isAssigned;
    }

    /**
     * Toggles the tick on the row at `position` in the view's current list, then updates the OK
     * button. `position` must be a valid index into that list. A null list is ignored.
     */
    @Override
    public void processOrderClicked(int position) {
        List<BarcodeScanModel.DataBean> list = mView.getOrderScanList();
        if (list != null) {
            BarcodeScanModel.DataBean model = list.get(position);
            if (model.isChecked()) {
                model.setChecked(false);
            } else {
                model.setChecked(true);
            }
            checkForButtonState(list);
        }
    }

    /**
     * Enables the OK button when at least one row is ticked. The loop stops at the first ticked
     * row, so the counter is only ever 0 or 1. An empty list leaves the button disabled.
     */
    public void checkForButtonState(List<BarcodeScanModel.DataBean> list) {
        int countVall = 0;

        for (BarcodeScanModel.DataBean dataBean : list) {
            if (dataBean.isChecked()) {
                countVall++;
                break;
            }
        }

        if (countVall > 0) {
            mView.setOkButtonState(true);
        } else {
            mView.setOkButtonState(false);
        }

    }

    /**
     * Sends the driver's break flag with the stored delivery-medium id, the current UTC time and
     * the stored location. Failures and non-200 replies are appended to the local API log file.
     */
    @Override
    public void markBreakOnOff(boolean breakFlag) {
        LoggerUtility.e(TAG, Boolean.toString(breakFlag));
        // The connectivity check comes before `enableLoadingView` here, so the offline return has
        // no loading state to dismiss.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error",
                    mContext.getResources().getString(R.string.network_error), labelsRepository));
            return;
        }
        mView.enableLoadingView();

        final JSONObject JsonObject = new JSONObject();
        try {
            JsonObject.put("deliveryMediumMasterId", preferencesManager.readInt("DELIVERY_MEDIUM_ID"));
            JsonObject.put("isOnBreakFl", breakFlag);
            // The timestamp is formatted in UTC with the pattern `yyyy-MM-dd'T'HH:mm:ss'Z'`.
            JsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            // Latitude and longitude come from values held in preferences, through
            // `CommonUtility`.
            CommonUtility.addLatitude(TAG, "latitude", JsonObject, preferencesManager);
            CommonUtility.addLongitude(TAG, "longitude", JsonObject, preferencesManager);

            final String url = APIConstants.ONBREAK_URL;
            // `toString(1)` indents the JSON by one space per level, for the log only.
            LoggerUtility.e(TAG, "ON_BREAK" + JsonObject.toString(1));
            LoggerUtility.e(TAG, "ON_BREAK" + url);
            // `JsonObject` and `url` are final so the anonymous callback can reuse them in the log
            // lines it writes.
            apiDataSource.jsonObjectRequest(3, true, url, JsonObject.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    try {

                        // Each failure line records the local time, URL, request body and error
                        // message in `APICallLogs.txt` before the error is handled.
                        String request_parameters = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : " + JsonObject.toString() + " : Error Message : " + error.getMessage();
                        NorvaLiaLocationService.writeDataToFile(mContext, request_parameters, "APICallLogs.txt");
                        mView.dismissLoadingView();
                        CommonUtility.isAuthError(error);

                        CommonUtility.errorHandling(TAG, mContext, error, labelsRepository);

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onSuccess(JSONObject json) {
                    mView.dismissLoadingView();
                    try {
                        // Success requires a `status` key equal to 200. A missing `status` falls
                        // to the else branch, where `opt` writes it as `null` in the log line.
                        if (json.has("status") && json.getInt("status") == 200) {
                            LoggerUtility.e(TAG, "ON_BREAK");
                            // On success the `is_dm_on_break` preference is set to false and the
                            // view is asked to run its assign call.
                            preferencesManager.writeBoolean("is_dm_on_break", false);
                            mView.callAssignAPI();

                        } else {
                            String request_parameters = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : " + JsonObject.toString() + " : Status Code : " + json.opt("status") + " : Message : " + json.optString("message");
                            NorvaLiaLocationService.writeDataToFile(mContext, request_parameters, "APICallLogs.txt");
                            if (json.has("message")) {
                                LoggerUtility.d(TAG, " OnBreak Error:- ");
                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }

                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

    }

    /**
     * Collects the ticked shipment ids and posts them for assignment. On success the view shows
     * the reply message and returns to the dashboard. `manifestOrderScanModelList` is read only
     * when `SCAN_BY_MANIFEST` access is given, and must be non-null in that case.
     */
    @Override
    public void prepareRequest(List<BarcodeScanModel.DataBean> selecteOrderList, boolean isGlobalSearch, List<BarcodeScanModel.DataBean> manifestOrderScanModelList) {

        mView.enableLoadingView();

        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error",
                    mContext.getString(R.string.network_error), labelsRepository));
            mView.dismissLoadingView();
            return;
        }
        List<Long> orderList = new ArrayList<>();

        // Only ticked rows are taken, and `contains` keeps each id once. For example, ticked ids
        // 12, 34 here and 34, 56 in the manifest list give `[12, 34, 56]`.
        for (int i = 0; i < selecteOrderList.size(); i++) {
            if (selecteOrderList.get(i).isChecked() && !orderList.contains(selecteOrderList.get(i).getShipmentId())) {
                orderList.add(selecteOrderList.get(i).getShipmentId());
            }
        }

        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            if (manifestOrderScanModelList.size() > 0) {
                for (int i = 0; i < manifestOrderScanModelList.size(); i++) {
                    if ((manifestOrderScanModelList.get(i).isChecked() && !orderList.contains(manifestOrderScanModelList.get(i).getShipmentId()))) {
                        orderList.add(manifestOrderScanModelList.get(i).getShipmentId());
                    }
                }
            }
        }
        final String url;
        JSONObject requestObj = new JSONObject();
        JSONArray orderArray = null;

        try {
            // `List.toString` prints `[12, 34, 56]`, which parses back as a JSON array of numbers.
            // An empty list gives `[]`, and the request is still sent.
            orderArray = new JSONArray(orderList.toString());
            // The assignment URL carries no query parameters; everything goes in the JSON body.
            Uri.Builder uriBuilder = Uri.parse(APIConstants.SCANNED_ORDER_ASSIGN).buildUpon();
            url = uriBuilder.toString();

            requestObj.put("shipmentIds", orderArray);
            requestObj.put("globalSearch", isGlobalSearch);
            // `assignFromMobile` is always true for requests from this screen.
            requestObj.put("assignFromMobile", true);

            CommonUtility.addLatitude(TAG, "latitude", requestObj, preferencesManager);
            CommonUtility.addLongitude(TAG, "longitude", requestObj, preferencesManager);

            LoggerUtility.e(TAG, "prepareRequest:- SCANNED_ORDER_ASSIGN " + url);
            LoggerUtility.e(TAG, "prepareRequest:- SCANNED_ORDER_ASSIGN " + requestObj.toString());

            apiDataSource.jsonObjectRequest(3, true, url, requestObj.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    LoggerUtility.e(TAG, "error prepareRequest:  ");
                    LoggerUtility.PrintTrace(error);
                    // Only the error's message is shown. The scanned-order store is left untouched
                    // on this path.
                    mView.showMessage(error.getMessage());
                    mView.dismissLoadingView();
                }

                @Override
                public void onSuccess(JSONObject json) {

                    LoggerUtility.e(TAG, "prepareRequest:  " + json.toString());

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    Gson gson = gsonBuilder.create();

                    try {
                        LoggerUtility.e(TAG, "prepareRequest onSuccess: json: " + json.toString());
                        ScanOrderResponseModel assignOrdersResponseModel = gson.fromJson(json.toString(), ScanOrderResponseModel.class);
                        // On success the message is shown, or the `default_error` label if the
                        // message is null, and the view then goes to the dashboard. On error only
                        // the message is shown.
                        if (!assignOrdersResponseModel.isHasError()) {
                            if (assignOrdersResponseModel.getMessage() != null) {
                                mView.showMessage(assignOrdersResponseModel.getMessage());
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",
                                        mContext.getString(R.string.default_error), labelsRepository));
                            }
                            mView.goToDashBoard();

                        } else {
                            if (assignOrdersResponseModel.getMessage() != null) {
                                mView.showMessage(assignOrdersResponseModel.getMessage());
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",
                                        mContext.getString(R.string.default_error), labelsRepository));
                            }
                        }
                        LoggerUtility.e(TAG, "scannedOrderRepository.getScannedOrderCount()>0 :  " + (scannedOrderRepository.getScannedOrderCount() > 0));

                        // The local scanned-order store is emptied after any reply that parses,
                        // success or error.
                        if (scannedOrderRepository.getScannedOrderCount() > 0) {

                            scannedOrderRepository.deleteall();
                        }

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                    mView.dismissLoadingView();

                }

            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            mView.dismissLoadingView();
        }


    }


    /**
     * Works like `prepareRequest`, but also sends `startTrip` and `createNewTrip`. On success
     * `isStartTrip` picks the next screen: the dashboard when true, the trip screen when false.
     */
    @Override
    public void prepareRequestWithOrders(List<BarcodeScanModel.DataBean> selecteOrderList, boolean isGlobalSearch,
                                         boolean isStartTrip, boolean createNewTrip, List<BarcodeScanModel.DataBean> manifestOrderScanModelList) {
        mView.enableLoadingView();

        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
            mView.dismissLoadingView();
            return;
        }
        List<Long> orderList = new ArrayList<>();

        for (int i = 0; i < selecteOrderList.size(); i++) {
            if (selecteOrderList.get(i).isChecked() && !orderList.contains(selecteOrderList.get(i).getShipmentId())) {
                orderList.add(selecteOrderList.get(i).getShipmentId());
            }
        }

        // Same rule as in `prepareRequest`: manifest rows are added only with `SCAN_BY_MANIFEST`
        // access, and ids already collected are skipped.
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            if (manifestOrderScanModelList.size() > 0) {
                for (int i = 0; i < manifestOrderScanModelList.size(); i++) {
                    if ((manifestOrderScanModelList.get(i).isChecked() && !orderList.contains(manifestOrderScanModelList.get(i).getShipmentId()))) {
                        orderList.add(manifestOrderScanModelList.get(i).getShipmentId());
                    }
                }
            }
        }
        final String url;
        JSONObject requestObj = new JSONObject();
        JSONArray orderArray = null;

        try {
            // The same `toString` round trip as in `prepareRequest` turns the id list into a JSON
            // array.
            orderArray = new JSONArray(orderList.toString());
            Uri.Builder uriBuilder = Uri.parse(APIConstants.SCANNED_ORDER_ASSIGN).buildUpon();


            requestObj.put("shipmentIds", orderArray);
            requestObj.put("globalSearch", isGlobalSearch);
            requestObj.put("assignFromMobile", true);
            // The two trip flags are sent as given, and only `isStartTrip` is read again, in the
            // success handler.
            requestObj.put("startTrip", isStartTrip);
            requestObj.put("createNewTrip", createNewTrip);
            CommonUtility.addLatitude(TAG, "latitude", requestObj, preferencesManager);
            CommonUtility.addLongitude(TAG, "longitude", requestObj, preferencesManager);

            url = uriBuilder.toString();

            LoggerUtility.e(TAG, "prepareRequestWithOrders:- SCANNED_ORDER_ASSIGN " + url);
            LoggerUtility.e(TAG, "prepareRequestWithOrders:- SCANNED_ORDER_ASSIGN " + requestObj.toString());

            apiDataSource.jsonObjectRequest(3, true, url, requestObj.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    LoggerUtility.e(TAG, "error prepareRequestWithOrders:  ");
                    LoggerUtility.PrintTrace(error);
                    mView.showMessage(error.getMessage());
                    mView.dismissLoadingView();
                }

                @Override
                public void onSuccess(JSONObject json) {

                    LoggerUtility.e(TAG, "prepareRequestWithOrders :  " + json.toString());

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    Gson gson = gsonBuilder.create();

                    try {
                        LoggerUtility.e(TAG, "prepareRequestWithOrders onSuccess: json : " + json.toString());

                        ScanOrderResponseModel assignOrdersResponseModel = gson.fromJson(json.toString(), ScanOrderResponseModel.class);
                        if (!assignOrdersResponseModel.isHasError()) {
                            if (assignOrdersResponseModel.getMessage() != null) {
                                mView.showMessage(assignOrdersResponseModel.getMessage());
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",
                                        mContext.getString(R.string.default_error), labelsRepository));
                            }
                            // `isStartTrip` is a method parameter read inside the callback, so it
                            // holds the value from the call that sent this request.
                            if (isStartTrip) {
                                mView.goToDashBoard();
                            } else {
                                mView.goToTripScreen();
                            }

                        } else {
                            if (assignOrdersResponseModel.getMessage() != null) {
                                mView.showMessage(assignOrdersResponseModel.getMessage());
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",
                                        mContext.getString(R.string.default_error), labelsRepository));
                            }
                        }
                        LoggerUtility.e(TAG, "scannedOrderRepository.getScannedOrderCount()>0 :  " + (scannedOrderRepository.getScannedOrderCount() > 0));

                        // As in `prepareRequest`, the scanned-order store is emptied after any
                        // parsed reply, so a failed assignment also clears the local scans.
                        if (scannedOrderRepository.getScannedOrderCount() > 0) {

                            scannedOrderRepository.deleteall();
                        }

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                    mView.dismissLoadingView();
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            mView.dismissLoadingView();
        }


    }

}
