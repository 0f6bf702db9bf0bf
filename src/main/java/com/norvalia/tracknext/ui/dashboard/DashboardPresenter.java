/*
 * Drives the dashboard screen: setupActivity refreshes the trip id when online, records the API
 * version and model type, starts location tracking, requests layout and custom form structures,
 * loads help content from the Firebase Realtime Database, and may check incomplete orders and
 * service areas. Stop trip and sign out pass through one chain. logoutUserOnMenuClick may open the
 * odometer screen, whose odometerSaved callback resumes LogoutUserAsync, which may show the
 * trip-end form or run LogoutSyncTask to drain offline data before stopTrip or logoutUser. Server
 * replies are parsed in callbacks or AsyncTasks and handed to the view. Preference keys such as
 * IS_TRIP_STARTED, IS_PRESENT and the *_FETCHED flags carry state between screens and launches.
 * Fields such as requestType, actionPostOdometer, isAPIVersionTwo and attemptCount are shared
 * between calls, so stopTrip uses the endpoint choice from the last setupActivity and
 * odometerSaved resumes only what logoutUserOnMenuClick left pending.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.AttendedOrders;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.HelpContentModel;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ServiceAreaResponse;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity;
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse;
import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.service.notificationJobService.NotificationReceiverUtil;
import com.norvalia.tracknext.ui.appwidget.TrackNextWidgetProvider;
import com.norvalia.tracknext.ui.common.DynamicViewHelper;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.PackagesInformationUtility;
import com.norvalia.tracknext.utils.TripIdRefreshHelper;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardPresenter implements IDashboardContract.DashboardPresenter, OdometerSaveCompleted {

    private static final String TAG = "DashboardPresenter";
    /**
     * Stored in actionPostOdometer when a stop trip is waiting for the odometer reading;
     * odometerSaved compares against it to resume the stop.
     */
    private static final String STOP_TRIP="STOP_TRIP";
    private static final String START_TRIP="START_TRIP";
    private static final String LOGOUT_USER="LOGOUT_USER";

    /**
     * Set to STOP_TRIP just before the odometer screen opens for a stop trip, and reset to "" by
     * odometerSaved once the stop has been resumed.
     */
    private String actionPostOdometer;

    /**
     * The screen this presenter drives; network callbacks, AsyncTask results and the odometer flow
     * all report back through it, and only AsyncIncompleteOrder checks it for null first.
     */
    @Inject
    public IDashboardContract.DashboardView mView;

    @Inject
    public LocationTrackingRepository locationTrackingRepository;

    @Inject
    public OdometerRepository odometerRepository;

    @Inject
    public OfflineRepository offlineRepository;

    @Inject
    public ServiceAreaRepository serviceAreaRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public CompletedOrderRepository completedOrderRepository;

    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;

    @Inject
    public UserRepository userRepository;

    /**
     * Every server call here goes through jsonObjectRequest with a request kind, a flag, the URL,
     * a body string (empty for plain queries) and a JsonCallBack that receives either onSuccess or
     * onError.
     */
    @Inject
    public APIDataSource apiDataSource;

    /**
     * Supplies the Realtime Database reference that configureHelpContentDatabase reads.
     */
    @Inject
    public FirebaseUtility firebaseUtility;

    @Inject
    public OdometerStatusRepository odometerStatusRepository;

    @Inject
    public AlertStatusRepository alertStatusRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public HelpContentRepository helpContentRepository;

    @Inject
    public FormBuilderRepository formBuilderRepository;

    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;

    @Inject
    public CustomFieldsRepository customFieldsRepository;

    @Inject
    public AlertsRepository alertsRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public LabelsRepository labelsRepository;

    /**
     * Used for resources, connectivity checks, broadcasts, starting services and file paths; the
     * inner AsyncTasks and callbacks reach it through the outer instance.
     */
    @Inject
    public Context context;

    @Inject
    public TrackNextApplication trackNextApplication;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;

    private final String DEFAULT_ODOMETER_BUTTON_CLICK = "DEFAULT_ODOMETER_BUTTON_CLICK";
    /**
     * Compared with <=, so seven retries are scheduled after the first failed send before the
     * count is reset.
     */
    private final double maxAttempt = 7;
    /**
     * Holds the action last passed to logoutUserOnMenuClick; odometerSaved resumes with it and
     * startTrip passes it to showTripForm.
     */
    private String requestType;
    @Inject
    public FormStatusRepository formStatusRepository;

    /**
     * Read by AsyncFormBuilderLoader.onPostExecute: true makes it build form status rows for
     * stored shipment locations, false makes it set isFormDataCompletelyLoaded instead.
     */
    private Boolean isCurrentOrderLoaded = false;

    /**
     * Written on the main thread by extractorHandler with the boolean the extractor sent in
     * msg.obj.
     */
    private boolean flagMessage;
    private Boolean isFormDataCompletelyLoaded = false;
    /**
     * Each finished AsyncFormBuilderLoader appends true here; the per-order form status pass runs
     * only while the list holds no false.
     */
    private final List<Boolean> isFormLoadedFor  = new ArrayList<>();

    /**
     * isP2P and isFMLM are set from MODEL_TYPE in setupActivity; isP2P gates the service-area
     * download.
     */
    private boolean isP2P = false;
    private boolean isFMLM = false;
    /**
     * True while a service-area request or its database insert is in flight; cleared in onError or
     * after AsyncServiceAreaData has stored the rows.
     */
    private boolean isServiceAreaDowloading = false;
    /**
     * Number of failed token sends since the last reset; a double because startFCMRepeatedly feeds
     * it to Math.pow.
     */
    private double attemptCount = 0;
    /**
     * handler and periodicUpdate hold the most recently scheduled token retry so stopFCMRepeatCall
     * can remove it.
     */
    private Handler handler;
    private Runnable periodicUpdate;
    @Inject
    public PreferencesManager preferencesManager;
    /**
     * extractorThread runs FormStructureExtractor; extractorHandler receives its completion
     * message on the main looper.
     */
    private Thread extractorThread;
    private Handler extractorHandler;
    /**
     * Cached in setupActivity from the client property; stopTrip picks the batch endpoint from it.
     */
    private boolean isAPIVersionTwo = false;

    /**
     * Fields are injected after the constructor returns, so the constructor must not touch any of
     * them.
     */
    @Inject
    public DashboardPresenter() {
        LoggerUtility.i(TAG, "Initializing Dashboard View");
    }

    /**
     * Stores the form status details in the database
     */
    @Override
    public void fillFormStatus() {

        // Creates a fresh status row, with shipment location 0, status 0 and empty page and group
        // fields, for every stored form in the TRIPEND_AFTER or TRIPSTART_AFTER sections; forms in
        // other sections get nothing here.
        List<FormBuilderResponse.DataBean> formBuilders = formBuilderRepository.getAllForms();

        long time = System.currentTimeMillis();
        for (FormBuilderResponse.DataBean dataBean : formBuilders) {
            // Section names are compared ignoring case; a form whose section name is null would
            // throw here and stop the loop.
            if (dataBean.getSectionName().equalsIgnoreCase("TRIPEND_AFTER") || dataBean.getSectionName().equalsIgnoreCase("TRIPSTART_AFTER")) {
                FormStatusModel formStatusModel = new FormStatusModel(0L, dataBean.getSectionName(), 0, "",
                        dataBean.getFormName(), dataBean.isMandatory(),
                        dataBean.getId(),"","","");
                formStatusRepository.addFormStatusDetails(formStatusModel);
            }
        }
    }

    @Override
    public void setupActivity() {
        // Clears the unread chat message counter each time the dashboard is set up.
        preferencesManager.writeInt("CHAT_MSG_COUNT", 0);
        // The trip id refresh is attempted only while the device reports connectivity; offline,
        // the stored TRIP_ID stays as it is.
        if (CommonUtility.getConnectivityStatus(context)) {
            LoggerUtility.i(TAG,"refreshTripId setupActivity ");
            // Only the constructor is called and the object is not kept, so any work the helper
            // does must start from there.
            new TripIdRefreshHelper(apiDataSource,preferencesManager,offlineRepository);
        }

        // Cached once per setup; stopTrip chooses BATCH_STOP_TRIP or STOP_TRIP from this flag,
        // while startTrip re-reads the client property on each call.
        isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);

        // MODEL_TYPE equal to OD, ignoring case, sets isP2P; any other value, including an empty
        // one, sets isFMLM, and the other flag keeps its previous value.
        if(preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
            isP2P = true;
        }else{
            isFMLM = true;
        }

        // Location tracking starts before the structure and form requests below, which run
        // asynchronously and do not wait for it.
        mView.startLocationService();


        // Both calls only start requests; their results land later in callbacks and AsyncTasks, so
        // nothing after this line may assume the forms are stored.
        retrieveDynamicStructures();
        retrieveFormStructures();
        // The help screen lists the help content stored here: the shared one (-1) and the client's own
        for (String contents : new String[]{"-1", String.valueOf(preferencesManager.readInt("CLIENT_ID"))}) {
            configureHelpContentDatabase(contents, "video");
            configureHelpContentDatabase(contents, "applink");
        }

        // The incomplete-order check runs only when at least one stored form belongs to
        // NOTDELIVER_AFTER or NOTPICKED-UP_AFTER, the sections AsyncIncompleteOrder counts
        // against.
        if(formBuilderRepository.countFormsBySectionName(new String[]{"NOTDELIVER_AFTER",
                                                                        "NOTPICKED-UP_AFTER"}) > 0){
            getIncompleteOrders();
        }
        // Service areas are downloaded only for the P2P model with ADD_NEW_ORDER access;
        // isServiceDataAvailable and SERVICE_AREA_COUNT report the outcome.
        if(isP2P && menuAccessRepository.isAccessGiven("ADD_NEW_ORDER")){
            getServiceAreaData();
        }
    }

    /**
     * Offline, the method returns without a request and leaves isServiceAreaDowloading and
     * SERVICE_AREA_COUNT untouched.
     */
    public final void getServiceAreaData() {
        if(CommonUtility.getConnectivityStatus(context)){
            isServiceAreaDowloading = true;
            String URL = APIConstants.GET_SERVICE_AREA;
            apiDataSource.jsonObjectRequest(1, true, URL,"", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    LoggerUtility.d(TAG, "onSuccess: locality");
                    // Gson parsing and database inserts are handed to an AsyncTask so the callback
                    // itself does no heavy work.
                    new AsyncServiceAreaData(jsonObject).execute();
                }

                @Override
                public void onError(APIError error) {
                    // On failure the flag is cleared but SERVICE_AREA_COUNT is not written, so it
                    // keeps whatever value it held before.
                    isServiceAreaDowloading = false;
                    try {
                        LoggerUtility.e(TAG, "on ERROR  - "+error.toString());
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.getMessage();
                    }

                }
            });
        }
    }


    /**
     * Parses the service-area reply with Gson in the background, inserts the areas, and records on
     * the main thread how many arrived in SERVICE_AREA_COUNT.
     */
    public class AsyncServiceAreaData extends AsyncTask<String,String,String> {

        public JSONObject object;
        public int count;
        public AsyncServiceAreaData(JSONObject object) {
            this.object = object;
            // -1 marks a reply that was not usable: it stays -1 when status is not 200 or hasError
            // is set while data is present. Example: status 500 with three areas writes -1, status
            // 200 with null data writes 0.
            this.count = -1;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            Gson gson = new GsonBuilder().create();
            ServiceAreaResponse serviceAreaResponse = gson.fromJson(object.toString(), ServiceAreaResponse.class);

            // All three conditions must hold before any row is inserted; count then equals the
            // list size, e.g. 12 areas give SERVICE_AREA_COUNT 12.
            if(serviceAreaResponse.getStatus() == 200  && !serviceAreaResponse.isHasError() && serviceAreaResponse.getData() != null){
                this.count = serviceAreaResponse.getData().size();
                serviceAreaRepository.insertServiceAreas(serviceAreaResponse.getData());
            }else if((serviceAreaResponse.getData() == null)){
                this.count = 0;
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            LoggerUtility.i("ADDORDER"," fetchServiceAreas: complete ");
            isServiceAreaDowloading = false;
            // Runs on the main thread after doInBackground; logoutUser later resets the same key
            // to -1.
            preferencesManager.writeInt("SERVICE_AREA_COUNT", this.count);
        }
    }


    /**
     * Asks the server for orders with pending NOTPICKED-UP_AFTER or NOTDELIVER_AFTER forms and
     * lets AsyncIncompleteOrder decide on the INCOMPLETE bubble; offline it returns at once and
     * the bubble keeps its state.
     */
    public final void getIncompleteOrders() {

        if(!CommonUtility.getConnectivityStatus(context)){
            return;
        }

        // Uri.Builder encodes each query value, so the comma-separated events list and the package
        // name are sent URL-safe.
        Uri.Builder builder = Uri.parse(APIConstants.INCOMPLETED).buildUpon();
        builder.appendQueryParameter("version", String.valueOf(PackagesInformationUtility.getVersionCodeOfApp(context)));
        builder.appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(context.getApplicationContext()));
        builder.appendQueryParameter("path_param_url", "1729");
        builder.appendQueryParameter("events", "NOTPICKED-UP_AFTER,NOTDELIVER_AFTER");
        // The access parameter is empty for MODEL_TYPE OD and HNS for every other model type, the
        // same split setupActivity uses for isP2P and isFMLM.
        if(preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")){
            builder.appendQueryParameter("access","");
        }else {
            builder.appendQueryParameter("access","HNS");
        }
        String incompletedUriString = builder.build().toString();
        LoggerUtility.e(TAG,"MAKE_REQUEST Completed order URL : "+incompletedUriString);
        apiDataSource.jsonObjectRequest(1, true, incompletedUriString,"", new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    LoggerUtility.e(TAG,"onResponse getIncompleteOrders :-"+jsonObject.toString());
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    Gson gson = builder.create();
                    AttendedOrders attendedOrderResponse = gson.fromJson(jsonObject.toString(), AttendedOrders.class);
                    LoggerUtility.e(TAG,"onResponse :-"+attendedOrderResponse.toString());
                    // Only status 200 with at least one order starts the background check; other
                    // statuses and empty lists leave the bubble unchanged.
                    if (attendedOrderResponse.getStatus() == 200){
                        if (attendedOrderResponse.getData() != null && attendedOrderResponse.getData().size() > 0) {
                            new AsyncIncompleteOrder(attendedOrderResponse).execute();
                        }
                    }
                }catch (Exception e){
                    LoggerUtility.PrintTrace(e);
                }
            }

            @Override
            public void onError(APIError error) {
                // Network failures are logged and passed to CommonUtility.errorHandling with the
                // labels repository; the view is not called directly here.
                LoggerUtility.PrintTrace(error);
                CommonUtility.errorHandling(TAG,context, error,labelsRepository);
            }
        });

    }

    /**
     * Works out off the main thread whether any returned order still needs a location custom form,
     * then shows or hides the INCOMPLETE bubble with that result.
     */
    public class AsyncIncompleteOrder extends AsyncTask<String, String, Boolean> {
        private final AttendedOrders attendedOrderResponse;
        private List<AttendedOrders.DataBean> shipmentLocationDTOsBeanList;

        public AsyncIncompleteOrder(AttendedOrders attendedOrderResponse) {
            LoggerUtility.e(TAG, "AsyncCompletedOrder: "+attendedOrderResponse.toString());
            this.attendedOrderResponse = attendedOrderResponse;
            long time = System.currentTimeMillis();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... strings) {

            LoggerUtility.e(TAG, "shipmentLocationDTOs:- "+attendedOrderResponse.getData().toString());

            boolean isLocationCustomFormsRemaining = false;
            shipmentLocationDTOsBeanList = new ArrayList<>();
            shipmentLocationDTOsBeanList = attendedOrderResponse.getData();
            // For each order, matching forms are looked up by its order type code, the location
            // derived from its delivery type code, and its delivery type.
            for (AttendedOrders.DataBean shipmentLocationDTOsBean :
                    shipmentLocationDTOsBeanList) {
                List<FormBuilderResponse.DataBean> formBuilds =
                        formBuilderRepository.isFormAvailable(shipmentLocationDTOsBean.getShipmentOrderTypeCd(),
                                CommonUtility.getOrderLocationForCustomForm(
                                        shipmentLocationDTOsBean.getDeliveryTypeCd()),
                                shipmentLocationDTOsBean.getDeliveryType());

                // Because the first test requires a count of 0, the second amounts to at least one
                // matching form. Example: count 0 with 2 forms flags the order; count 1 with 3
                // forms does not.
                if(shipmentLocationDTOsBean.getLocationCustomFormCount() == 0 &&
                        formBuilds.size() > shipmentLocationDTOsBean.getLocationCustomFormCount()){
                    isLocationCustomFormsRemaining = true;
                }

            }
            // One flagged order is enough; later orders cannot turn the result back to false.
            return isLocationCustomFormsRemaining;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                // The view may be gone when the task ends, so a null view skips the bubble;
                // exceptions thrown by the view are logged.
                if(mView != null)
                    mView.showBubble(NorvaLiaConstants.Bubble.INCOMPLETE, result);
            } catch (Exception e) {
                LoggerUtility.e(TAG,e.getMessage());
            }
        }
    }

    /**
     * Menu entry point for stop trip and sign out: decides whether an end odometer reading must be
     * captured first, then either opens the odometer screen or goes straight to LogoutUserAsync.
     */
    @Override
    public void logoutUserOnMenuClick(String strAttendanceMarked) {
        // Kept so odometerSaved can resume with the same action after the odometer screen returns.
        requestType = strAttendanceMarked;
        LoggerUtility.e(TAG,"logoutUserOnMenuClick");
        // The odometer screen title defaults to the sign-out text and becomes ENDED for STOPTRIP.
        String tripStart = context.getResources().getString(R.string.signout_static);
        if (strAttendanceMarked.equalsIgnoreCase("STOPTRIP")) {
            tripStart = "ENDED";
        }

        // -1 is the default read when no trip id is stored.
        long tripId = preferencesManager.readLong("TRIP_ID",-1L);

        List<OdometerGetStatusResponse.OdometerGetStatusResponseData> dataBeans = odometerStatusRepository.getAllOdometerStatus();
        int dataSize = dataBeans.size();
        boolean showOdometer = true;
        // Only the newest server status row is checked: an end reading above zero for the current
        // trip means the trip end is already recorded. Example: end reading 1250 with end trip id
        // 42 and TRIP_ID 42 skips the odometer.
        if (dataSize > 0) {
            OdometerGetStatusResponse.OdometerGetStatusResponseData dataBean = dataBeans.get(dataBeans.size() - 1);
            if (dataBean.getOdometerEndReading() > 0 && tripId == dataBean.getEndTripId()) {
                showOdometer = false;
            }
        }
        if (showOdometer) {
            LoggerUtility.e(TAG,"logoutUserOnMenuClick_isOdometerRequired");
            // If the server row did not settle it, the newest local odometer row for the same trip
            // with status ENDED also means the reading was taken.
            OdometerData lastRow = odometerRepository.getLastRow();
            if (lastRow != null && lastRow.getTripId() == tripId && "ENDED".equalsIgnoreCase(lastRow.getTripStatus())) {
                LoggerUtility.e(TAG,"logoutUserOnMenuClick_isOdometerRequired_false");
                showOdometer = false;
            }
        }

        // All three odometer access rights are required for the odometer step; missing any one
        // sends the action straight to LogoutUserAsync.
        if (menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION") && menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")
                && menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP")) {

            // Only a STOPTRIP while IS_TRIP_STARTED is true and a reading is still needed opens
            // the odometer screen; sign out and already recorded trips skip it.
            if (this.requestType.equalsIgnoreCase("STOPTRIP") && preferencesManager.readBoolean("IS_TRIP_STARTED") && showOdometer) {
                LoggerUtility.e(TAG,"_flogoutUserOnMenuClick_isAccessGiven");
                // Set before the screen opens, because odometerSaved continues the stop only when
                // it finds STOP_TRIP here.
                actionPostOdometer = STOP_TRIP;
                // Trip id 0 is passed on; onOdometerMenuClicked reads the stored TRIP_ID itself
                // for its own check.
                onOdometerMenuClicked(tripStart, 0, "ENDED");
            } else {
                LoggerUtility.e(TAG,"logoutUserOnMenuClick_LogoutUserAsync");
                LogoutUserAsync(strAttendanceMarked);
            }
        } else {
            LoggerUtility.e(TAG,"logoutUserOnMenuClick_LogoutUserAsync");
            LogoutUserAsync(strAttendanceMarked);
        }


    }

    /**
     * Second stage of stop trip and sign out: shows the trip-end form when it is still pending,
     * otherwise starts LogoutSyncTask, which ends in stopTrip or logoutUser.
     */
    public final void LogoutUserAsync(String strAttendanceMarked) {
        LoggerUtility.e(TAG,"logoutUserOnMenuClick_LogoutUserAsync: "+strAttendanceMarked);
        Long tripId = preferencesManager.readLong("TRIP_ID",-1L);
        // Stamps the current trip id onto the stored form status rows whenever a trip is known,
        // before the TRIPEND_AFTER row is checked.
        if(tripId != -1)
        formStatusRepository.updateTripId(tripId);

        FormStatusModel formStatus = formStatusRepository.getFormStatus("TRIPEND_AFTER");
        // The form is shown only when all hold: a trip is known, a TRIPEND_AFTER row exists with a
        // form name and status 0, the action is STOPTRIP and IS_TRIP_STARTED is true.
        // stopTripAfterFormCompleted calls back here once the form is done.
        if ((tripId != -1 && formStatus != null) && (formStatus.getFormName()!= null && formStatus.getFormStatus()== 0 && strAttendanceMarked.equalsIgnoreCase("STOPTRIP")) && preferencesManager.readBoolean("IS_TRIP_STARTED")) {
            LoggerUtility.e(TAG, "Odometer In LogoutUserAsync calling showTripForm");
            String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + ": Odometer In LogoutUserAsync calling showTripForm requestType : " + strAttendanceMarked + " tripId: " + tripId;
            // Each branch writes a timestamped line to APICallLogs.txt through the location
            // service so the stop and logout path can be traced.
            NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");

            LoggerUtility.e(TAG,"logoutUserOnMenuClick_showTripForm");

            mView.showTripForm(strAttendanceMarked, tripId);
        }else {
            LoggerUtility.e(TAG, "Odometer In LogoutUserAsync calling LogoutSyncTask");
            String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + ":  Odometer In LogoutUserAsync calling LogoutSyncTask requestType : " + strAttendanceMarked;
            NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");
            // Every case that fails the form check, including a plain sign out, goes to the
            // offline sync task.
            new LogoutSyncTask(strAttendanceMarked).execute();
        }
    }

    /**
     * Fetches the server's odometer status once and stores it; logoutUserOnMenuClick later reads
     * the newest stored row to decide whether an end reading is still needed.
     */
    @Override
    public void getOdoMeterLiveStatus() {
        try {
            Uri.Builder builder = Uri.parse(APIConstants.ODOMETER_STATUS_GET).buildUpon();
            String odometerStatusURL = builder.build().toString();
            LoggerUtility.e(TAG, "getOdoMeterLiveStatus:- odometerStatusURL "+odometerStatusURL);
            apiDataSource.jsonObjectRequest(1, true, odometerStatusURL, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        // Parsed with Moshi rather than Gson; a body that does not fit
                        // OdometerGetStatusResponse throws and lands in the catch below.
                        Moshi moshi = new Moshi.Builder()
                                .build();
                        JsonAdapter<OdometerGetStatusResponse> jsonAdapter = moshi.adapter(OdometerGetStatusResponse.class);
                        OdometerGetStatusResponse response = jsonAdapter.fromJson(jsonObject.toString());
                        LoggerUtility.d(TAG, "onSuccess: getStatus " + response.getStatus());
                        if (response.getStatus() == 200) {
                            OdometerGetStatusResponse.OdometerGetStatusResponseData dataBean = response.getOdometerGetStatusResponseData();
                            LoggerUtility.e(TAG, "onSuccess: dataBean!=null  - " + (dataBean != null));

                            // Status 200 without a data object saves nothing and leaves
                            // ODOMETER_TRIP_ID unchanged.
                            if (dataBean != null) {
                                LoggerUtility.e(TAG, "getOdoMeterLiveStatus onResponse: GET_COMMENT " + response.getOdometerGetStatusResponseData().toString());
                                boolean dataSavedFlag = odometerStatusRepository.saveOdometer(dataBean);
                                LoggerUtility.e(TAG, "getOdoMeterLiveStatus onSuccess: dataSavedFlag - " + dataSavedFlag);

                                // The trip status and reading are only logged; what is kept is the
                                // saved row and the start trip id.
                                String serverStatus = odometerStatusRepository.getTripStatus(dataBean);
                                LoggerUtility.e(TAG, "onSuccess: serverStatus  - " + serverStatus);
                                LoggerUtility.e(TAG, "onSuccess: getServerTripReading  - " + odometerStatusRepository.getOdometerReading(dataBean));

                                // Stored as a string, e.g. start trip id 42 becomes "42" under
                                // ODOMETER_TRIP_ID.
                                preferencesManager.writeString("ODOMETER_TRIP_ID", String.valueOf(dataBean.getStartTripId()));
                            }

                        }else if(response.getStatus() == 500){
                            // Only status 500 reaches the user, as an info snackbar with the
                            // server message; other non-200 statuses are just logged.
                            mView.showMessage(response.getMessage(), SnackBarBuilder.SnackType.INFO,0);
                        } else {
                            LoggerUtility.i(TAG, "getOdoMeterLiveStatus onResponse: comments 500" + response.getMessage() );
                        }

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                        LoggerUtility.e(TAG, e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    LoggerUtility.PrintTrace(error);
                    LoggerUtility.e(TAG, "onError: getOdoMeterLiveStatus "+error.toString());
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Syncs the offline data, then stops the trip or logs the user out
     *
     */
    public class LogoutSyncTask extends AsyncTask<Integer, Integer, String> {

        /**
         * The action being finished: STOPTRIP ends in stopTrip and any other value in logoutUser;
         * the STOPTRIP check also changes what happens when connectivity is lost.
         */
        public String requestType;

        public LogoutSyncTask(String requestType) {
            this.requestType = requestType;
        }

        /**
         * Pending record count taken once in onPreExecute, without the timestamp; it stays fixed
         * as the second value of every progress update.
         */
        private int totalCount = 0;
        /**
         * UTC start time of the task, passed to each count in doInBackground.
         */
        private String timestamp = null;
        /**
         * Volatile because onCancelled writes it on the main thread while the loop reads it on the
         * worker thread; false ends the loop at its next test.
         */
        private volatile boolean isRunning = false;
        /**
         * Counts loop passes that found DataSyncService already running, for the restart on every
         * tenth such pass.
         */
        private int serviceThresholdCheckCount = 0;

        @Override
        public void onCancelled() {
            // Sets the flag the loop tests; doInBackground also checks isCancelled itself.
            isRunning = false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Taken before any sync is triggered below.
            timestamp = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            totalCount = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository);
            LoggerUtility.e(TAG, "totalCount Before " + totalCount);

            isRunning = true;
            // A running location service is switched to offline-sync mode with a new threshold
            // time; otherwise the service is started in that mode, but only for a logged-in user.
            if (NorvaLiaLocationService.getInstance() != null) {
                //When Service is already Up and Running
                NorvaLiaLocationService.getInstance().setThresholdTimestamp(System.currentTimeMillis());
                NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_OFFLINE");
            }
            else if (userRepository.isUserLoggedIn()) {
                LoggerUtility.e(TAG,"DashboardPresenter_onPreExecute1_startForegroundService");
                CommonUtility.startService(context, "TRACKING_MODE_OFFLINE",TAG);
            }

            // Notifies the offline-record receiver named by the sync_offline_record_receiver
            // resource.
            context.sendBroadcast(new Intent(context.getResources().getString(R.string.sync_offline_record_receiver)));

            try {
                // DataSyncService is started only when offline records exist, it is not already
                // running and the device is online; a failure here is logged and the task still
                // runs.
                if (offlineRepository.isOfflineDataHasRecord() && (!CommonUtility.isMyServiceRunning(DataSyncService.class, context)) && CommonUtility.getConnectivityStatus(context)) {
                    Intent broadcastIntent = new Intent(context, DataSyncService.class);
                    context.startService(broadcastIntent);
                }
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
        }

        @Override
        public String doInBackground(Integer... params) {
            int count;
            // Each test recounts pending records against the start timestamp; the loop stops once
            // the count is 0, the task is stopped, connectivity is lost or the user is logged out.
            while ((count = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository, timestamp)) > 0 && isRunning && CommonUtility.getConnectivityStatus(context) && userRepository.isUserLoggedIn()) {

                // Counted again so the value published below reflects this pass.
                count = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository, timestamp);
                if (count > 0) {
                    try {


                        // Each pass re-triggers the location service as onPreExecute did, and also
                        // calls onBroadcastReceived on a running instance.
                        if (NorvaLiaLocationService.getInstance() != null) {
                            //When Service is already Up and Running
                            NorvaLiaLocationService.getInstance().setThresholdTimestamp(System.currentTimeMillis());
                            NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_OFFLINE");
                            NorvaLiaLocationService.getInstance().onBroadcastReceived();
                        }
                        else if (userRepository.isUserLoggedIn()) {
                            LoggerUtility.e(TAG,"DashboardPresenter_onPreExecute2_startForegroundService");

                            CommonUtility.startService(context, "TRACKING_MODE_OFFLINE",TAG);
                        }


                        //Start the Datasync service.
                        if ((offlineRepository.isOfflineDataHasRecord() && (!CommonUtility.isMyServiceRunning(DataSyncService.class, context)) && CommonUtility.getConnectivityStatus(context))) {
                            Intent broadcastIntent = new Intent(context, DataSyncService.class);
                            context.startService(broadcastIntent);

                        }

                        // While online and logged in, the location service is started in offline
                        // mode on every pass as well.
                        if (CommonUtility.getConnectivityStatus(context)) { //CHECK NETWORK IS AVAILABLE.
                            if (userRepository.isUserLoggedIn()) {
                                LoggerUtility.e(TAG,"DashboardPresenter_onPreExecute3_startForegroundService");
                                CommonUtility.startService(context, "TRACKING_MODE_OFFLINE",TAG);
                            }
                        }
                        context.sendBroadcast(new Intent(context.getResources().getString(R.string.sync_offline_record_receiver)));

                        if ((offlineRepository.isOfflineDataHasRecord()) && CommonUtility.getConnectivityStatus(context)) { //CHECK NETWORK IS AVAILABLE.
                            //Start the service if it is not running
                            if (!CommonUtility.isMyServiceRunning(DataSyncService.class, context)) {
                                Intent broadcastIntent = new Intent(context, DataSyncService.class);
                                context.startService(broadcastIntent);
                            } else {

                                //Restarts the DataSync service after every 10 checks while it is still running.
                                serviceThresholdCheckCount += 1;

                                // Every tenth pass that finds the service running stops and
                                // restarts it, if an instance is available, and the counter
                                // returns to 0. Example: passes 1 to 9 only count; pass 10
                                // restarts it.
                                if (serviceThresholdCheckCount == 10) {
                                    serviceThresholdCheckCount = 0;
                                    if (DataSyncService.getInstance() != null) {
                                        DataSyncService.getInstance().stopSelf();
                                        Intent broadcastIntent = new Intent(context, DataSyncService.class);
                                        context.startService(broadcastIntent);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        LoggerUtility.PrintTrace(ex);
                    }
                }

                // Reported as (remaining, initial) to onProgressUpdate, e.g. (3, 10) when three of
                // the initial ten records remain.
                publishProgress(count, totalCount);

                try {
                    LoggerUtility.e(TAG, "totalCount: " + totalCount);
                    LoggerUtility.e(TAG, "count: " + count);
                    // onCancelled runs only after doInBackground returns, so without this check a
                    // cancelled task would keep looping.
                    if (isCancelled()) {
                        isRunning = false;
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            }


            // After the loop, lost connectivity decides the result: STOPTRIP with
            // OFFLINE_TRIP_STOP access carries on offline, STOPTRIP without it calls
            // stopTripFailed, and sign out shows the network error.
            if (!CommonUtility.getConnectivityStatus(context)) {
                if (requestType.equalsIgnoreCase("STOPTRIP")) {
                    if(menuAccessRepository.isAccessGiven("OFFLINE_TRIP_STOP")){
                        // This result skips the image clean-up in onPostExecute, which needs "Task
                        // Completed.", but still reaches stopTrip, whose offline branch can queue
                        // the stop.
                        return "Offline Task Completed";
                    }else{
                        mView.stopTripFailed();
                    }
                } else {
                    mView.showMessage(CommonUtility.getLabel("network_error", context.getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.INFO, 0);
                }

                // Makes onPostExecute show the network message and report dataSyncInterrupted.
                return "Task interrupted";
            }


            // Every online exit lands here, whether the count reached 0, the task was stopped or
            // the user logged out, so onPostExecute checks the login state itself.
            return "Task Completed.";
        }

        /**
         * Runs on the main thread and finishes the requested action; a user no longer logged in is
         * sent through signOut instead.
         */
        @Override
        public void onPostExecute(String result) {
            try {
                if (userRepository.isUserLoggedIn()) {
                    // Compared ignoring case against the exact strings doInBackground returns:
                    // "Task interrupted", "Offline Task Completed" and "Task Completed.".
                    if ("Task interrupted".equalsIgnoreCase(result)) {
                        mView.showMessage(CommonUtility.getLabel("network_error", context.getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.INFO, 0);
                        mView.dataSyncInterrupted();
                    } else {
                        // dataSyncCompleted is called before the stop or logout request is sent,
                        // so the view hears it even if that request later fails.
                        mView.dataSyncCompleted(requestType);
                        if ("Task Completed.".equalsIgnoreCase(result)) {
                            try {

                                // Only a fully online sync clears the PODImage and esign_images
                                // folders under the app's external Pictures directory; File.delete
                                // removes files and empty folders only, so non-empty subfolders
                                // stay.
                                File filePOD = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage");
                                if (filePOD.exists() && filePOD.isDirectory()) {
                                    String[] files = filePOD.list();
                                    if (files.length > 0) {
                                        for (int i = 0; i < files.length; i++) {
                                            new File(filePOD, files[i]).delete();
                                        }

                                    }
                                }
                                File fileEsign = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "esign_images");
                                if (fileEsign.exists() && fileEsign.isDirectory()) {
                                    String[] files = fileEsign.list();
                                    if (files.length > 0) {
                                        for (int i = 0; i < files.length; i++) {
                                            new File(fileEsign, files[i]).delete();
                                        }

                                    }
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                                LoggerUtility.PrintTrace(e);
                            }
                        }

                        // STOPTRIP ends with the stop request; any other action logs out and then
                        // empties the top level of the app's Pictures and Documents folders.
                        if (requestType.equalsIgnoreCase("STOPTRIP")) {
                            stopTrip();
                        } else {
                            logoutUser();
                            try {

                                // The files are deleted right after logoutUser only starts its
                                // request, not after the server answers.
                                File fileODO = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "");
                                if (fileODO.exists() && fileODO.isDirectory()) {
                                    String[] files = fileODO.list();
                                    if (files.length > 0) {
                                        for (int i = 0; i < files.length; i++) {
                                            new File(fileODO, files[i]).delete();
                                        }

                                    }
                                }
                                File fileODOLocal = null;
                                // The Documents folder constant exists only from KitKat, hence the
                                // version check.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    fileODOLocal = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "");
                                }
                                if (fileODOLocal.exists() && fileODOLocal.isDirectory()) {
                                    String[] files = fileODOLocal.list();
                                    if (files.length > 0) {
                                        for (int i = 0; i < files.length; i++) {
                                            new File(fileODOLocal, files[i]).delete();
                                        }

                                    }
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                                LoggerUtility.PrintTrace(e);
                            }

                        }
                    }
                } else {
                    // A user logged out during the sync skips both the stop and the logout request
                    // and goes straight to the local sign-out and the login screen.
                    signOut("SELF_LOGOUT");
                }
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onProgressUpdate(Integer... text) {
            // text[0] is the remaining count and text[1] the initial total from publishProgress.
            mView.publishProgress(text[0], text[1]);
        }
    }

    @Override
    public void checkImageSyncStatus() {
        if(!CommonUtility.getConnectivityStatus(context)){
            return;
        }
    }

    /**
     * Logs the stored user out locally with the given sign-out name, then opens the login screen
     * even if no user was stored or the logout threw.
     */
    public final void signOut(String signoutName) {
        try {
            UserResponse userResponse = userRepository.getLoggedInUser();
            if (userResponse != null) {
                userRepository.logoutUser(userResponse,preferencesManager,signoutName);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        mView.gotoLoginActivity();
    }

    @Override
    public void signoutAfterOdometer(String action) {
        // Starts the logout sync only after a completed odometer image, with both odometer rights
        // given and the popup marked mandatory with Y; every other case is only logged.
        if (menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION") && menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")
                && "ODOMTR_IMG_COMPLETED".equalsIgnoreCase(action)
                && menuAccessRepository.getAccessDetail("ODOMETER_POPUP_NOTIFICATION").isMandatoryFl().equalsIgnoreCase("Y")) {
            new LogoutSyncTask("LOGOUT").execute();
        } else {
            LoggerUtility.e(TAG, "signoutAfterOdometer: no odometer permission");
        }
    }

    @Override
    public void startTrip(long shipmentId) {
        // A pending form is a status row with status 0; a missing row or any other status lets the
        // trip start.
        FormStatusModel formStatus = formStatusRepository.getFormStatus("TRIPSTART_AFTER");
        if (formStatus != null && formStatus.getFormStatus() == 0) {
            // Passes requestType, the action last stored by logoutUserOnMenuClick, with the
            // shipment id in the slot LogoutUserAsync fills with a trip id.
            mView.showTripForm(requestType, shipmentId);
        } else {
            final JSONObject jsonObject = new JSONObject();
            String startTripUrl = null;
            try {
                Uri.Builder builder;
                // The batch endpoint takes the shipment only in the body; the older endpoint also
                // gets it as the shipmentId query parameter, and the body is the same either way.
                if (clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)) {
                    builder = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon();
                } else {
                    builder = Uri.parse(APIConstants.START_TRIP).buildUpon();
                    builder.appendQueryParameter("shipmentId", String.valueOf(shipmentId));
                }
                startTripUrl = builder.build().toString();
                LoggerUtility.e(TAG, startTripUrl);
                jsonObject.put("shipmentId", shipmentId);
                // discardUnassignedOrders is always sent as false; latitude and longitude are
                // added by CommonUtility from preferences.
                jsonObject.put("discardUnassignedOrders", false);
                CommonUtility.addLatitude(TAG,"latitude",jsonObject,preferencesManager);
                CommonUtility.addLongitude(TAG,"longitude",jsonObject,preferencesManager);
                LoggerUtility.i(TAG, "start trip payload: " + jsonObject.toString());
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
            final String url = startTripUrl;
            apiDataSource.jsonObjectRequest(2, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    GsonResponse response = builder.create().fromJson(jObject.toString(), GsonResponse.class);
                    // On 200 the trip is marked started locally and a SILENTTRIPSTART notification
                    // change goes to the view; with all three odometer rights the trip id is
                    // refreshed too.
                    if (response.getStatus() == 200) {
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                        mView.onNotificationChanged("SILENTTRIPSTART", "");
                        LoggerUtility.e(TAG, "onSuccess: starttrip " + response.getStatus());
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : Status Code : " + response.getStatus();
                        NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");
                        if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE") && menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION")
                                && menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP")) {
                            LoggerUtility.i(TAG, "refreshTripId startTrip ");
                            new TripIdRefreshHelper(apiDataSource, preferencesManager, offlineRepository);
                        }
                    } else {
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : -  : Status Code : " + response.getStatus() + " : Message : " + response.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");
                        LoggerUtility.e(TAG, "onSuccess: starttrip " + response.getMessage());
                        // A server message is shown as it came; a null message falls back to the
                        // default_error label.
                        if (response.getMessage() != null) {
                            mView.showMessage(response.getMessage(), SnackBarBuilder.SnackType.ERROR, 0);
                        } else {
                            mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                        }
                    }
                    // Both order lists are refreshed after every parsed reply, success or not, but
                    // not after onError.
                    mView.refreshFragments(mView.getTagForFragment("CURRENT_ORDER"));
                    mView.refreshFragments(mView.getTagForFragment("NEW_ORDER"));
                }

                @Override
                public void onError(APIError error) {
                    LoggerUtility.e(TAG, "Error in start trip");
                    // errorHandling turns the APIError into the text shown; nothing local changes,
                    // so IS_TRIP_STARTED keeps its value.
                    mView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                    String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : -  : Error Message : " + error.getMessage();
                    NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");
                }
            });
        }
    }

    @Override
    public void startTripIfRequired(String tripStatus, long shipmentId, long tripId, boolean isStartTrip) {
        // Only shipmentId is used; tripStatus, tripId and isStartTrip do not change what happens.
        startTrip(shipmentId);
    }

    public final void stopTrip() {
        // The payload carries the latest latitude and longitude, the current UTC time as
        // updatedOnDt and medium MANUAL; a JSON failure is recorded and the request still goes out
        // with whatever was added.
        final JSONObject jsonObject = new JSONObject();
        try {
            String timeStamp = DateUtility.getDateInUTCForDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            CommonUtility.addLatitude(TAG,"latestLatitude",jsonObject,preferencesManager);
            CommonUtility.addLongitude(TAG,"latestLongitude",jsonObject,preferencesManager);
            jsonObject.put("updatedOnDt", timeStamp);
            jsonObject.put("medium","MANUAL");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }

        LoggerUtility.e(TAG, "Stop trip : "+jsonObject.toString());
        // isAPIVersionTwo comes from the last setupActivity, so the endpoint follows the client
        // property as it was then.
        String url = isAPIVersionTwo ? APIConstants.BATCH_STOP_TRIP : APIConstants.STOP_TRIP;
        LoggerUtility.e(TAG, "Stop trip : "+url);

        if (CommonUtility.getConnectivityStatus(context)) {
            // The sync dialog is shown only for the online request and dismissed at the start of
            // both callbacks.
            mView.showSyncDialog();
            apiDataSource.jsonObjectRequest(2, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    mView.dismissSyncBanner();
                    Gson gson = new GsonBuilder().create();
                    GsonResponse response = gson.fromJson(jObject.toString(), GsonResponse.class);
                    // A 200 reply resets the per-trip flags, clears tracking points and alert
                    // statuses, and clears the *_FETCHED flags so the next setupActivity requests
                    // forms and structures again.
                    if (response.getStatus() == 200) {
                        preferencesManager.writeBoolean("IS_FIRST_POINT_FL",true);
                        preferencesManager.writeBoolean("IS_LOW_BATTERY_ALERT_SENT",false);
                        preferencesManager.writeBoolean("IS_TRIP_STARTED",false);

                        String successStopTrip = CommonUtility.getLabel("trip_stopped_successfully", context.getResources().getString(R.string.trip_stopped_successfully),labelsRepository);
                        mView.showMessage(successStopTrip,SnackBarBuilder.SnackType.WARNING,0);

                        locationTrackingRepository.deleteAllTrackingRecords();
                        alertStatusRepository.deleteAll();

                        preferencesManager.writeBoolean("DLC_ORDER_DETAILS_DELIVER_FETCHED",false);
                        preferencesManager.writeBoolean("DLC_ORDER_DETAILS_PICKUP_FETCHED",false);
                        preferencesManager.writeBoolean("IS_ALL_FORM_FETCHED",false);
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED",false);

                        // The per-manifest order count is dropped only for SCAN_BY_MANIFEST users
                        // and only when the key exists.
                        if(menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")){
                            if(preferencesManager.containsKey("manifestWiseOrderAcount")){
                                preferencesManager.removePref("manifestWiseOrderAcount");
                            }
                        }

                        // When the old form statuses were removed, empty TRIPSTART_AFTER and
                        // TRIPEND_AFTER rows are created again so the next trip starts with those
                        // forms pending.
                        if(formStatusRepository.deleteFormAfterStopTrip()){
                            List<FormBuilderResponse.DataBean> formBuilders = formBuilderRepository.getTripFormsBySectionName("TRIPSTART_AFTER", "TRIPEND_AFTER");
                            for (int i=0; i< formBuilders.size();i++) {
                                FormBuilderResponse.DataBean dataBean = formBuilders.get(i);
                                if (dataBean.getSectionName().equalsIgnoreCase("TRIPSTART_AFTER") || dataBean.getSectionName().equalsIgnoreCase("TRIPEND_AFTER")) {
                                    FormStatusModel formStatusModel = new FormStatusModel(0L, dataBean.getSectionName(), 0,
                                            (!TextUtils.isEmpty(dataBean.getPageName())?dataBean.getPageName():""),
                                            dataBean.getFormName(), dataBean.isMandatory(),
                                            dataBean.getId(),"","","");
                                    formStatusRepository.addFormStatusDetails(formStatusModel);
                                }
                            }
                        }

                        try {
                            mView.refreshFragments(mView.getTagForFragment("CURRENT_ORDER"));

                            mView.refreshFragments(mView.getTagForFragment("NEW_ORDER"));
                        }catch (Exception e){
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // Beat planning starts after each successful stop for users with
                        // BEAT_PLANNING access.
                        if(menuAccessRepository.isAccessGiven("BEAT_PLANNING")){
                            mView.startBeatPlanning();
                        }

                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : Status Code : "+response.getStatus();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                    } else if (response.getStatus() == 500) {
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+response.getStatus()+" : Message : "+ (response.getMessage());
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        // Only status 500 also sends an error log record through the offline
                        // repository; 412 and other statuses are written to the file and shown.
                        CommonUtility.sendErrorApiLogs(0L,"Trip","mobile_exception","STOP TRIP",response.getMessage(), offlineRepository);
                        mView.showMessage("" + response.getMessage(), SnackBarBuilder.SnackType.WARNING,0);

                    } else if (response.getStatus() == 412) {

                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+response.getStatus()+" : Message : "+ response.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        mView.showMessage("" + response.getMessage(), SnackBarBuilder.SnackType.WARNING,0);
                    } else {

                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+response.getStatus()+" : Message : "+ response.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        mView.showMessage("" + response.getMessage(), SnackBarBuilder.SnackType.WARNING,0);
                    }
                    // Every parsed reply, success or failure, ends by calling dataSyncInterrupted
                    // on the view.
                    mView.dataSyncInterrupted();
                }

                @Override
                public void onError(APIError error) {
                    try {

                        mView.dismissSyncBanner();
                        String errorMsg = error.getMessage();

                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Error Message : "+ errorMsg;
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");


                        try {
                            FirebaseCrashlytics.getInstance().log(errorMsg);
                            FirebaseCrashlytics.getInstance().log("Stop Trip: No Connection for - " + preferencesManager.readLong("TRIP_ID",-1L));
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().log(e.toString());
                        }

                        // An error with a message is shown and the method returns, which skips the
                        // trailing block, so the view still hears dataSyncInterrupted once.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showMessage(""+errorMsg, SnackBarBuilder.SnackType.WARNING,0);
                            mView.dataSyncInterrupted();
                            return;
                        }else {

                            // Only a timeout with no message and OFFLINE_TRIP_STOP access stops
                            // the trip locally: the payload is queued as offline data and the same
                            // local reset as the offline branch runs.
                            if (error instanceof APIError.TimeoutError) {
                                if (menuAccessRepository.isAccessGiven("OFFLINE_TRIP_STOP")) {

                                    OfflineData offlineData = new OfflineData();
                                    offlineData.setActionId(1000);
                                    offlineData.setShipmentId(-1L);
                                    offlineData.setOfflineData(jsonObject.toString());
                                    offlineData.setDataStatus(OfflineData.STATUS_NEW);
                                    offlineData.setShipmentLocationId(System.currentTimeMillis());
                                    offlineRepository.saveOfflineData(offlineData);

                                    preferencesManager.writeBoolean("IS_FIRST_POINT_FL",true);
                                    preferencesManager.writeBoolean("IS_LOW_BATTERY_ALERT_SENT",false);
                                    preferencesManager.writeBoolean("IS_TRIP_STARTED",false);

                                    mView.showMessage(CommonUtility.getLabel("trip_stopped_successfully", context.getResources().getString(R.string.trip_stopped_successfully),labelsRepository),SnackBarBuilder.SnackType.WARNING,0);

                                    preferencesManager.writeBoolean("DLC_ORDER_DETAILS_DELIVER_FETCHED",false);
                                    preferencesManager.writeBoolean("DLC_ORDER_DETAILS_PICKUP_FETCHED",false);
                                    preferencesManager.writeBoolean("IS_ALL_FORM_FETCHED",false);
                                    preferencesManager.writeBoolean("IS_WEATHER_REQUIRED",false);

                                    // Unlike the online success, this path clears the shipment
                                    // location tables instead of tracking records and alert
                                    // statuses.
                                    shipmentLocationRepository.deleteShipmentLocationRelatedTables(false);

                                    try {
                                        mView.refreshFragments(mView.getTagForFragment("CURRENT_ORDER"));

                                        mView.refreshFragments(mView.getTagForFragment("NEW_ORDER"));
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }

                                    if(menuAccessRepository.isAccessGiven("BEAT_PLANNING")){
                                        mView.startBeatPlanning();
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        LoggerUtility.PrintTrace(e);
                    }
                    try {
                        LoggerUtility.e(TAG, error.toString());
                        // Reached after every error path except the early return above, including
                        // ones whose handling threw.
                        mView.dataSyncInterrupted();
                    }catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                        LoggerUtility.PrintTrace(e);
                    }

                }
            });
        } else {

            // Offline, the sync banner is dismissed first, since no request will be made.
            mView.dismissSyncBanner();

            // A started trip with OFFLINE_TRIP_STOP access is stopped locally and its payload
            // queued; otherwise the view shows the trip-stop message or a network error, depending
            // on that access.
            if(preferencesManager.readBoolean("IS_TRIP_STARTED") && menuAccessRepository.isAccessGiven("OFFLINE_TRIP_STOP")) {
                OfflineData offlineData = new OfflineData();
                offlineData.setActionId(1000);
                offlineData.setShipmentId(-1L);
                offlineData.setOfflineData(jsonObject.toString());
                offlineData.setDataStatus(OfflineData.STATUS_NEW);
                // The shipment location id is filled with the current time in milliseconds, and
                // the stop payload goes in as the offline data.
                offlineData.setShipmentLocationId(System.currentTimeMillis());
                offlineRepository.saveOfflineData(offlineData);

                preferencesManager.writeBoolean("IS_FIRST_POINT_FL",true);
                preferencesManager.writeBoolean("IS_LOW_BATTERY_ALERT_SENT",false);
                preferencesManager.writeBoolean("IS_TRIP_STARTED",false);

                mView.showMessage(CommonUtility.getLabel("trip_stopped_successfully", context.getResources().getString(R.string.trip_stopped_successfully),labelsRepository),SnackBarBuilder.SnackType.WARNING,0);

                preferencesManager.writeBoolean("DLC_ORDER_DETAILS_DELIVER_FETCHED",false);
                preferencesManager.writeBoolean("DLC_ORDER_DETAILS_PICKUP_FETCHED",false);
                preferencesManager.writeBoolean("IS_ALL_FORM_FETCHED",false);
                preferencesManager.writeBoolean("IS_WEATHER_REQUIRED",false);

                shipmentLocationRepository.deleteShipmentLocationRelatedTables(false);

                try {
                    mView.refreshFragments(mView.getTagForFragment("CURRENT_ORDER"));

                    mView.refreshFragments(mView.getTagForFragment("NEW_ORDER"));
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if(menuAccessRepository.isAccessGiven("BEAT_PLANNING")){
                    mView.startBeatPlanning();
                }
            }else{
                if (menuAccessRepository.isAccessGiven("OFFLINE_TRIP_STOP")) {
                    mView.showTripStopMessage();
                } else {
                    mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error),labelsRepository),SnackBarBuilder.SnackType.ERROR, 0);
                }
            }


        }
    }

    /**
     * Sends the logout request with the device IMEI, the mandatory fields and androidTime, then
     * signs out locally only if the server answers.
     */
    public void logoutUser() {

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("imei", CommonUtility.getDeviceIMEI(context));
            final JSONObject requestObject = CommonUtility.addMandatoryFields(TAG, jsonObject,context, preferencesManager);

            requestObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));

            LoggerUtility.e(TAG, "Logout : " + requestObject.toString());
            LoggerUtility.e(TAG, "Logout : " + APIConstants.LOGOUT);
            apiDataSource.jsonObjectRequest(2, true, APIConstants.LOGOUT, requestObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {

                    NotificationUtil.cancelAll(context);

                    Gson gson = new GsonBuilder().create();
                    BaseResponse response = gson.fromJson(jObject.toString(), BaseResponse.class);
                    // Any parsed reply counts as success: notifications are cancelled,
                    // SERVICE_AREA_COUNT is reset to -1 and the user is signed out without
                    // checking the status.
                    preferencesManager.writeInt("SERVICE_AREA_COUNT", -1);

                    signOut("SELF_LOGOUT");

                    // cancelJob is called only from Android N upward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NotificationReceiverUtil.cancelJob(context);
                    }

                    CommonUtility.stopService(false, context, TAG+" logoutUser:onSuccess");
                }

                @Override
                public void onError(APIError error) {
                    // On error the tracking service is stopped but the user stays signed in and
                    // sees a toast with the error text.
                    CommonUtility.stopService(false, context, TAG+" logoutUser:onError");
                    Toast.makeText(context, CommonUtility.errorHandling(TAG, context, error,labelsRepository), Toast.LENGTH_SHORT).show();
                    LoggerUtility.PrintTrace(error);
                }
            });


        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }


    }

    @Override
    public void clearAlertStatusData() {
        alertStatusRepository.deleteAll();
    }

    /**
     * Sends the push token; a 200 stores it under FCM_TOKEN, while non-200 replies and network
     * errors each count one failed attempt and schedule a retry through startFCMRepeatedly.
     */
    @Override
    public void sendFCMToken(final String token) {
        LoggerUtility.e(TAG,"Refresh token api : " + APIConstants.REFRESH_FCM_TOKEN);
        LoggerUtility.e(TAG, "Dashboard - presenter - sendFCMToken");
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("gcmRegistrationCode", token);

            apiDataSource.jsonObjectRequest(2, true, APIConstants.REFRESH_FCM_TOKEN, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    LoggerUtility.d(TAG, "onSuccess: device token updated ");
                    Gson gson = new GsonBuilder().create();
                    GsonResponse response = gson.fromJson(jObject.toString(), GsonResponse.class);
                    if (response.getStatus() == 200) {
                        preferencesManager.writeString("FCM_TOKEN", token);
                    }else{
                        // Trace: failures 1 to 7 schedule retries after 5, 10, 20, 40, 80, 160 and
                        // 320 seconds; the eighth failure makes attemptCount 8, above maxAttempt,
                        // so stopFCMRepeatCall resets it to 0.
                        attemptCount++;
                        if (attemptCount<=maxAttempt){
                            LoggerUtility.i(TAG,"attemptCount : "+attemptCount);
                            startFCMRepeatedly(attemptCount,token);
                        }else {
                            stopFCMRepeatCall();
                        }
                    }
                }

                @Override
                public void onError(APIError error) {
                    LoggerUtility.d(TAG, "onError: device token api - " + error.toString());
                    // Same retry rule as a non-200 reply.
                    attemptCount++;
                    if (attemptCount<=maxAttempt){
                        LoggerUtility.i(TAG,"attemptCount : "+attemptCount);
                        startFCMRepeatedly(attemptCount,token);
                    }else {
                        stopFCMRepeatCall();
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Retries the token api call after a delay that doubles with every attempt, starting at 5 seconds
     * @param attemptCount n number
     * @param token fcm token for send as a parameter
     */
    public final void startFCMRepeatedly(final double attemptCount, final String token) {
        // attemptCount 1 gives 5000 ms, 2 gives 10000 ms and 4 gives 40000 ms; Math.round turns
        // the double into the long postDelayed expects.
        double delay = 5000 * Math.pow(2,attemptCount-1);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; each call replaces handler and periodicUpdate, leaving only the latest retry
        // reachable by stopFCMRepeatCall.
        handler = new Handler();
        periodicUpdate = new Runnable () {
            public void run () {
                sendFCMToken(token);
            }
        };
        handler.postDelayed(periodicUpdate, Math.round(delay));
    }

    @Override
    public void stopFCMRepeatCall() {
        //Makeing it to default value
        attemptCount =0;
        // Resets the failure count so a later sendFCMToken gets the full retry budget, and removes
        // the most recently scheduled retry if there is one.
        if (periodicUpdate!=null && handler != null){
            handler.removeCallbacks(periodicUpdate);
        }
    }

    @Override
    public UserResponse getUserDetails() {
        return userRepository.getLoggedInUser();
    }

    @Override
    public long getUserCount() {
        return userRepository.getUserCount();
    }

    @Override
    public boolean isUserPresent() {
        // Reads the flag that markPresent and markAbsent write after a successful reply.
        return preferencesManager.readBoolean("IS_PRESENT");
    }

    @Override
    public void markAbsent() {
        // Sends an attendance update with isAttandanceFl false; offline it shows the network error
        // and sends nothing.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isAttandanceFl", false);
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            final String url = APIConstants.ATTENDENCE_URL;
            CommonUtility.addLatitude(TAG,"latitude",jsonObject,preferencesManager);
            CommonUtility.addLongitude(TAG,"longitude",jsonObject,preferencesManager);
            LoggerUtility.e(TAG, " PUT CALL:- MARK_ABSENT " + jsonObject.toString(1));
            LoggerUtility.e(TAG, "MARK_ABSENT " + url);

            apiDataSource.jsonObjectRequest(3, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    try {
                        // Success needs status 200 and hasError present and false, stricter than
                        // markPresent, which checks status alone.
                        if (jObject.has("status") && jObject.getInt("status") == 200 && jObject.has("hasError") && !jObject.getBoolean("hasError")) {
                            LoggerUtility.e(TAG, "MARK_ABSENT");
                            preferencesManager.writeBoolean("IS_PRESENT", false);
                            mView.markedAbsent(true, "");

                            String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : Status Code : "+jObject.getInt("status");
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                        } else {
                           // This branch reads status and message with getInt and getString, which
                           // throw JSONException when either is missing; that is only logged, so
                           // the view gets no answer.
                           String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+jObject.getInt("status")+" : Message : "+ (jObject.getString("message"));
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                            // A reply without hasError set to true also leaves the view without a
                            // callback.
                            if (jObject.has("hasError") && jObject.getBoolean("hasError")) {
                                mView.markedAbsent(false, jObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    try {
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Error Message : "+ error.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        // errorHandling runs twice on this path: once for the text passed to the
                        // view and once more after isAuthError.
                        mView.markedAbsent(false, CommonUtility.errorHandling(TAG, context, error,labelsRepository));
                        CommonUtility.isAuthError(error);
                        CommonUtility.errorHandling(TAG, context, error,labelsRepository);
                    }catch (Exception e){
                        LoggerUtility.PrintTrace(e);
                    }
                }
            });

        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    @Override
    public boolean isServiceDataAvailable(){
        // True once at least one service area is stored.
        return(serviceAreaRepository.countServiceAreas() > 0);
    }

    @Override
    public void markPresent() {
        // Mirror of markAbsent with isAttandanceFl true; IS_PRESENT becomes true on any 200 reply.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isAttandanceFl", true);
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            final String url = APIConstants.ATTENDENCE_URL;
            CommonUtility.addLatitude(TAG,"latitude",jsonObject,preferencesManager);
            CommonUtility.addLongitude(TAG,"longitude",jsonObject,preferencesManager);
            LoggerUtility.e(TAG, "MARK_PRESENT" + jsonObject.toString(1));
            LoggerUtility.e(TAG, "MARK_PRESENT" + url);
            apiDataSource.jsonObjectRequest(3, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    try {
                        if (jObject.has("status") && jObject.getInt("status") == 200) {
                            LoggerUtility.e(TAG, "MARK_PRESENT");
                            preferencesManager.writeBoolean("IS_PRESENT", true);
                            mView.markedPresent(true, "");

                            String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : Status Code : "+jObject.getInt("status");
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        } else {
                            // optString keeps a missing status or message from throwing here,
                            // unlike markAbsent.
                            String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+jObject.optString("status")+" : Message : "+ (jObject.optString("message"));
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                            // An empty or missing message is replaced by the default_error label.
                            if (jObject.has("message")) {
                                if(!jObject.getString("message").equalsIgnoreCase("")){
                                    mView.markedPresent(false, jObject.getString("message"));
                                } else {
                                    mView.markedPresent(false, CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error),labelsRepository));
                                }
                                LoggerUtility.d(TAG, " Attendence Error:- ");
                            } else {
                                mView.markedPresent(false, CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error),labelsRepository));
                            }

                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
                @Override
                public void onError(APIError error) {
                    try {
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Error Message : "+ error.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                        mView.markedPresent(false, CommonUtility.errorHandling(TAG, context, error,labelsRepository));
                        CommonUtility.isAuthError(error);
                        CommonUtility.errorHandling(TAG, context, error,labelsRepository);
                    }catch (Exception e){
                        LoggerUtility.PrintTrace(e);
                    }
                }
            });
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    @Override
    public void notifyUser(String message) {
        NotificationUtil.sendNotification(context,message,false);
    }

    @Override
    public boolean getTripLoadingVisibility() {
        // True only for MODEL_TYPE LM, ignoring case.
        return ( preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("LM") );
    }

    @Override
    public void updateWidget() {
        LoggerUtility.e(TAG,"updateWidget()");
        // Get all ids
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Collects the ids of every placed widget of the widget provider and calls its onUpdate
        // directly with them; with none placed the array is empty.
        int trackNextAppWidget[] = appWidgetManager.getAppWidgetIds(new ComponentName(context,TrackNextWidgetProvider.class));
        TrackNextWidgetProvider trackNextWidgetProvider = new TrackNextWidgetProvider();
        trackNextWidgetProvider.onUpdate(context,AppWidgetManager.getInstance(context),trackNextAppWidget);
    }

    @Override
    public void onOdometerMenuClicked(String tripStart, long tripId, String status) {
        LoggerUtility.e(TAG, "logoutUserOnMenuClick_onOdometerMenuClicked");
        // Opens the odometer screen with this presenter as the OdometerSaveCompleted listener, so
        // odometerSaved and odometerCancelled come back here.
        Long tripIdForNotification = preferencesManager.readLong("TRIP_ID",-1L);
        LoggerUtility.e(TAG, "logoutUserOnMenuClick_readLong_tripId: "+tripIdForNotification);
        // The result only drives the log lines; the screen opens whatever it returns.
        boolean showOdometer = isOdometerRequired(status, tripIdForNotification);
        LoggerUtility.e(TAG, "onOdometerMenuClicked_showOdometer: "+showOdometer);
        if (showOdometer) {

            LoggerUtility.e(TAG,"logoutUserOnMenuClick_showOdometerWith_tripId: "+tripIdForNotification);
        }

        // tripStart fills both title slots and status both status slots; tripId is the caller's
        // value and tripIdForNotification the stored TRIP_ID.
        mView.openOdometerFragment(tripStart, tripStart,status, this, "odometer_frgm", tripId, status,tripIdForNotification);
    }

    @Override
    public void stopTripAfterFormCompleted(String actionType) {
        // Only STOPTRIP re-enters LogoutUserAsync, which re-checks the TRIPEND_AFTER row and moves
        // on to LogoutSyncTask once that row's status is no longer 0.
        if ("STOPTRIP".equalsIgnoreCase(actionType)) {
            LogoutUserAsync(actionType);
            LoggerUtility.e(TAG, "stopTripIfUserRequested: no odometer permission");
        }

    }

    @Override
    public void odometerSaved() {
        // Resumes a stop trip that logoutUserOnMenuClick parked behind the odometer screen, using
        // the action it stored in requestType.
        if(STOP_TRIP.equalsIgnoreCase(actionPostOdometer)) {
            LoggerUtility.e(TAG, "Odometer In odometerSaved calling LogoutUserAsync with requestType " + requestType);

            String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG +" Odometer In odometerSaved calling LogoutUserAsync with requestType "+ " "+requestType;
            NorvaLiaLocationService.writeDataToFile(context, param, "APICallLogs.txt");

            LogoutUserAsync(requestType);
            // Cleared so a later odometer save without a pending stop does nothing.
            actionPostOdometer = "";
        }
    }

    /**
     * Nothing resumes on cancel; actionPostOdometer keeps STOP_TRIP until a later odometerSaved
     * uses it.
     */
    @Override
    public void odometerCancelled(long tripId, boolean isStartTrip) {
    }

    public final boolean isOdometerRequired(String status, long tripId) {
        // Checks the server status table first: a row for this trip and status means the reading
        // exists and none is needed.
        if (odometerStatusRepository.getOdometerByTripIdTripStatus(tripId, status) != null) {
            return false;
        }
        OdometerData odometerData = odometerRepository.getLastRow();
        // With no local reading at all, a reading is needed.
        if (odometerData == null) {
            return true;
        }
        // A requested status that differs from the newest local one needs a reading, e.g. asking
        // for ENDED after a local STARTED row.
        if ("ENDED".equalsIgnoreCase(status) && !"ENDED".equalsIgnoreCase(odometerData.getTripStatus())) {
            return true;
        } else if ("STARTED".equalsIgnoreCase(status) && !"STARTED".equalsIgnoreCase(odometerData.getTripStatus())) {
            return true;
        } else if ("ENDED".equalsIgnoreCase(status) && "ENDED".equalsIgnoreCase(odometerData.getTripStatus())) {
            if (tripId > 0 && tripId != odometerData.getTripId()) {
                return true;
            } else if (tripId > 0 && tripId != odometerData.getTripId()) {
                return true;
            } else {
                return false;
            }
        } else if ("STARTED".equalsIgnoreCase(status) && "STARTED".equalsIgnoreCase(odometerData.getTripStatus())) {
            // Both STARTED: an unknown trip id (0 or below) or a different one needs a reading;
            // the same positive id does not.
            if (tripId <= 0 || tripId != odometerData.getTripId()) {
                return true;
            } else {
                return false;
            }
        }
        // Statuses other than ENDED and STARTED need a reading.
        return true;

    }

    @Override
    public void markBreakOnOff(final boolean breakStatus) {
        LoggerUtility.e(TAG, Boolean.toString(breakStatus));
        // Reports a break start or end with the delivery medium id, time and location; offline it
        // shows the network error and sends nothing.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deliveryMediumMasterId", preferencesManager.readInt("DELIVERY_MEDIUM_ID"));
            jsonObject.put("isOnBreakFl", breakStatus);
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            CommonUtility.addLatitude(TAG,"latitude",jsonObject,preferencesManager);
            CommonUtility.addLongitude(TAG,"longitude",jsonObject,preferencesManager);
            final String url = APIConstants.ONBREAK_URL;
            LoggerUtility.e(TAG, "ON_BREAK" + jsonObject.toString(1));
            LoggerUtility.e(TAG, "ON_BREAK" + url);

            apiDataSource.jsonObjectRequest(3, true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(final JSONObject jObject) {
                    try {
                        if (jObject.has("status") && jObject.getInt("status") == 200) {
                            LoggerUtility.e(TAG, "ON_BREAK");

                            // On 200 the view gets the requested break status, not a value read
                            // from the reply.
                            mView.markOnBreak(breakStatus, "");

                            String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : Status Code : "+jObject.getInt("status");
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                        } else {
                            // A non-200 reply must carry status and message, since getInt and
                            // getString throw JSONException when one is missing and that is only
                            // logged.
                            String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Status Code : "+jObject.getInt("status")+" : Message : "+ (jObject.getString("message"));
                            NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                            // An empty message is replaced by the default_error label.
                            if (jObject.has("message")) {
                                if(!jObject.getString("message").equalsIgnoreCase("")){
                                    mView.markOnBreak(false,jObject.getString("message"));
                                } else {
                                    mView.markOnBreak(false,CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error),labelsRepository));
                                }
                                LoggerUtility.d(TAG, " OnBreak Error:- ");
                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    try {
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(),"dd MMM, yyyy HH:mm:ss") + " : URL : "+(url)+ " : request data : "+jsonObject.toString() +" : Error Message : "+ error.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                        mView.markOnBreak(false, CommonUtility.errorHandling(TAG, context, error,labelsRepository));
                        CommonUtility.isAuthError(error);
                        CommonUtility.errorHandling(TAG, context, error,labelsRepository);
                    }catch (Exception e){
                        LoggerUtility.PrintTrace(e);
                    }
                }
            });
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    /**
     * Runs on its own thread: reads every stored form, maps each structure element's fields object
     * to DynamicStructureJson, saves one label per dynamic property in a single batch, then posts
     * a message through extractorHandler.
     */
    public class FormStructureExtractor implements Runnable {

        public FormStructureExtractor() {
        }

        @Override
        public void run() {

            try {
                boolean flagMessage;
                Message msg = Message.obtain();
                flagMessage = false;
                // msg.obj always carries false; the handler copies it into flagMessage.
                msg.obj = flagMessage;
                try {
                    List<FormBuilderResponse.DataBean> formBuilderList = formBuilderRepository.getAllForms();
                    List<LabelsEntity> labelList = new ArrayList<>();

                    if (formBuilderList != null && formBuilderList.size() > 0) {
                        for (FormBuilderResponse.DataBean formBuilderBean : formBuilderList) {
                            // Each structure must be a JSON array whose elements hold a fields
                            // object; a form that breaks this throws and ends the whole extraction
                            // before any label is saved.
                            JSONArray jsonArray = new JSONArray(formBuilderBean.getStructure().toString());
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject fieldsObject = jsonArray.getJSONObject(j).getJSONObject("fields");
                                // Unknown properties are ignored, so extra keys in the fields
                                // object do not fail the mapping.
                                ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                                String json = fieldsObject.toString();
                                LoggerUtility.i(TAG, "renderFromStructure " + jsonArray.toString());
                                DynamicStructureJson dynamicStructureJson = objectMapper.readValue(json, DynamicStructureJson.class);
                                Map<String, DynamicStructureModel> dynamicExtraProperties = dynamicStructureJson.getDynamicProperties();

                                for (Map.Entry<String, DynamicStructureModel> entry : dynamicExtraProperties.entrySet()) {
                                    DynamicStructureModel model = entry.getValue();
                                    // Each entry becomes one key and label pair, e.g. key k1 with
                                    // label "Name" gives one LabelsEntity.
                                    labelList.add(new LabelsEntity(entry.getKey(), model.getLabel()));
                                }
                            }
                        }

                    }

                    // An empty list skips the save.
                    if (!labelList.isEmpty()) {
                        labelsRepository.saveAllLabels(labelList);
                    }
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Sent after the inner try, so the message goes out even when parsing failed.
                extractorHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

    }

    /**
     * Saves one form's structure in the background and on success starts a FormStructureExtractor;
     * afterwards, on the main thread, it may rebuild form status rows for every stored shipment
     * location.
     */
    public class AsyncFormBuilderLoader extends AsyncTask<String, String, String> {


        public FormBuilderResponse.DataBean object;
        public AsyncFormBuilderLoader(FormBuilderResponse.DataBean object) {
            LoggerUtility.e(TAG, "AssyncFormBuilderLoader: "+object.toString());
            this.object = object;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            LoggerUtility.e(TAG, "doInBackground: AssyncFormBuilderLoader"+object.toString());

            // The extractor runs only when the structure was saved; a failed save is only logged.
            if (formBuilderRepository.saveDynamicStructure(object)) {
                try {

                    LoggerUtility.i(TAG,"Custom Form save DynamicStructure Success");
                    String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG+ " Custom Form save DynamicStructure Success " ;
                    NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                    // Each successful save starts a new extractor that re-reads all stored forms,
                    // so N saved forms mean N full label passes.
                    extractorThread = new Thread(new FormStructureExtractor());
                    extractorThread.start();

                    // Bound to the main looper, so handleMessage runs on the main thread although
                    // this code runs in doInBackground.
                    extractorHandler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                flagMessage = (boolean) msg.obj;
                                LoggerUtility.e(TAG, String.valueOf(flagMessage));
                            }catch (Exception e){
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    };
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                LoggerUtility.i(TAG,"Custom Form save DynamicStructure Failed");
                String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG+ " Custom Form save DynamicStructure Failed " ;
                NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // onPostExecute runs on the main thread, so the shared list is only touched there;
                // processing goes on only while it contains no false.
                isFormLoadedFor.add(true);
                if (isFormLoadedFor == null || isFormLoadedFor.contains(false)) {
                    return;
                } else {
                        // With current orders loaded, form statuses are built for every stored
                        // shipment location; otherwise isFormDataCompletelyLoaded records that the
                        // forms are ready.
                        if (isCurrentOrderLoaded) {
                            List<FormBuilderResponse.DataBean> formBuilderList = formBuilderRepository.getAllForms();
                            List<ShipmentLocationDTOsBean> shipmentLocationDTOSList = shipmentLocationRepository.getAllShipmentLocation();
                            ArrayList<FormStatusModel> formStatusModelList = new ArrayList<>();
                            // No shipment locations or no forms ends the pass without saving
                            // anything.
                            if(shipmentLocationDTOSList == null){
                                return;
                            }
                            if (shipmentLocationDTOSList.size() <= 0)
                                return;
                            if (formBuilderList == null) {
                                return;
                            }
                            if (formBuilderList.size() <= 0) {
                                return;
                            }
                            LoggerUtility.e(TAG, "AssyncFormBuilderLoader: "+shipmentLocationDTOSList.size());
                            for (int i = 0; i < shipmentLocationDTOSList.size(); i++) {

                                ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationDTOSList.get(i);

                                // Delivery type is split on commas, e.g. "EPOD,ESIGN" gives [EPOD,
                                // ESIGN] and an empty or null value gives [""]; spaces are kept,
                                // so "EPOD, ESIGN" yields " ESIGN".
                                String deliveryType = TextUtils.isEmpty(shipmentLocationDTOsBean.getDeliveryType())?"":shipmentLocationDTOsBean.getDeliveryType();
                                List<String> deliveryTypes = null;
                                if (deliveryType.contains(","))
                                    deliveryTypes = Arrays.asList(deliveryType.split(","));
                                else {
                                    deliveryTypes = new ArrayList<>();
                                    deliveryTypes.add(deliveryType);
                                }
                                long shipmentLocationId = shipmentLocationDTOsBean.getShipmentLocationId();
                                for (int j = 0; j < formBuilderList.size(); j++) {
                                    try {
                                        FormBuilderResponse.DataBean formBuilder = formBuilderList.get(j);
                                        // A form applies when its page name is among the order's
                                        // delivery types or is empty; a null page name throws and
                                        // only that form is skipped.
                                        if (deliveryTypes != null && deliveryTypes.contains(formBuilder.getPageName()) || formBuilder.getPageName().equalsIgnoreCase("")) {

                                            // Trip forms are saved at once with shipment location
                                            // 0, once per matching location; other forms query the
                                            // matching forms for the order and collect one row
                                            // each with its type, location and group id.
                                            if(formBuilder.getSectionName().equalsIgnoreCase("TRIPEND_AFTER") || formBuilder.getSectionName().equalsIgnoreCase("TRIPSTART_AFTER")){
                                                FormStatusModel formStatusModel = new FormStatusModel(0L, formBuilder.getSectionName(), 0,
                                                        "",
                                                        formBuilder.getFormName(), formBuilder.isMandatory(),
                                                        formBuilder.getId(),"","","");
                                                formStatusRepository.addFormStatusDetails(formStatusModel);
                                            }else {
                                                List<FormBuilderResponse.DataBean> availableForms = formBuilderRepository.isFormAvailable(shipmentLocationDTOsBean.getShipmentOrderTypeCd(),
                                                        CommonUtility.getOrderLocationForCustomForm(shipmentLocationDTOsBean.getDeliveryTypeCd()), formBuilder.getPageName());

                                                for (FormBuilderResponse.DataBean formBuilderDB : availableForms) {
                                                    FormStatusModel formStatusModel = new FormStatusModel(shipmentLocationId,
                                                            formBuilderDB.getSectionName(), 0,
                                                            formBuilderDB.getPageName(),
                                                            formBuilderDB.getFormName(), formBuilderDB.isMandatory(),
                                                            formBuilderDB.getId(), shipmentLocationDTOsBean.getShipmentOrderTypeCd(),
                                                            CommonUtility.getOrderLocationForCustomForm(shipmentLocationDTOsBean.getDeliveryTypeCd()),
                                                            CommonUtility.getGroupIdForCustomForm(formBuilderDB.getCustomFormGroupId(),formBuilderDB.getFormName(),shipmentLocationDTOsBean.getShipmentLocationId()));
                                                    formStatusModelList.add(formStatusModel);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }

                            }
                            LoggerUtility.e(TAG,"onPostExecute: formStatus save "+formStatusModelList.size());
                            // All collected per-order rows are saved in one call after the loops;
                            // each finished loader repeats this whole pass.
                            formStatusRepository.addFormStatusDetails(formStatusModelList);
                        } else {
                            isFormDataCompletelyLoaded = true;
                        }
                }
            }catch (Exception e){
                LoggerUtility.e(TAG,e.getMessage());
            }
        }
    }

    public final void retrieveDynamicStructures() {

        // Requests each screen layout structure that is not stored yet; for these first four
        // sections the request is also skipped once its *_FETCHED flag is true.
        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_PICKUP) == null && !preferencesManager.readBoolean("DLC_ORDER_DETAILS_PICKUP_FETCHED")) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager,  NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_PICKUP, NorvaLiaConstants.PAGE_NAME_DLC, NorvaLiaConstants.MODEL_NAME_ORDERS,formBuilderRepository);

        }

        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_DELIVER) == null && !preferencesManager.readBoolean("DLC_ORDER_DETAILS_DELIVER_FETCHED")) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager,  NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_DELIVER,NorvaLiaConstants.PAGE_NAME_DLC,NorvaLiaConstants.MODEL_NAME_ORDERS,formBuilderRepository);

        }

        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION) == null && !preferencesManager.readBoolean("ADD_CASH_TRANSACTION_MOB_FETCHED")) {
            // The cash transaction section is passed as its own page name.
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION,NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION,NorvaLiaConstants.MODEL_NAME_ORDERS,formBuilderRepository);

        }

        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW) == null && !preferencesManager.readBoolean("MOBILE_ORDER_LIST_VIEW_FETCHED")) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

        }

        // Crate list structures are requested only with UPDATE_ORDER access and the crate property
        // set; value CRATE and value CRATEITEM pick different sections, and any other value
        // requests neither.
        if(clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE) != null && menuAccessRepository.isAccessGiven("UPDATE_ORDER")) {
            if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE).getPropertyValue().equals("CRATE")) {
                if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATE) == null && !preferencesManager.readBoolean("MOBILE_UPDATE_ORDER_FETCHED")) {
                    DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATE, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

                }
            }else if(clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE).getPropertyValue().equals("CRATEITEM")){
                if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATEITEM) == null &&  !preferencesManager.readBoolean("MOBILE_UPDATE_ORDER_FETCHED") ) {
                    DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATEITEM, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

                }
            }
        }

        // The last three order lists have no fetched flag, so they are requested at every setup
        // until a structure is stored.
        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_CURRENT_ORDER_LIST) == null) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_CURRENT_ORDER_LIST, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

        }

        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_COMPLETE_ORDER_LIST) == null) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_COMPLETE_ORDER_LIST, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

        }

        if (formBuilderRepository.loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST) == null) {
            DynamicViewHelper.retrieveStructureBySectionName(apiDataSource, preferencesManager, NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST, NorvaLiaConstants.MODEL_NAME_ORDERS, NorvaLiaConstants.MODEL_NAME_ORDERS, formBuilderRepository);

        }
    }

    public final void retrieveFormStructures() {
        // Requests custom forms for 16 events while IS_ALL_FORM_FETCHED is false and the device is
        // online; stopTrip clears the flag so the next setup fetches again.
        if(!preferencesManager.readBoolean("IS_ALL_FORM_FETCHED") && CommonUtility.getConnectivityStatus(context)) {

            StringBuilder events = new StringBuilder();
            events.append("CHECKIN,");
            events.append("ESIGN,");
            events.append("EPOD,");
            events.append("LOAD,");
            events.append("UNLOAD,");
            events.append("CASH_COLLECTED,");
            events.append("EPOP,");
            events.append("NOTPICKUP,");
            events.append("NOTPICKED-UP,");
            events.append("NOTDELIVER,");
            events.append("DELIVERED,");
            events.append("PICKEDUP,");
            events.append("PARTIAL_DELIVER,");
            events.append("PAYMENT,");
            events.append("TRIPSTART,");
            // The last event has no trailing comma, so the list reads CHECKIN,ESIGN,...,TRIPEND.
            events.append("TRIPEND");
            retrieveForms(events.toString());

        }
    }

    public final void retrieveForms(String events) {
        LoggerUtility.e(TAG,"retrieveForms: "+APIConstants.RETRIEVE_FORM_URL+"?events="+ events);
        // The events string is appended to the URL as it is, without the encoding Uri.Builder
        // gives getIncompleteOrders.
        apiDataSource.jsonObjectRequest(1, true, APIConstants.RETRIEVE_FORM_URL + "?events=" + events, "", new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {

                LoggerUtility.e(TAG,"retrieveForms onSuccess: "+response.toString());
                Gson gson = new GsonBuilder().create();
                ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                try {
                    // Jackson maps the reply while ignoring unknown properties.
                    FormBuilderResponse formBuilderResponse = objectMapper.readValue(String.valueOf(response), FormBuilderResponse.class);

                    if (formBuilderResponse.getData() != null && formBuilderResponse.getData().size() > 0) {
                        String sectionName = "";
                        for (int i = 0; i < formBuilderResponse.getData().size(); i++) {
                            // Section names are prepended for the log line, so sections A then B
                            // give "B ,A ,".
                            sectionName = formBuilderResponse.getData().get(i).getSectionName() + " ," + sectionName;
                            // TRIPSTART_AFTER and TRIPEND_AFTER forms get an empty status row
                            // here, with their page name or ""; every form, trip or not, is then
                            // saved by its own loader.
                            if(formBuilderResponse.getData().get(i).getSectionName().equalsIgnoreCase("TRIPSTART_AFTER") || formBuilderResponse.getData().get(i).getSectionName().equalsIgnoreCase("TRIPEND_AFTER")){
                                FormStatusModel formStatusModel = new FormStatusModel(0L, formBuilderResponse.getData().get(i).getSectionName(), 0,
                                        (TextUtils.isEmpty(formBuilderResponse.getData().get(i).getPageName())?"":formBuilderResponse.getData().get(i).getPageName()),
                                        formBuilderResponse.getData().get(i).getFormName(), formBuilderResponse.getData().get(i).isMandatory(),
                                        formBuilderResponse.getData().get(i).getId(),"","","");
                                formStatusRepository.addFormStatusDetails(formStatusModel);
                            }
                            LoggerUtility.d(TAG, "structure: " + formBuilderResponse.getData().get(i).getStructure().toString());

                            // AsyncTask.execute runs tasks one at a time on a shared background
                            // thread, so the loaders save their structures in order.
                            new AsyncFormBuilderLoader(formBuilderResponse.getData().get(i)).execute();

                        }
                        // Set only when at least one form arrived; an empty list or an exception
                        // leaves it false so the next setup asks again, while loaders already
                        // started keep running.
                        preferencesManager.writeBoolean("IS_ALL_FORM_FETCHED", true);

                        LoggerUtility.i(TAG," Custom Form sectionNames " + sectionName);
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG+ " Custom Form sectionNames " + sectionName;
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");


                    }else {
                        LoggerUtility.i(TAG,"Custom Form data size 0");
                        String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG+ " Custom Form data size 0 " + " ";
                        NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                    }
                } catch (Exception e) {
                    LoggerUtility.i(TAG,"Custom Form Exception ");
                    String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG+ " Custom Form Exception ";
                    NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");
                    e.printStackTrace();
                    LoggerUtility.PrintTrace(e);
                }
            }

            @Override
            public void onError(APIError error) {

                LoggerUtility.i(TAG,"Custom Form error ");
                String param = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " Custom Form error "+error.getMessage();
                NorvaLiaLocationService.writeDataToFile(context, param,"APICallLogs.txt");

                // Errors are only logged; the fetched flag stays false.
                LoggerUtility.e(TAG, error.getMessage());
            }
        });
    }


    /**
     * addListenerForSingleValueEvent reads the node once and then detaches, so each call stores
     * the content current at that time.
     */
    @Override
    public void configureHelpContentDatabase(final String contents, final String contentType) {

        // Reads helper/<contentType>/<contents> once and stores what it finds; setupActivity calls
        // it four times, for shared (-1) and client content of the types video and applink.
        try {
            firebaseUtility.getFireBaseDataBase().getReference().child("helper").child(contentType)
                    .child(contents).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    LoggerUtility.d(TAG, "configureHelpVideoDatabse Value is: " + dataSnapshot.toString());
                    HashMap<String, String> help = new HashMap<>();
                    // The node must be a map of string keys to JSON strings; any other shape makes
                    // this cast throw inside the listener, and a missing node gives null, which
                    // saveHelpContentData ignores.
                    help = (HashMap<String, String>) dataSnapshot.getValue();
                    saveHelpContentData(help, contentType);
                }

                // A cancelled read is ignored, leaving the stored content as it was.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param helper     maps the content id with content value
     * @param contentType is the type of the content that needed to save in the database
     */
    public final void saveHelpContentData(HashMap<String, String> helper, String contentType) {
        // A null map stores nothing.
        if (helper != null) {
            List<HelpContentModel> helpVidsList = new ArrayList<>();
            ObjectMapper mapper = new ObjectMapper();
            mapper.enable(SerializationFeature.INDENT_OUTPUT);
            //To prevent adding nulls to the value field if the field is not present in the response
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);


            for (String key : helper.keySet()) {
                try {
                    // Each value is parsed as a HelpContentModel and tagged with the content type
                    // and its map key; a value that fails to parse is skipped and the rest
                    // continue.
                    HelpContentModel helpVid = mapper.readValue(helper.get(key), HelpContentModel.class);
                    helpVid.setContentType(contentType);
                    helpVid.setKey(key);
                    helpVidsList.add(helpVid);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // With nothing stored for this content type, the whole list is saved. Otherwise
            // entries whose key is already stored are updated and the new ones saved.
            List<String> contentIds = helpContentRepository.getContentIds(contentType);
            if (contentIds.size() > 0) {
                List<HelpContentModel> newHelpVidList = new ArrayList<>();
                for (int i = 0; i < helpVidsList.size(); i++) {
                    if (contentIds.contains(helpVidsList.get(i).getKey())) {
                        helpContentRepository.updateContentData(helpVidsList.get(i));
                    } else {
                        newHelpVidList.add(helpVidsList.get(i));
                    }
                }
                helpContentRepository.saveHelpVidList(newHelpVidList);
            } else {
                helpContentRepository.saveHelpVidList(helpVidsList);
            }
        }
    }
}
