/*
 * Fetches orders that were not picked up or not delivered from the server, sorts them into the
 * list the incomplete-orders screen shows, and creates local form-status rows for them on a
 * background task. From that list a user can start a trip or re-attempt an order. A successful
 * re-attempt fetches all current orders, and AsyncCurrentOrderInsert then reconciles the local
 * shipment, status, form, custom-field, crate and line-item tables with that response before
 * opening the re-attempted order's details. init must run before any request, because it creates
 * the lists the callbacks fill. The flags isCurrentOrderTaskRunning and isRequestTriggered, and
 * the two outer lists, are shared between network callbacks and background tasks.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CurrentOrderModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.MetaDataModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentCustomFieldMapping;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;
import com.norvalia.tracknext.dataSource.domain.response.ReAttemptOrdersResponse;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.PackagesInformationUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All view updates go through mView and every network call goes through apiDataSource with an
 * anonymous JsonCallBack, so results always arrive after the calling method has returned.
 */
public class IncompleteOrderPresenter implements IIncompleteOrderContract.IncompleteOrderPresenter {
    private static final String TAG = "IncompleteOrderPresenter";
    /**
     * The screen this presenter drives; every callback and the current-order task report to it, so
     * it must be injected before any request is made.
     */
    @Inject
    public IIncompleteOrderContract.IncompleteOrderView mView;

    /**
     * Used for connectivity checks, string resources, app version and package name, and writes to
     * the APICallLogs.txt log file.
     */
    @Inject
    public Context context;
    /**
     * Holds MODEL_TYPE, which shapes the incomplete-order request and the ordering of the status
     * list, plus the IS_TRIP_STARTED and IS_WEATHER_REQUIRED flags set when a trip starts.
     */
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public CustomFieldsRepository customFieldsRepository;
    @Inject
    public FormBuilderRepository formBuilderRepository;
    @Inject
    public ReasonsRepository reasonsRepository;
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ShipmentLineItemRepository shipmentLineItemRepository;
    @Inject
    public OfflineRepository offlineRepository;
    /**
     * Set when an AsyncCurrentOrderInsert is constructed and cleared in its onPostExecute; while
     * it is set, new current-order responses are dropped and the outer lists are not cleared.
     */
    private boolean isCurrentOrderTaskRunning = false;
    /**
     * Shipment locations last reloaded from the local database, through aggregation or as
     * in-transit locations; each reload replaces the reference rather than merging.
     */
    private List<ShipmentLocationDTOsBean> shipmentLocationsList;
    /**
     * The same locations after addShipmentPickupDeliverStatusToList has attached per-shipment
     * status lists and, for the LM model, moved delivery locations with several shipments to the
     * end.
     */
    private List<ShipmentLocationDTOsBean> shipmentLocationsStatus;
    /**
     * Backing list returned by getShipmentLocationDetailsList; createListToSend refills it in
     * place, so any holder of this instance sees each new result.
     */
    private List<InCompleteOrdersModel.DataBean> shipmentsToSend;
    /**
     * True from the moment a current-order request is sent until a terminal branch of its
     * callback, or the insert task's onPostExecute, sets it back to false.
     */
    private boolean isRequestTriggered = false;
    /**
     * Rebuilt on every response, together with gson.
     */
    private GsonBuilder gsonBuilder;
    private Gson gson;
    /**
     * ShipmentStatus rows for locations not yet stored locally, added by the insert task in step
     * with shipmentLocationDTOsBeanListOuter so both lists share indexes.
     */
    private List<ShipmentStatus> shipmentStatusDTOListOuter;
    /**
     * Locations absent from the local map, saved in one batch by the insert task; a response
     * clears it only when no insert task is running.
     */
    private List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanListOuter;
    /**
     * Computed once in init from the MODEL_TYPE preference.
     */
    private boolean isOnDemandSMVM;
    /**
     * Handle to the most recently started current-order task.
     */
    private AsyncCurrentOrderInsert asyncCurrentOrderInsert;
    /**
     * The location from the last current-order response whose ids matched the requested order; it
     * is the model passed to gotoOrderDetailsScreen.
     */
    private ShipmentLocationDTOsBean mCurrentOrderModel;
    /**
     * Chooses loadUsingAggregation over getAllIntransitShipmentLocations at every point where
     * locations are reloaded from the database.
     */
    private boolean isAggregatedOrders;

    /**
     * With field injection the injector sets mView only after the constructor returns, so when
     * built that way this check finds it null; nothing here may rely on injected fields.
     */
    @Inject
    public IncompleteOrderPresenter() {
        LoggerUtility.i(TAG, "Initializing IncompleteOrderView");
        if (mView == null) {
            LoggerUtility.i(TAG, "IncompleteOrderView is null");
        } else {
            LoggerUtility.i(TAG, "IncompleteOrderView is initialized");
        }
    }

    /**
     * Must run before any request: the incomplete-order success path writes to shipmentsToSend and
     * the current-order path clears the outer lists, and both would fail on null lists. The
     * MODEL_TYPE comparison assumes the preference returns a non-null string; matching ignores
     * case, so "od" counts too.
     */
    @Override
    public void init() {
        shipmentLocationsList = new ArrayList<>();
        shipmentLocationsStatus = new ArrayList<>();
        shipmentsToSend = new LinkedList<>();
        shipmentStatusDTOListOuter = new ArrayList<>();
        shipmentLocationDTOsBeanListOuter = new ArrayList<>();
        isOnDemandSMVM = preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD") ? true : false;


    }

    /**
     * Reflects MODEL_TYPE as it was at the last init call; later preference changes are not seen
     * until init runs again.
     */
    @Override
    public boolean isOnDemandSMVM() {
        return isOnDemandSMVM;
    }

    /**
     * Gives each location two parallel lists covering every location in the list that shares its
     * shipmentDetailsId, itself included, in list order: a type letter, D for a delivery location
     * or P otherwise, and whether that stop is done. For example, with A a PICKEDUP pickup and B
     * an INTRANSIT delivery, both on shipment 7, A and B each get types [P, D] and flags [true,
     * false]. The work is quadratic in the list size.
     */
    public void addShipmentPickupDeliverStatusToList(List<ShipmentLocationDTOsBean> shipmentLocationDTOs) {
        List<ShipmentLocationDTOsBean> shipmentLocationMapsList = new ArrayList<>();
        int mSize = shipmentLocationDTOs.size();
        for (int j = 0; j < mSize; j++) {
            ShipmentLocationDTOsBean shipmentLocation = new ShipmentLocationDTOsBean();
            shipmentLocation = shipmentLocationDTOs.get(j);
            ArrayList<String> statusType = new ArrayList();
            ArrayList<Boolean> status = new ArrayList();
            for (int k = 0; k < mSize; k++) {
                if (j != k) {
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationDTOs.get(k);
                    if (shipmentLocation.getShipmentDetailsId() == shipmentLocationDTOsBean.getShipmentDetailsId()) {
                        // For another location, the D branch also needs a non-null status, so a
                        // delivery location whose status is null is counted as P with flag false.
                        if (shipmentLocationDTOsBean.getLocationStatusCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) {
                            statusType.add("D");
                            status.add("DELIVERED".equalsIgnoreCase(shipmentLocationDTOsBean.getLocationStatusCd()));
                        } else {
                            statusType.add("P");
                            status.add(shipmentLocationDTOsBean.getLocationStatusCd() != null && "PICKEDUP".equalsIgnoreCase(shipmentLocationDTOsBean.getLocationStatusCd()));
                        }
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.get(j).getDeliveryTypeCd())) {
                    statusType.add("D");
                    status.add("DELIVERED".equalsIgnoreCase(shipmentLocation.getLocationStatusCd()));
                } else {
                    statusType.add("P");
                    status.add("PICKEDUP".equalsIgnoreCase(shipmentLocation.getLocationStatusCd()));
                }
            }
            shipmentLocation.setStatustype(statusType);
            shipmentLocation.setSuccess_list(status);
            // The same object is stored back, because the bean was changed in place; the caller's
            // list therefore also carries the new status lists.
            shipmentLocationDTOs.set(j, shipmentLocation);
            shipmentLocationMapsList.add(shipmentLocationDTOs.get(j));
        }

        // The status list is rebuilt from scratch on each call, so entries from an earlier load
        // never survive.
        shipmentLocationsStatus.clear();
        // For the LM model, delivery locations with a shipmentCount above 1 move to the end in
        // their original relative order; for example [D1 with count 2, P1, D2 with count 1]
        // becomes [P1, D2, D1].
        if ("LM".equalsIgnoreCase(preferencesManager.readString("MODEL_TYPE"))) {
            //Filtering List for LM model
            List<ShipmentLocationDTOsBean> mulipleshipmentLocationDTOs = new ArrayList<>();
            for (int j = 0; j < shipmentLocationMapsList.size(); j++) {
                ShipmentLocationDTOsBean shipmentLocation = shipmentLocationMapsList.get(j);
                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentLocation.getShipmentCount() > 1) {
                    mulipleshipmentLocationDTOs.add(shipmentLocation);
                    // Removing shifts later items left by one, so j steps back to visit the item
                    // that has just moved into slot j.
                    shipmentLocationMapsList.remove(j);
                    j--;
                }
            }
            shipmentLocationMapsList.addAll(mulipleshipmentLocationDTOs);
        }
        shipmentLocationsStatus.addAll(shipmentLocationMapsList);
    }

    /**
     * Requests orders matching the NOTPICKED-UP_AFTER and NOTDELIVER_AFTER events. Offline, it
     * shows the network error and resets the UI without sending anything; online, it shows a
     * loading snackbar first. The access parameter is empty for the OD model and HNS for every
     * other model.
     */
    @Override
    public void makeRequest() {
        // create request
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
            mView.uiResetHandling();
        } else {
            mView.showMessage(com.norvalia.tracknext.utils.CommonUtility.getLabel("please_wait_dialog", context.getResources().getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0);
            Uri.Builder uri = Uri.parse(APIConstants.INCOMPLETED).buildUpon();
            uri.appendQueryParameter("version", String.valueOf(PackagesInformationUtility.getVersionCodeOfApp(context)));
            uri.appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(context.getApplicationContext()));
            uri.appendQueryParameter("path_param_url", "1729");
            uri.appendQueryParameter("events", "NOTPICKED-UP_AFTER,NOTDELIVER_AFTER");
            if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
                uri.appendQueryParameter("access", "");
            } else {
                uri.appendQueryParameter("access", "HNS");
            }
            String url = uri.build().toString();
            LoggerUtility.e(TAG, "MAKE_REQUEST IN Completed order" + " URL : " + url);
            // The request is asynchronous, so this method returns before either callback runs.
            apiDataSource.jsonObjectRequest(1, true, url, "", new JsonCallBack() {

                @Override
                public void onError(APIError error) {
                    // A transport-level failure resets the UI and shows the message that
                    // errorHandling derives from the error.
                    LoggerUtility.PrintTrace(error);
                    mView.uiResetHandling();
                    mView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                }

                @Override
                public void onSuccess(JSONObject response) {

                    // Any exception while parsing or updating the view is only logged, and no
                    // message is shown to the user for it.
                    try {
                        gsonBuilder = new GsonBuilder();
                        gsonBuilder.serializeNulls();
                        gson = gsonBuilder.create();
                        InCompleteOrdersModel incompleteOrderResponse = gson.fromJson(response.toString(), InCompleteOrdersModel.class);
                        LoggerUtility.e(TAG, "onResponse :-" + incompleteOrderResponse.toString());
                        // The pending-refresh flag is cleared on every parsed response, whatever
                        // its status.
                        if (mView.isShouldRefresh()) {
                            mView.setShouldRefresh(false);
                        }
                        // Success is read from the status field of the body: 200 carries data, 500
                        // shows the server-error label, 403 sends the user to the disabled-app
                        // screen, and any other status shows the server message or a default
                        // error.
                        if (incompleteOrderResponse.getStatus() == 200) {
                            if (incompleteOrderResponse.getData() == null || incompleteOrderResponse.getData().size() <= 0) {
                                mView.showEmptyState();
                            } else {

                                // The form-status task runs in the background on the same response
                                // while the list is replaced on this thread, so the screen can
                                // show orders before their form rows exist.
                                new AsyncInompleteOrderInsert(incompleteOrderResponse).execute();
                                createListToSend(incompleteOrderResponse.getData());
                                try {
                                    mView.hideEmptyState();
                                    // View failures here are logged locally and do not reach the
                                    // outer catch.
                                    mView.clearCurrentOrderRecyclerViewPool();
                                    mView.notifyAdapterOfDataChange();
                                } catch (Exception e) {
                                    LoggerUtility.PrintTrace(e);
                                }
                            }
                        } else if (incompleteOrderResponse.getStatus() == 500) {
                            mView.showMessage(CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                        } else if (incompleteOrderResponse.getStatus() == 403) {
                            mView.gotoDisableAppActivity();
                        } else {
                            if (incompleteOrderResponse.getMessage() != null) {
                                mView.showMessage(incompleteOrderResponse.getMessage(), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                            }
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }

                }


            });
        }
    }

    /**
     * Background task that creates initial form-status rows for incomplete orders that have none
     * yet; it writes only to formStatusRepository and the log file, and its pre and post hooks add
     * nothing.
     */
    public class AsyncInompleteOrderInsert extends AsyncTask<String, String, String> {
        private final InCompleteOrdersModel attendedOrderResponse;
        private List<InCompleteOrdersModel.DataBean> shipmentLocationDTOsBeanList;

        public AsyncInompleteOrderInsert(InCompleteOrdersModel attendedOrderResponse) {
            LoggerUtility.e(TAG, "AsyncCompletedOrder: " + attendedOrderResponse.toString());
            this.attendedOrderResponse = attendedOrderResponse;
            long start = System.currentTimeMillis();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // Rows are gathered here and inserted in a single call after the loop.
            ArrayList<FormStatusModel> formStatusesLilst = new ArrayList<>();
            LoggerUtility.e(TAG, "shipmentLocationDTOs:- " + attendedOrderResponse.getData().toString());
            //checking shipmentLocation status list.
            ArrayList<Long> shipmentLocationIds = new ArrayList<>();
            shipmentLocationDTOsBeanList = new ArrayList<>();
            shipmentLocationDTOsBeanList = attendedOrderResponse.getData();
            // Ids of shipment locations that already have form-status rows; the cast requires the
            // repository to return an ArrayList instance.
            ArrayList<Long> localShipmentForms = (ArrayList<Long>) formStatusRepository.getAllFormStatusDetailShipmentLocation();
            ArrayList<InCompleteOrdersModel.DataBean> shipmentLocationList = new ArrayList<>();
            List<FormBuilderResponse.DataBean> formLists = new ArrayList<>();


            for (int j = 0, size = shipmentLocationDTOsBeanList.size(); j < size; j++) {
                InCompleteOrdersModel.DataBean shipmentLocation = shipmentLocationDTOsBeanList.get(j);
                shipmentLocationIds.add(shipmentLocation.getShipmentLocationId());

                // Pickup locations take forms from the NOTPICKED-UP_AFTER section and delivery
                // locations from NOTDELIVER_AFTER; for any other type formLists keeps the previous
                // iteration's forms, starting from the empty list. The delivery type code must be
                // non-null here.
                if (shipmentLocation.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                    formLists = formBuilderRepository.getFormsBySectionName("NOTPICKED-UP_AFTER");
                } else if (shipmentLocation.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.DELIVERY_LOCATION)) {
                    formLists = formBuilderRepository.getFormsBySectionName("NOTDELIVER_AFTER");
                }

                // A null or empty delivery type becomes "", which then matches only forms whose
                // page name is also empty.
                String deliveryType = TextUtils.isEmpty(shipmentLocation.getDeliveryType()) ? "" : shipmentLocation.getDeliveryType();
                // Each location appends a timestamped line to APICallLogs.txt recording its ids,
                // delivery type and the two list sizes.
                NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + "  deliveryType " + deliveryType + ", shipmentLocation.getShipmentDetailsId() : " + shipmentLocation.getShipmentDetailsId() + ",  " +
                        "shipmentLocation.getDeliveryType() : " + shipmentLocation.getDeliveryType() + ", shipmentLocation getShipmentLocationId(): " + shipmentLocation.getShipmentLocationId() + ", formLists.size(): " + formLists.size() + ", localShipmentForms size: " + localShipmentForms.size(), "APICallLogs.txt");


                // Locations that already have form rows are skipped entirely, so fetching the same
                // list again does not duplicate rows.
                if (!localShipmentForms.contains(shipmentLocation.getShipmentLocationId())) {
                    LoggerUtility.e(TAG, "inset shipment location " + shipmentLocation.getOrderNo());
                    shipmentLocationList.add(shipmentLocation);
                    if (formLists != null && formLists.size() > 0) {
                        LoggerUtility.e(TAG, "onSuccess: Form Status inside ");
                        for (int i = 0; i < formLists.size(); i++) {
                            LoggerUtility.e(TAG, "onSuccess: Form Status inside j =" + i);
                            FormBuilderResponse.DataBean formBean = formLists.get(i);

                            // Page names match the delivery type ignoring case; eligible forms
                            // then come from isFormAvailable, keyed by order type, the location
                            // derived from the delivery type code, and the page name.
                            if (deliveryType != null && (deliveryType.equalsIgnoreCase(formBean.getPageName()))) {
                                List<FormBuilderResponse.DataBean> elligibleFormList = formBuilderRepository.isFormAvailable(shipmentLocation.getShipmentOrderTypeCd(), CommonUtility.getOrderLocationForCustomForm(shipmentLocation.getDeliveryTypeCd()), formBean.getPageName());
                                for (FormBuilderResponse.DataBean formData : elligibleFormList) {
                                    // Each row starts with status 0 and a group id derived from
                                    // the form's group id, form name and the location id.
                                    FormStatusModel formStatusModel = new FormStatusModel(shipmentLocation.getShipmentLocationId(), formData.getSectionName(), 0, formData.getPageName(), formData.getFormName(), formData.isMandatory(), formData.getId(), shipmentLocation.getShipmentOrderTypeCd(), CommonUtility.getOrderLocationForCustomForm(shipmentLocation.getDeliveryTypeCd()), CommonUtility.getGroupIdForCustomForm(formData.getCustomFormGroupId(), formData.getFormName(), shipmentLocation.getShipmentLocationId()));
                                    NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " inside loop elligibleFormList formStatusModel.toString  " + formStatusModel.toString(), "APICallLogs.txt");
                                    formStatusesLilst.add(formStatusModel);
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when no rows were gathered.
            formStatusRepository.addFormStatusDetails(formStatusesLilst);
            LoggerUtility.e(TAG, "onSuccess: Form Status list insertion : " + formStatusesLilst.size());

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * First ties local form-status rows to shipmentId; a constraint violation or any other failure
     * there is written to the log file and does not stop the trip from starting. Then, online, it
     * posts the start-trip request; offline, it only shows the network error.
     */
    @Override
    public void startTrip(long shipmentId) {
        try{
            formStatusRepository.updateShipmentId(shipmentId);
        }
        catch (SQLiteConstraintException e){
            NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " SQLiteConstraintException : " + e.getMessage(), "APICallLogs.txt");

        }
        catch (Exception e){
            NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + e.getMessage(), "APICallLogs.txt");
        }
        if (CommonUtility.getConnectivityStatus(context)) {
            Uri.Builder builder = null;
            String url = null;
            JSONObject params = new JSONObject();
            try {
                // When the client property marks the batch API version, the batch endpoint is used
                // with the id only in the body; otherwise the plain endpoint also receives
                // shipmentId as a query parameter.
                if (clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)) {
                    builder = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon();
                } else {
                    builder = Uri.parse(APIConstants.START_TRIP).buildUpon();
                    builder.appendQueryParameter("shipmentId", String.valueOf(shipmentId));
                }
                url = builder.build().toString();

                // The body always carries shipmentId, discardUnassignedOrders set to false, and
                // the stored latitude and longitude added by CommonUtility.
                params.put("shipmentId", shipmentId);
                params.put("discardUnassignedOrders", false);
                CommonUtility.addLatitude(TAG, "latitude", params, preferencesManager);
                CommonUtility.addLongitude(TAG, "longitude", params, preferencesManager);

                LoggerUtility.i(TAG, "start trip payload: " + params.toString());
                LoggerUtility.e(TAG, url);
            } catch (Exception e){
                LoggerUtility.PrintTrace(e);
            }

            // Any exception while building the URL or body is only logged, and the request is
            // still sent with whatever was built.
            apiDataSource.jsonObjectRequest(2, true, url, params.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    LoggerUtility.e(TAG, "Error in start trip");
                    mView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    gson = gsonBuilder.create();
                    GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);

                    // On 200 both trip flags are written before the broadcast and refresh, so
                    // anything reacting to them already reads IS_TRIP_STARTED as true.
                    if (gsonResponse.getStatus() == 200) {
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                        mView.sendStartTripBoradcast();
                        mView.onRefresh();
                        LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getStatus());
                    } else {
                        LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getMessage());
                        // A non-200 response shows the server message when present, or the default
                        // error label otherwise.
                        if (gsonResponse.getMessage() != null) {
                            mView.showMessage(gsonResponse.getMessage(), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                        } else {
                            mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                        }
                    }
                }
            });
        } else {
            mView.showMessage(com.norvalia.tracknext.utils.CommonUtility.getLabel("network_error", context.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, -1);
        }
    }

    /**
     * Returns the live list, so callers see later refills without calling again.
     */
    @Override
    public List<InCompleteOrdersModel.DataBean> getShipmentLocationDetailsList() {
        return shipmentsToSend;
    }

    /**
     * Sends a one-order array built from the given order to the re-attempt endpoint; on status 200
     * it calls currentOrderApiCall with the order's shipment and location ids, so the refreshed
     * current orders end by opening that order's details. Offline, it shows the network error and
     * resets the UI without sending.
     */
    @Override
    public void reAttemptAPI(InCompleteOrdersModel.DataBean currentOrder) {

        JSONObject orderObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // shipmentId is taken from shipmentDetailsId; origin coordinates come from the plain
            // latitude and longitude, destination from the original destination ones.
            orderObject.put("shipmentId", currentOrder.getShipmentDetailsId());
            orderObject.put("orderNo", currentOrder.getOrderNo());
            orderObject.put("packageStatusCd", currentOrder.getPackageStatusCd());
            orderObject.put("orderType", currentOrder.getShipmentOrderTypeCd());
            orderObject.put("destClientNodeId", currentOrder.getDestClientNodeId());
            orderObject.put("destClientNodeName", currentOrder.getClientNodeName());
            orderObject.put("address", currentOrder.getAddress());
            // partialDelivery is always N and newOrder always true, while the order's own
            // isPartialDeliveryAllowedFl is sent alongside unchanged.
            orderObject.put("partialDelivery", "N");
            orderObject.put("startTimeWindow", currentOrder.getStartTimeWindow());
            orderObject.put("endTimeWindow", currentOrder.getEndTimeWindow());
            orderObject.put("isPartialDeliveryAllowedFl", currentOrder.getIsPartialDeliveryAllowedFl());
            orderObject.put("origLat", currentOrder.getLatitude());
            orderObject.put("origLng", currentOrder.getLongitude());
            orderObject.put("destLat", currentOrder.getOrigDestLatitude());
            orderObject.put("destLng", currentOrder.getOrigDestLongitude());
            orderObject.put(NorvaLiaConstants.DELIVERY_ORDER, currentOrder.getDeliveryOrder());
            orderObject.put("paymentType", currentOrder.getPaymentType());
            orderObject.put("shipmentOrderTypeCd", currentOrder.getShipmentOrderTypeCd());
            orderObject.put("cashAmount", currentOrder.getCashAmount());
            orderObject.put("noOfAttempts", currentOrder.getNoOfAttempts());
            orderObject.put("clientBranchId", currentOrder.getClientBranchId());
            orderObject.put("packageValue", currentOrder.getPackageValue());
            orderObject.put("tripId", currentOrder.getTripId());
            orderObject.put("newOrder", true);
            orderObject.put("deliveryLocationType", currentOrder.getDeliveryTypeCd());
            // The object joins the array only after every field is set, so a JSONException leaves
            // the body as an empty array.
            jsonArray.put(orderObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
            mView.uiResetHandling();
        } else {

            Uri.Builder builder = Uri.parse(APIConstants.RE_ATTEMPT_API).buildUpon();
            builder.appendQueryParameter("reason", "Re-Attempt");
            builder.appendQueryParameter("startNow", "true");
            // tripStartDt is the order's start window plus 300; a start window of 1000 gives
            // "1300".
            builder.appendQueryParameter("tripStartDt", String.valueOf(currentOrder.getStartTimeWindow() + 300L));
            builder.appendQueryParameter(NorvaLiaConstants.DELIVERY_TYPE, currentOrder.getDeliveryTypeCd());

            String url = builder.build().toString();
            LoggerUtility.e(TAG, "MAKE_REQUEST Reattempt order" + " URL : " + url);
            LoggerUtility.e(TAG, "MAKE_REQUEST JsonBody : " + orderObject);
            apiDataSource.jsonObjectRequest(3, true, url, jsonArray.toString(), new JsonCallBack() {
                // Filled by onSuccess and then read in the same call.
                public ReAttemptOrdersResponse reAttemptOrdersResponse;

                @Override
                public void onError(APIError error) {
                    LoggerUtility.PrintTrace(error);
                    try {
                        // A failing reset is logged so the error message below is still shown.
                        mView.uiResetHandling(); //make reset
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                    mView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    gsonBuilder = new GsonBuilder();
                    gson = gsonBuilder.create();
                    try {
                        LoggerUtility.e(TAG, response.toString());
                        reAttemptOrdersResponse = gson.fromJson(response.toString(), ReAttemptOrdersResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Status 200 chains currentOrderApiCall; 500 shows the server message as INFO,
                    // looked up through getLabel with TAG as the key; any other status gives no
                    // feedback.
                    if (reAttemptOrdersResponse.getStatus() == 200) {

                        LoggerUtility.e(TAG, "Reattempt - onSuccess: Reattempt api object " + reAttemptOrdersResponse.getData());
                        currentOrderApiCall(currentOrder.getShipmentDetailsId(), currentOrder.getShipmentLocationId());
                    } else if (reAttemptOrdersResponse.getStatus() == 500) {

                        LoggerUtility.e(TAG, "Reattempt - onFailed: Reattempt api error message " + reAttemptOrdersResponse.getData());
                        mView.showMessage(CommonUtility.getLabel(TAG, reAttemptOrdersResponse.getMessage(), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                    }


                }
            });


        }
    }

    /**
     * Fetches all current orders and reconciles the local tables with them; the two ids pick which
     * order's details open once the insert task finishes. Offline, and for every non-200 status
     * except 401 and 403, it falls back to the locally stored locations and rebuilds the status
     * list from them.
     */
    public final void currentOrderApiCall(long shipmentDetailsId, long shipmentLocationId) {
        LoggerUtility.e(TAG, "makeRequest: ");
        Uri.Builder uri = Uri.parse(APIConstants.GET_ALL_ORDER).buildUpon();
        uri.appendQueryParameter("version", String.valueOf(PackagesInformationUtility.getVersionCodeOfApp(context)));
        uri.appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(context));
        String url = uri.build().toString();
        LoggerUtility.e(TAG, "makeRequest GET:- Current order" + " URL := " + url);
        // Offline, no request is sent and isRequestTriggered is left unchanged; stored locations
        // are reloaded and decorated instead.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0);
            if (isAggregatedOrders) {
                shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
            } else {
                shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
            }
            LoggerUtility.e(TAG, "onSuccess shipmentLocationList:-" + shipmentLocationsList.size());
            addShipmentPickupDeliverStatusToList(shipmentLocationsList);
        }
        else{
            // Set before sending; each terminal branch below, or the insert task's onPostExecute,
            // clears it.
            isRequestTriggered = true;
            apiDataSource.jsonObjectRequest(1, true, url, "", new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    LoggerUtility.PrintTrace(error);
                    isRequestTriggered = false;
                    if (isAggregatedOrders) {
                        shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
                    } else {
                        shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
                    }
                    LoggerUtility.e(TAG, "onSuccess shipmentLocationList:-" + shipmentLocationsList.size());
                    // When the fallback finds no stored locations the UI is reset; otherwise the
                    // empty state is hidden and the status list is rebuilt.
                    if (shipmentLocationsList.size() == 0) {
                        mView.uiResetHandling();
                    } else {
                        mView.hideEmptyState();
                        addShipmentPickupDeliverStatusToList(shipmentLocationsList);
                    }
                    // The message errorHandling returns is not shown to the user on this path.
                    CommonUtility.errorHandling(TAG, context, error, labelsRepository);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // A running task is still filling the outer lists from this or an earlier
                    // response, so they are cleared only when no task is running.
                    if (!isCurrentOrderTaskRunning) {
                        shipmentLocationDTOsBeanListOuter.clear();
                        shipmentStatusDTOListOuter.clear();
                    }
                    gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    gson = gsonBuilder.create();

                    LoggerUtility.e(TAG, response.toString());
                    CurrentOrderModel currentOrderResponse = gson.fromJson(response.toString(), CurrentOrderModel.class);
                    if (currentOrderResponse.getStatus() == 200) {
                        // A 200 with no data or no location list deletes the shipment-location
                        // tables (passing true) before reloading, then clears the recycler pool,
                        // notifies the adapter and shows the empty state.
                        if (currentOrderResponse.getData() == null || currentOrderResponse.getData().getShipmentLocationDTOs() == null) {
                            isRequestTriggered = false;
                            shipmentLocationRepository.deleteShipmentLocationRelatedTables(true);

                            if (isAggregatedOrders) {
                                shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
                            } else {
                                shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
                            }
                            LoggerUtility.e(TAG, "onSuccess shipmentLocationList:-" + shipmentLocationsList.size());
                            if (shipmentLocationsList.size() == 0) {
                                mView.uiResetHandling();
                            } else {
                                mView.hideEmptyState();
                                addShipmentPickupDeliverStatusToList(shipmentLocationsList);
                            }
                            try {
                                mView.clearCurrentOrderRecyclerViewPool();
                                mView.notifyAdapterOfDataChange();
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                            mView.showEmptyState();
                        } else {
                            // A response that arrives while a task runs is dropped, and
                            // isRequestTriggered stays true until that task finishes.
                            if (!isCurrentOrderTaskRunning) {
                                mView.hideEmptyState();
                                // trip not yet marked as started locally but the first order is in transit
                                if (!preferencesManager.readBoolean("IS_TRIP_STARTED") && !currentOrderResponse.getData().getShipmentLocationDTOs().isEmpty() && currentOrderResponse.getData().getShipmentLocationDTOs().get(0).getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                                    preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                                    mView.sendStartTripBoradcast();
                                }
                                // The task's constructor marks it running at once, on this thread,
                                // before execute is called.
                                asyncCurrentOrderInsert = new AsyncCurrentOrderInsert(currentOrderResponse, shipmentDetailsId, shipmentLocationId);
                                asyncCurrentOrderInsert.execute();
                            }
                        }
                        // Called for every 200 response, with or without data.
                        reasonsRepository.getClientRefMasterId();
                    } else if (currentOrderResponse.getStatus() == 403) {
                        mView.gotoDisableAppActivity();
                        isRequestTriggered = false;
                    } else if (currentOrderResponse.getStatus() == 500) {
                        if (isAggregatedOrders) {
                            shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
                        } else {
                            shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
                        }
                        if (shipmentLocationsList.size() == 0) {
                            mView.uiResetHandling();
                        } else {
                            mView.hideEmptyState();
                            addShipmentPickupDeliverStatusToList(shipmentLocationsList);
                        }
                        isRequestTriggered = false;
                        mView.showMessage(currentOrderResponse.getMessage(), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                    } else if (currentOrderResponse.getStatus() == 401) {
                        // unauthorized: log the user out
                        UserResponse userResponse = userRepository.getLoggedInUser();
                        // When no logged-in user is stored, nothing happens beyond clearing the
                        // request flag.
                        isRequestTriggered = false;
                        if (userResponse != null) {
                            userRepository.logoutUser(userResponse, preferencesManager, "FORCED_LOGOUT");

                        }
                    } else {
                        // Any other status falls back to local data without showing a message.
                        isRequestTriggered = false;
                        if (isAggregatedOrders) {
                            shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
                        } else {
                            shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
                        }
                        LoggerUtility.e(TAG, "onSuccess shipmentLocationList:-" + shipmentLocationsList.size());
                        if (shipmentLocationsList.size() == 0) {
                            mView.uiResetHandling();
                        } else {
                            mView.hideEmptyState();
                            addShipmentPickupDeliverStatusToList(shipmentLocationsList);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the list's contents in place and sorts them by DataBean's natural order, which
     * requires DataBean to be Comparable; empty data leaves the list empty.
     */
    public final void createListToSend(List<InCompleteOrdersModel.DataBean> data) {
        shipmentsToSend.clear();
        for (int i = 0, size = data.size(); i < size; i++) {
            shipmentsToSend.add(data.get(i));
        }

        Collections.sort(shipmentsToSend);
    }

    /**
     * Background task that reconciles local tables with a current-order response, then, on the
     * main thread, reports the in-transit order and opens the details of the order matching the
     * two ids.
     */
    public class AsyncCurrentOrderInsert extends AsyncTask<String, String, String> {
        private final CurrentOrderModel currentOrderResponse;
        private List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList;
        public long start;
        public long end;
        /**
         * Ids of the order to open when the task completes; after a re-attempt these are that
         * order's ids.
         */
        private final long mShipmentDetailsId;
        private final long mShipmentLocationId;

        public AsyncCurrentOrderInsert(CurrentOrderModel currentOrderResponse, long shipmentDetailsId, long shipmentLocationId) {
            LoggerUtility.e(TAG, "AssyncCurrentOrder: " + currentOrderResponse.toString());
            this.currentOrderResponse = currentOrderResponse;
            start = System.currentTimeMillis();
            // Marked running at construction, on the calling thread, so a response arriving before
            // doInBackground starts is already dropped.
            isCurrentOrderTaskRunning = true;
            this.mShipmentDetailsId = shipmentDetailsId;
            this.mShipmentLocationId = shipmentLocationId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            ArrayList<FormStatusModel> formStatusesLilst = new ArrayList<>();
            LoggerUtility.e(TAG, "shipmentLocationDTOs:- " + currentOrderResponse.getData().getShipmentLocationDTOs().toString());
            //checking shipmentLocation status list.
            ArrayList<Long> shipmentLocationIds = new ArrayList<>();
            shipmentLocationDTOsBeanList = new ArrayList<>();
            shipmentLocationDTOsBeanList = currentOrderResponse.getData().getShipmentLocationDTOs();
            // Stored locations keyed by location id; a miss means the location is new and gets
            // inserted with form rows.
            Map<Long, ShipmentLocationDTOsBean> shipmentLocationMap = shipmentLocationRepository.getShipmentLocationMap();
            // Candidate forms are read once before the loop and reused for every location.
            List<FormBuilderResponse.DataBean> formLists = formBuilderRepository.getFormsForDLC();
            ArrayList<ShipmentLocationDTOsBean> shipmentLocationsNew = new ArrayList<>();

            for (int j = 0, size = shipmentLocationDTOsBeanList.size(); j < size; j++) {
                ShipmentLocationDTOsBean shipmentLocation = shipmentLocationDTOsBeanList.get(j);
                shipmentLocationIds.add(shipmentLocation.getShipmentLocationId());


                // One status row is built for each location, but only rows of new locations are
                // saved below.
                ShipmentStatus shipmentStatus = new ShipmentStatus();
                shipmentStatus.setShipmentId(shipmentLocation.getShipmentDetailsId());
                shipmentStatus.setShipmentLocationId(shipmentLocation.getShipmentLocationId());
                shipmentStatus.setLocationStatusCd(shipmentLocation.getLocationStatusCd());
                shipmentStatus.setDeliveryTypeCd(shipmentLocation.getDeliveryTypeCd());
                // Pickup locations take load times from loadStartTime and loadEndTime, every other
                // type from unLoadStartTime and unLoadEndTime; other metadata fields are ignored.
                if (shipmentLocation.getMetaData() != null && !shipmentLocation.getMetaData().getMetaData().isEmpty()) {
                    for (MetaDataModel.MetaDataBean metaData : shipmentLocation.getMetaData().getMetaData()) {
                        if (shipmentLocation.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                            switch (metaData.getField()) {
                                case "loadStartTime":
                                    shipmentStatus.setLoadUnloadTimeStart(metaData.getValue());
                                    break;
                                case "loadEndTime":
                                    shipmentStatus.setLoadUnloadTimeEnd(metaData.getValue());
                                    break;
                            }
                        } else {
                            switch (metaData.getField()) {
                                case "unLoadStartTime":
                                    shipmentStatus.setLoadUnloadTimeStart(metaData.getValue());
                                    break;
                                case "unLoadEndTime":
                                    shipmentStatus.setLoadUnloadTimeEnd(metaData.getValue());
                                    break;
                            }
                        }
                    }
                }
                // Check-in status is 1 only for Y, ignoring case; null or any other value gives 0.
                if (shipmentLocation.getIsCheckInDone() != null && shipmentLocation.getIsCheckInDone().equalsIgnoreCase("Y")) {
                    shipmentStatus.setCheckInStatus(1);
                } else {
                    shipmentStatus.setCheckInStatus(0);
                }
                // Cash-collected status is set to 0 only for a positive cash amount; otherwise the
                // row keeps ShipmentStatus's default.
                if (shipmentLocation.getCashAmount() > 0) {
                    shipmentStatus.setCashCollectedStatus(0);
                }
                shipmentStatus.setClientNodeId((long) shipmentLocation.getClientNodeId());
                // A null delivery type is set to "" on the bean itself, so it is stored that way
                // and splits below as a single empty name.
                if (shipmentLocation.getDeliveryType() == null) {
                    shipmentLocation.setDeliveryType("");
                }

                // A location whose package status is PICKEDUP is marked processed with 1 before
                // saving.
                if ("PICKEDUP".equalsIgnoreCase(shipmentLocation.getPackageStatusCd())) {
                    shipmentLocation.setIsOrderProcessed(1);
                }

                //check customFields available or not if yes then insert in accordingly manner
                if (shipmentLocation.getCustomFields() != null) {
                    // Each of the three custom-field groups is saved as JSON under its own kind,
                    // order, orderrequest or shipper, with 0 as the fourth argument.
                    ShipmentCustomFieldMapping customFieldMapping = new ShipmentCustomFieldMapping(shipmentLocation.getShipmentDetailsId(), shipmentLocation.getShipmentLocationId(), new Gson().toJson(shipmentLocation.getCustomFields()), 0, "order");
                    customFieldsRepository.saveCustomFieldForShipmentLocation(customFieldMapping);
                }
                if (shipmentLocation.getCustomFieldsOrderRequest() != null) {
                    ShipmentCustomFieldMapping customFieldMapping = new ShipmentCustomFieldMapping(shipmentLocation.getShipmentDetailsId(), shipmentLocation.getShipmentLocationId(), new Gson().toJson(shipmentLocation.getCustomFieldsOrderRequest()), 0, "orderrequest");
                    customFieldsRepository.saveCustomFieldForShipmentLocation(customFieldMapping);
                }
                if (shipmentLocation.getCustomFieldsShipper() != null) {
                    ShipmentCustomFieldMapping customFieldMapping = new ShipmentCustomFieldMapping(shipmentLocation.getShipmentDetailsId(), shipmentLocation.getShipmentLocationId(), new Gson().toJson(shipmentLocation.getCustomFieldsShipper()), 0, "shipper");
                    customFieldsRepository.saveCustomFieldForShipmentLocation(customFieldMapping);
                }
                List<String> dropDiiferentType;

                String deliveryType = TextUtils.isEmpty(shipmentLocation.getDeliveryType()) ? "" : shipmentLocation.getDeliveryType();
                // A comma-separated delivery type becomes several page names, e.g. "A,B" gives [A,
                // B]; the match below uses contains, so it is case-sensitive and spaces around
                // commas stay part of a name.
                if (deliveryType.contains(",")) {
                    List<String> deliveryTypes = Arrays.asList(deliveryType.split(","));
                    dropDiiferentType = deliveryTypes;
                } else {
                    dropDiiferentType = new ArrayList<>();
                    dropDiiferentType.add(deliveryType);

                }

                // New locations get form rows and are queued for insert with their status row;
                // stored ones with a non-empty status are queued for update, and stored ones with
                // an empty status are left untouched.
                if (shipmentLocationMap.get(shipmentLocation.getShipmentLocationId()) == null) {
                    if (formLists != null && formLists.size() > 0) {
                        for (int k = 0; k < formLists.size(); k++) {
                            FormBuilderResponse.DataBean formBean = formLists.get(k);
                            // A form with an empty page name applies to every location.
                            if ((dropDiiferentType != null && dropDiiferentType.contains(formBean.getPageName())) || formBean.getPageName().equalsIgnoreCase("")) {
                                List<FormBuilderResponse.DataBean> elligibleFormList = formBuilderRepository.isFormAvailable(shipmentLocation.getShipmentOrderTypeCd(), CommonUtility.getOrderLocationForCustomForm(shipmentLocation.getDeliveryTypeCd()), formBean.getPageName());
                                for (FormBuilderResponse.DataBean formData : elligibleFormList) {
                                    FormStatusModel formStatusModel = new FormStatusModel(shipmentLocation.getShipmentLocationId(), formData.getSectionName(), 0, formData.getPageName(), formData.getFormName(), formData.isMandatory(), formData.getId(), shipmentLocation.getShipmentOrderTypeCd(), CommonUtility.getOrderLocationForCustomForm(shipmentLocation.getDeliveryTypeCd()), CommonUtility.getGroupIdForCustomForm(formData.getCustomFormGroupId(), formData.getFormName(), shipmentLocation.getShipmentLocationId()));
                                    formStatusesLilst.add(formStatusModel);
                                }
                            }
                        }
                    }
                    shipmentLocationDTOsBeanListOuter.add(shipmentLocation);
                    shipmentStatusDTOListOuter.add(shipmentStatus);
                } else if (!TextUtils.isEmpty(shipmentLocation.getLocationStatusCd())) {
                    shipmentLocationsNew.add(shipmentLocation);
                }
            }
            // All writes happen before the deletions below, and the deletions keep every id from
            // this response, so rows saved just now survive.
            shipmentLocationRepository.update(shipmentLocationsNew);
            LoggerUtility.e(TAG, "size" + shipmentLocationDTOsBeanListOuter.size());
            shipmentLocationRepository.saveShipmentLocationDetails(shipmentLocationDTOsBeanListOuter);
            shipmentStatusRepository.addShipmentStatusDetails(shipmentStatusDTOListOuter);
            //adding elligible forms to database
            formStatusRepository.addFormStatusDetails(formStatusesLilst);
            LoggerUtility.e(TAG, "onSuccess: Form Status list insertion : " + formStatusesLilst.size());

            //delete local records of shipment locations that are not in the response
            shipmentLocationRepository.deleteRemainingShipmentLocation(shipmentLocationIds);
            //also delete records of shipmentstatus which are not standing in bulk status
            shipmentStatusRepository.deleteNotBulkShipmentStatusRecord(shipmentLocationIds);

            // The reload runs on this background thread and replaces shipmentLocationsList and the
            // status list, which onPostExecute then reads.
            if (isAggregatedOrders) {
                shipmentLocationsList = shipmentLocationRepository.loadUsingAggregation();
            } else {
                shipmentLocationsList = shipmentLocationRepository.getAllIntransitShipmentLocations();
            }
            LoggerUtility.e(TAG, "onSuccess shipmentLocationList:-" + shipmentLocationsList.size());
            addShipmentPickupDeliverStatusToList(shipmentLocationsList);

            LoggerUtility.e(TAG, "outer getActivity");
            // Crates are keyed by shipmentMappingId: unknown ones are inserted in one batch, and
            // known ones with a non-empty, different status are updated unless the offline
            // repository still holds data for that shipment. For example, stored status X and
            // server status Y lead to an update, while a matching status is skipped.
            if (currentOrderResponse.getData().getShipmentCrateMobileDTOs() != null) {
                long cratesStart = System.currentTimeMillis();
                Map<Long, ShipmentCrateMobileDTOsBean> allCratesMap = shipmentCrateRepository.getCratesMap();
                List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBeanList = new ArrayList<>();
                List<ShipmentCrateMobileDTOsBean> cratesList = currentOrderResponse.getData().getShipmentCrateMobileDTOs();
                if (cratesList.size() > 0) {
                    List<ShipmentCrateMobileDTOsBean> resultList = new ArrayList<>();
                    for (ShipmentCrateMobileDTOsBean crates : cratesList) {
                        if (allCratesMap.get(crates.getShipmentMappingId()) == null) {
                            resultList.add(crates);
                        } else {
                            if (crates != null && !TextUtils.isEmpty(crates.getStatusCd()) && !(crates.getStatusCd().equalsIgnoreCase(allCratesMap.get(crates.getShipmentMappingId()).getStatusCd()))) {
                                if (!offlineRepository.isDataPresentForLineItem(crates.getShipmentDetailsId())) {
                                    shipmentCrateRepository.updateCrate(crates);
                                }
                            }
                        }
                    }
                    shipmentCrateRepository.addShipmentCratesDetails(resultList);
                }
            }

            // Line items follow the same rule keyed by shipmentLineItemId; after inserting, actual
            // item counts are recomputed for MODE_LOAD and then MODE_UNLOAD, and all of this
            // happens only when the list is non-empty.
            if (currentOrderResponse.getData().getShipmentLineItemMobileDTOs() != null) {
                long lineItemsStart = System.currentTimeMillis();
                Map<Long, ShipmentLineItemMobileDTOsBean> allLineItemsMap = shipmentLineItemRepository.getAllLineItemsMap();
                List<ShipmentLineItemMobileDTOsBean> lineItemsList = currentOrderResponse.getData().getShipmentLineItemMobileDTOs();
                if (lineItemsList.size() > 0) {
                    ArrayList<ShipmentLineItemMobileDTOsBean> lineResultList = new ArrayList<>();
                    for (ShipmentLineItemMobileDTOsBean lineItem : lineItemsList) {
                        if (allLineItemsMap.get(lineItem.getShipmentLineItemId()) == null) {
                            lineResultList.add(lineItem);
                        } else {
                            if (!TextUtils.isEmpty(lineItem.getStatusCd()) && !(lineItem.getStatusCd().equalsIgnoreCase(allLineItemsMap.get(lineItem.getShipmentLineItemId()).getStatusCd()))) {
                                if (!offlineRepository.isDataPresentForLineItem(lineItem.getShipmentDetailsId())) {
                                    shipmentLineItemRepository.updateLineItem(lineItem);
                                }
                            }
                        }
                    }
                    shipmentLineItemRepository.addShipmentLineItemsDetails(lineResultList);
                    shipmentLineItemRepository.updateActualItemsAfterInsert("MODE_LOAD");
                    shipmentLineItemRepository.updateActualItemsAfterInsert("MODE_UNLOAD");
                }

                // Logs how long the line-item step took, in milliseconds.
                long lineItemsEnd = System.currentTimeMillis();
                LoggerUtility.e(TAG, "TimeTaken lineitems " + (lineItemsEnd - lineItemsStart));
            }
            return null;
        }

        /**
         * Runs on the main thread: clears both flags, reports the current order, refreshes the
         * adapter, then opens details for the matching order; any exception is reduced to a logged
         * message.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (mView != null) {
                    isCurrentOrderTaskRunning = false;
                    isRequestTriggered = false;
                    LoggerUtility.e(TAG, "inner getActivity");
                    LoggerUtility.e(TAG, "AssyncCurrentOrderInsert->onPostExecute shipmentLocationList: " + (IncompleteOrderPresenter.this.shipmentLocationsList.size()));
                    // With more than one location the first INTRANSIT one is reported, and if none
                    // is in transit currentOrderTaskCompleted is not called; with exactly one
                    // location it is reported whatever its status, and with none null is passed.
                    if (IncompleteOrderPresenter.this.shipmentLocationsList.size() > 1) {
                        for (ShipmentLocationDTOsBean shipmentLocation : IncompleteOrderPresenter.this.shipmentLocationsList) {
                            if (shipmentLocation.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                                mView.currentOrderTaskCompleted(shipmentLocation);
                                break;
                            }
                        }
                    } else {
                        mView.currentOrderTaskCompleted(IncompleteOrderPresenter.this.shipmentLocationsList.isEmpty() ? null : (ShipmentLocationDTOsBean) IncompleteOrderPresenter.this.shipmentLocationsList.get(0));
                    }
                    try {
                        mView.notifyAdapterOfDataChange();
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                    end = System.currentTimeMillis();
                    // Elapsed time since the task was constructed, covering both the background
                    // work and this callback.
                    LoggerUtility.e(TAG, " TimeTaken: " + (end - start));
                    // Every response location matching both ids opens details; when the ids match
                    // nothing, no details screen opens.
                    for (ShipmentLocationDTOsBean shipmentLocation : currentOrderResponse.getData().getShipmentLocationDTOs()) {
                        if (shipmentLocation.getShipmentDetailsId() == mShipmentDetailsId && shipmentLocation.getShipmentLocationId() == mShipmentLocationId) {
                            mCurrentOrderModel = shipmentLocation;
                            mView.gotoOrderDetailsScreen(mCurrentOrderModel);
                        }
                    }

                }
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }
    }

}
