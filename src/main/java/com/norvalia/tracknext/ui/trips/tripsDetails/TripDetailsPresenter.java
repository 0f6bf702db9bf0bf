/*
 * Presents and carries out the start of a trip, answering a view that implements ITripDetailsView.
 * callStartTrip checks the network, then decides whether to open the odometer fragment first or go
 * straight to startTrip. startTrip either asks the view to show a pre-trip form or posts a
 * start-trip request to one of two endpoints. It also records trip state in PreferencesManager:
 * TRIP_ID, written after a successful start, is read back by the next callStartTrip. Outcomes and
 * failures are appended to APICallLogs.txt and shown through the view.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as the presenter for the trip details screen and as the OdometerSaveCompleted callback
 * handed to the odometer fragment, so both the view and that fragment call into the same instance.
 */
public class TripDetailsPresenter implements ITripDetailsContract.ITripDetailsPresenter, OdometerSaveCompleted {

    private static final String START_TRIP = "START_TRIP";
    private static final String STOP_TRIP = "STOP_TRIP";
    private static final String LOGOUT_USER = "LOGOUT_USER";
    private final String TAG = TripDetailsPresenter.class.getSimpleName();
    @Inject
    public APIDataSource apiDataSource;
    /**
     * Set only by callStartTrip after the connectivity check passes. odometerCancelled has no trip
     * id parameter and reads this field, so it holds the trip from the most recent callStartTrip
     * that got that far.
     */
    private long tripId;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public Context mContext;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ITripDetailsContract.ITripDetailsView mView;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public TripDetailsPresenter() {

    }
    private String odometerMode;

    /**
     * Nothing is stored or sent while offline: the method returns after the snackbar, before
     * tripId is recorded.
     */
    @Override
    public void callStartTrip(long shipmentId,long tripId,boolean discardUnassignedOrders) {
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
            return;
        }
        this.tripId = tripId;

        {
            // The odometer prompt is wanted by default and is dropped only for a restart of the
            // same trip that already has a STARTED odometer row. A failure while reading is
            // reported to Crashlytics and leaves the flag true.
            long starttripId = -1;
            boolean isStartTripOdometerCaptured = true;
            try {
                starttripId = preferencesManager.readLong("TRIP_ID", -1L);
                if (starttripId != -1) {
                    if (starttripId == tripId) {
                        OdometerData data = odometerRepository.getLastRow();
                        // Example: if stored TRIP_ID is 42, this call is for trip 42, and the last
                        // odometer row is STARTED for trip 42, then the flag turns false and the
                        // trip starts without the popup. If TRIP_ID is -1 or a different trip, the
                        // flag stays true.
                        if (data != null && "STARTED".equalsIgnoreCase(data.getTripStatus()) && data.getTripId() == starttripId) {
                            isStartTripOdometerCaptured = false;
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // All three access rights and the flag must hold to show the odometer fragment; if any
            // one fails, the request goes straight to startTrip.
            if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")
                    && menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION")
                    && menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP")
                    && isStartTripOdometerCaptured) {
                    onOdometerMenuClicked("ENDED", shipmentId,tripId,discardUnassignedOrders);
            } else {
                startTrip(shipmentId,tripId,discardUnassignedOrders);
            }
        }
    }

    /**
     * Passes this presenter as the fragment's callback together with the trip arguments, so the
     * fragment can later hand back the values needed by startTrip. Errors while opening the
     * fragment are only traced.
     */
    public final void onOdometerMenuClicked(String odometerMode, long shipmentId, long tripId, boolean discardUnassignedOrders) {
        try{
            mView.openOdometerFragment(this, "odometer_frgm",shipmentId,tripId,discardUnassignedOrders);

        }catch (Exception e){
            LoggerUtility.PrintTrace(e);
        }

    }

    @Override
    public void startTripIfRequired(String from, long shipmentId, long tripId, boolean discardUnassignedOrders) {
        startTrip(shipmentId, tripId, discardUnassignedOrders);
    }

    /**
     * Starts the trip anyway when the odometer entry is cancelled, using the stored tripId field
     * because no trip id is passed in here.
     */
    @Override
    public void odometerCancelled(long shipmentId, boolean discardUnassignedOrders) {
        startTrip(shipmentId, tripId, discardUnassignedOrders);
    }

    @Override
    public void odometerSaved() {
        LoggerUtility.e(TAG, "Odometer In odometerSaved empty ");
        String message = "";
        message += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " Odometer In odometerSaved empty";
        NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");

    }
    /**
     * Each step is logged to APICallLogs.txt. The pre-trip form check comes before any network
     * call, so a pending form shows the form and sends no request.
     */
    @Override
    public void startTrip(long shipmentId, long tripId, boolean discardUnassignedOrders){
        LoggerUtility.i(TAG, "startTrip tripId : " + tripId + "shipmentId" + shipmentId);
        String message ="";

        message += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" : "+TAG+" startTrip tripId :- "+tripId+" shipmentId :- "+shipmentId;
        NorvaLiaLocationService.writeDataToFile(mContext,message,"APICallLogs.txt");
        // Constraint or other database errors while linking the shipment are written to the log
        // file and then ignored, so the start flow goes on.
        try{
            formStatusRepository.updateShipmentId(shipmentId);
        }catch (SQLiteConstraintException e){
            String message1 = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" "+TAG+" SQLiteConstraintException : "+e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, message1, "APICallLogs.txt");
        }
        catch (Exception e){
            String message2 = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" "+TAG+" Exception : "+e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, message2, "APICallLogs.txt");
        }
        // A TRIPSTART_AFTER form with status 0 sends the user to that form and ends here. A
        // missing row or any other status falls through to the API call.
        FormStatusModel formStatusModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER");
        if(formStatusModel!=null && formStatusModel.getFormStatus() == 0){
            String messageF = "";
            messageF += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : "+TAG + " show TripForm Name :- "+formStatusModel.getDisplayName()+" shipmentId :-"+shipmentId;
            NorvaLiaLocationService.writeDataToFile(mContext, messageF, "APICallLogs.txt");
            mView.showTripForm(shipmentId, discardUnassignedOrders);
        }
        else{
            if (CommonUtility.getConnectivityStatus(mContext)) {
                String url = null;
                JSONObject requestObject = new JSONObject();
                try {
                    // The batch endpoint carries everything in the JSON body. The other endpoint
                    // also puts shipmentId, and optionally discardUnassignedOrders, in the query
                    // string.
                    boolean isBatchAPIEnable = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION,NorvaLiaConstants.BATCH_API_VERSION);
                    Uri.Builder uri;
                    if(isBatchAPIEnable){
                        uri = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon();
                    }
                    else{
                        uri = Uri.parse(APIConstants.START_TRIP).buildUpon();
                        uri.appendQueryParameter("shipmentId",String.valueOf(shipmentId));

                        // discardUnassignedOrders appears in the query only for users with
                        // PLAN_TRIP access, though the body always carries it.
                        if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
                            uri.appendQueryParameter("discardUnassignedOrders", discardUnassignedOrders + "");
                        }
                    }

                    url = uri.build().toString();
                    LoggerUtility.e(TAG, url);
                    requestObject.put("shipmentId", shipmentId);
                    requestObject.put("discardUnassignedOrders", discardUnassignedOrders);
                    CommonUtility.addLatitude(TAG, "latitude", requestObject, preferencesManager);
                    CommonUtility.addLongitude(TAG, "longitude", requestObject, preferencesManager);
                    // tripId is added only for the batch endpoint and only when it differs from
                    // the shipment. Example: shipment 10 with trip 10 sends no tripId; shipment 10
                    // with trip 11 sends tripId 11.
                    if(isBatchAPIEnable && (shipmentId!=tripId)) {
                        requestObject.put("tripId", tripId);
                    }
                    LoggerUtility.i(TAG, "start trip payload: " + requestObject.toString());
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                final String startTripUrl = url;
                // The callbacks capture startTripUrl and the tripId parameter, not the field, so a
                // later callStartTrip cannot change which trip this response records.
                apiDataSource.jsonObjectRequest(2, true, url, requestObject.toString(), new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.serializeNulls();
                        Gson gson = gsonBuilder.create();
                        GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);
                        // Success is judged by the status inside the response body, not by the
                        // transport result alone; any other value is treated as a failure.
                        if (gsonResponse.getStatus() == 200) {
                            //start success

                            try {
                                preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                                preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                                // Storing the trip here is what lets the next callStartTrip for
                                // the same trip skip the odometer prompt.
                                preferencesManager.writeLong("TRIP_ID", tripId);
                                Intent tripUpdate = new Intent("DASHBOARD_UPDATE");
                                tripUpdate.putExtra("NOTIFICATION_TYPE", "SILENTTRIPSTART");
                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(tripUpdate);
                                mView.redirectToDashBoard();
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                            LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getStatus());

                            String message = "";
                            message += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "URL : " + startTripUrl + " : Status Code : " + gsonResponse.getStatus();
                            NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");
                        } else {
                            //something went wrong

                            String message = "";
                            message += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "URL : " + startTripUrl + " : request data : - " + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");

                            LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getMessage());
                            // A server-supplied message is shown as INFO; without one, the
                            // localized default_error label is shown as ERROR.
                            if (gsonResponse.getMessage() != null) {
                                mView.showMessage(gsonResponse.getMessage(), SnackBarBuilder.SnackType.INFO, -1);
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
                            }
                        }
                    }

                    @Override
                    public void onError(APIError ex) {
                        try {

                            String message = "";
                            message += DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "URL : " + startTripUrl + " : request data : - " + " : Error Message : " + ex.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");

                            if (ex != null) {
                                String errorMessage = ex.getMessage();
                                LoggerUtility.e(TAG, "Error Response -> isServerTokenExpired " + errorMessage);
                                // Only forbidden and internal-server errors that carry a non-empty
                                // message show that message directly. Every other error goes to
                                // CommonUtility.errorHandling.
                                if (!TextUtils.isEmpty(errorMessage)
                                        && (ex instanceof APIError.ResourceForbidden || ex instanceof APIError.InternalServerError)) {
                                    mView.showMessage(errorMessage, SnackBarBuilder.SnackType.ERROR, -1);
                                } else {
                                    CommonUtility.errorHandling(TAG, mContext, ex, labelsRepository);
                                }
                            } else {
                                CommonUtility.errorHandling(TAG, mContext, ex, labelsRepository);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                        LoggerUtility.PrintTrace(ex);
                    }
                });
            } else {
                mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
            }
        }

    }

}
