/*
 * Presenter for a trip-details screen that fetches trip details, requests trip planning and starts
 * a trip, reporting every outcome to the injected view. Starting goes from callStartTrip,
 * optionally through the odometer fragment (which calls back odometerCancelled, or
 * startTripIfRequired on the view's side), to startTrip. startTrip either opens the pre-start form
 * or posts the start request, and on success records trip state in preferences and broadcasts a
 * dashboard update. Two pieces of state link the steps: the tripId field, which callStartTrip sets
 * and odometerCancelled reads, and the TRIP_ID preference, which a successful start writes and
 * callStartTrip later compares. All injected fields must be set before any method runs, because
 * none is null-checked.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.TripDetailModel;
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
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackType;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import javax.inject.Inject;

import org.json.JSONObject;

public class TripDetailsFragmentPresenter implements ITripDetailsFragmentContract.ITripDetailsFragmentPresenter, OdometerSaveCompleted {
    /**
     * Used as the logcat tag and as the prefix of the lines appended to APICallLogs.txt.
     */
    private final String TAG = TripDetailsFragmentPresenter.class.getSimpleName();
    private String odometerMode;
    private static final String START_TRIP = "START_TRIP";
    private static final String STOP_TRIP = "STOP_TRIP";
    private static final String LOGOUT_USER = "LOGOUT_USER";
    /**
     * Set only by callStartTrip and read by odometerCancelled, whose signature has no trip id; a
     * cancel that arrives before any callStartTrip would start trip 0.
     */
    private long tripId;
    /**
     * Each injected field is public so the factory's member injection can assign it after the
     * no-arg constructor has run.
     */
    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public LabelsRepository labelsRepository;


    @Inject
    public Context mContext;
    @Inject
    public ITripDetailsFragmentContract.ITripDetailsFramgmentView mView;
    @Inject
    public OdometerRepository odometerRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public FormStatusRepository formStatusRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;



    /**
     * Empty constructor, because all dependencies arrive afterwards by field injection, as the
     * factory's get() shows.
     */
    @Inject
    public TripDetailsFragmentPresenter(){}

    @Override
    public void requestTripDetails(long tripId) {
        // When offline, the network error label is shown (getLabel falls back to the bundled
        // string) and no request is made.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository),
                    SnackType.ERROR, -1);
            return;
        }
        Uri.Builder builder = Uri.parse(APIConstants.TRIP_DETAILS).buildUpon();
        // For tripId 42 the URL becomes TRIP_DETAILS with ?tripId=42 appended.
        builder.appendQueryParameter("tripId", String.valueOf(tripId));
        final String url = builder.build().toString();
        LoggerUtility.i(TAG, "GET:- Trip Details URL := " + url);
        apiDataSource.jsonObjectRequest(1, true, url, "",
                new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        LoggerUtility.i(TAG, "onSuccess: " + object.toString());
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // The status and the data are read from the JSON body, so a body status
                        // other than 200 takes the else branch even though the call itself
                        // succeeded.
                        TripDetailModel response = gson.fromJson(object.toString(), TripDetailModel.class);
                        if (response.getStatus() == 200) {
                            // A 200 response with a missing or empty data list still clears the
                            // view by passing null, then shows the server's message as info.
                            if (response.getData() != null && response.getData().size() > 0) {
                                mView.populateApiData(response.getData());
                            } else {
                                mView.populateApiData(null);
                                mView.showMessage(response.getMessage(), SnackType.INFO, Toast.LENGTH_SHORT);
                            }
                        } else {
                            // For a non-200 status, the server message is shown when present,
                            // otherwise the localised default error.
                            if (response.getMessage() != null)
                                mView.showMessage(response.getMessage(), SnackType.INFO, Toast.LENGTH_SHORT);
                            else
                                mView.showMessage(CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository),
                                        SnackType.ERROR, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // errorHandling turns the APIError into the text to display.
                        mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository), SnackType.ERROR, -1);
                        LoggerUtility.PrintTrace(error);
                    }
                });
    }


    /**
     * Decides whether the odometer must be captured before starting. Capture is skipped when the
     * stored TRIP_ID equals this tripId and the last odometer row is STARTED for that same trip.
     * Otherwise the odometer fragment opens only if the capture, popup and start/stop popup
     * accesses are all granted. In every other case the trip starts directly.
     */
    @Override
    public void callStartTrip(final long shipmentId, final long tripId, boolean discardUnassignedOrders) {
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error),
                    labelsRepository),
                    SnackType.ERROR, -1);
            return;
        }
        // Stored before the odometer screen can open, so that odometerCancelled can resume with
        // the same trip; the offline return above leaves the previous value.
        this.tripId = tripId;
        boolean needToCheckOdometer = true;
        try {
            // -1 is the default when no trip has been recorded. For example, stored 42 and tripId
            // 42, with a last row STARTED for trip 42, gives needToCheckOdometer false.
            long mTripId = preferencesManager.readLong("TRIP_ID", -1);
            if(mTripId != -1 && mTripId == tripId){
                // The odometer was already captured when this trip started.
                OdometerData lastRowData = odometerRepository.getLastRow();
                if(lastRowData != null && "STARTED".equalsIgnoreCase(lastRowData.getTripStatus()) && lastRowData.getTripId() == mTripId)
                {
                    needToCheckOdometer = false;
                }
            }
        }catch (Exception e){
            // A failure reading preferences or the odometer table is reported to Crashlytics and
            // leaves needToCheckOdometer true, so the odometer check still applies.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE") && menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION")) {
            // Without the start/stop popup access, the trip starts directly even when capture and
            // popup access are both granted.
            if (menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP") && needToCheckOdometer) {
                onOdometerMenuClicked("ENDED",shipmentId,tripId,discardUnassignedOrders);
            } else {
                startTrip(shipmentId, tripId, discardUnassignedOrders);
            }
        } else {
            startTrip(shipmentId, tripId, discardUnassignedOrders);
        }

    }

    /**
     * OdometerSaveCompleted callback that proceeds to startTrip with the tripId stored by
     * callStartTrip, because the callback itself carries only shipmentId.
     */
    @Override
    public void odometerCancelled(long shipmentId, boolean discardUnassignedOrders) {
        startTrip(shipmentId,tripId, discardUnassignedOrders);
    }

    /**
     * Only writes to logcat and appends a timestamped line to APICallLogs.txt; no trip start is
     * triggered from here.
     */
    @Override
    public void odometerSaved() {
        LoggerUtility.e(TAG,"Odometer In odometerSaved empty ");
        String content = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " Odometer In odometerSaved empty";
        NorvaLiaLocationService.writeDataToFile(mContext, content, "APICallLogs.txt");
    }

    /**
     * Opens the odometer fragment with this presenter as its OdometerSaveCompleted callback and
     * passes the trip parameters through. An exception from the view is only logged, and then no
     * trip start follows from this call.
     */
    public final void onOdometerMenuClicked(final String mode,long shipmentId,long tripId, boolean discardUnassignedOrders) {
        try {
            mView.openOdometerFragment(this, "odometer_frgm",shipmentId,tripId, discardUnassignedOrders);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }














    /**
     * Requests a trip plan for tripId and hands the planning id from the response to the view's
     * progress display. When offline it shows the network error with SnackType.NONE instead of
     * ERROR.
     */
    @Override
    public void planTrip(long tripId) {
        try {
            if (!CommonUtility.getConnectivityStatus(this.mContext)) {
                this.mView.showMessage(CommonUtility.getLabel("network_error", mContext.getResources().getString(R.string.network_error), this.labelsRepository), SnackType.NONE, Toast.LENGTH_SHORT);
                return;
            }
            Uri.Builder builder = Uri.parse(APIConstants.PLAN_TRIP).buildUpon();
            builder.appendQueryParameter("tripId", String.valueOf(tripId));

            String url = builder.toString();
            LoggerUtility.e(TAG, "planTrip request : " + url);
            apiDataSource.jsonObjectRequest(2, true, url, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject object)
                {
                    LoggerUtility.e(TAG, "planTrip onSuccess : " + object.toString());
                    try {
                        // A body without a status field produces no message at all.
                        if (object.has("status")) {
                            if (object.getInt("status") == 200) {
                                if (object.has("data")) {
                                    // getLong throws if data can't be read as a number, and the
                                    // catch below only prints the stack trace.
                                    long planningId = object.getLong("data");
                                    mView.updatePlanningProgress(planningId);
                                } else
                                    mView.showMessage(CommonUtility.getLabel("default_error",
                                            mContext.getString(R.string.default_error), labelsRepository),
                                            SnackType.ERROR,
                                            -1);
                            } else {
                                // Falls back to the localised default error when the server sends
                                // no message.
                                if (object.has("message"))
                                    mView.showMessage(object.getString("message"), SnackType.ERROR, -1);
                                else
                                    mView.showMessage(CommonUtility.getLabel("default_error",
                                            mContext.getString(R.string.default_error), labelsRepository),
                                            SnackType.ERROR,
                                            -1);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(APIError error)
                {
                    LoggerUtility.i(TAG, "planTrip error");
                    // Shows the error's raw message, unlike requestTripDetails, which maps the
                    // error through errorHandling.
                    mView.showMessage(error.getMessage(), SnackType.ERROR, -1);
                    FirebaseCrashlytics.getInstance().log (error.getMessage());
                }
            });
        }catch (Exception e){
            // Catches failures raised while building the URL or issuing the request.
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Final step of starting a trip. It records shipmentId through the form status repository,
     * then either shows the TRIPSTART_AFTER form or posts the start request. On status 200 it sets
     * the weather and trip-started flags, stores TRIP_ID, broadcasts DASHBOARD_UPDATE and returns
     * to the dashboard.
     */
    public void startTrip(long shipmentId, long tripId, boolean discardUnassignedOrders) {
        LoggerUtility.i(TAG, "startTrip tripId : " + tripId + "shipmentId" + shipmentId);
        // Each attempt is also appended, with a timestamp, to APICallLogs.txt.
        String content = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " startTrip tripId : " + tripId + " shipmentId : " + shipmentId;
        NorvaLiaLocationService.writeDataToFile(mContext, content, "APICallLogs.txt");
        try {
            // Constraint and other database failures are only written to the log file, and the
            // start continues regardless.
            formStatusRepository.updateShipmentId(shipmentId);
        }
        catch (SQLiteConstraintException sqliteException) {
            String contentException = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " SQLiteConstraintException : " + sqliteException.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, contentException, "APICallLogs.txt");
        }
        catch (Exception exception) {
            String contentException = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + exception.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, contentException, "APICallLogs.txt");
        }
        FormStatusModel tripFormModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER");

        // A TRIPSTART_AFTER row with status 0 diverts to the trip form instead of calling the API;
        // a missing row or a non-zero status goes on to the request.
        if (tripFormModel != null && tripFormModel.getFormStatus() == 0) {
            String contentException = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " show TripForm Name : " + tripFormModel.getDisplayName() + " shipmentId : " +  shipmentId;
            NorvaLiaLocationService.writeDataToFile(mContext, contentException, "APICallLogs.txt");
            mView.showTripForm(shipmentId, discardUnassignedOrders);
        }
        else {
            if (CommonUtility.getConnectivityStatus(mContext)) {

                String url = null;
                final JSONObject jsonObject = new JSONObject();
                try {

                    // When the client's API version property matches the batch version, the batch
                    // endpoint is used and every field goes in the body. Otherwise the start
                    // endpoint also carries shipmentId, plus discardUnassignedOrders when
                    // PLAN_TRIP access is given, as query parameters.
                    boolean isTripIdRequired = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);

                    Uri.Builder builder;

                    if (isTripIdRequired)
                    {
                        builder = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon();
                    }
                    else
                    {
                        builder = Uri.parse(APIConstants.START_TRIP).buildUpon();
                        builder.appendQueryParameter("shipmentId", String.valueOf(shipmentId));
                        if (menuAccessRepository.isAccessGiven("PLAN_TRIP"))
                            builder.appendQueryParameter("discardUnassignedOrders", discardUnassignedOrders + "");
                    }

                    url = builder.build().toString();

                    LoggerUtility.e(TAG, url);

                    jsonObject.put("shipmentId", shipmentId);
                    jsonObject.put("discardUnassignedOrders", discardUnassignedOrders);
                    // Latitude and longitude are taken from preferences through CommonUtility.
                    CommonUtility.addLatitude(TAG, "latitude", jsonObject, preferencesManager);
                    CommonUtility.addLongitude(TAG, "longitude", jsonObject, preferencesManager);

                    // tripId is sent only to the batch endpoint and only when it differs from
                    // shipmentId; for example, shipmentId 7 with tripId 7 sends no tripId.
                    if(isTripIdRequired && shipmentId != tripId)
                        jsonObject.put("tripId", tripId);

                    LoggerUtility.i(TAG, "start trip payload: " + jsonObject.toString());
                } catch (Exception e) {
                    // Errors while building are only logged, and the request below is still issued
                    // with whatever url and body exist at that point.
                    LoggerUtility.PrintTrace(e);
                }
                // Effectively-final copy, so the callbacks can include the URL in their log lines.
                final String finalUrl = url;
                apiDataSource.jsonObjectRequest(2, true, url, jsonObject.toString(),
                        new JsonCallBack() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                // serializeNulls affects only serialisation; this parse reads just
                                // status and message.
                                gsonBuilder.serializeNulls();
                                Gson gson = gsonBuilder.create();
                                GsonResponse response = gson.fromJson(object.toString(), GsonResponse.class);
                                if (response.getStatus() == 200) {
                                    try {
                                        // All three preference writes and the broadcast happen
                                        // before the redirect, and the TRIP_ID written here is
                                        // what callStartTrip compares on a later start.
                                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                                        preferencesManager.writeLong("TRIP_ID", tripId);
                                        Intent intent = new Intent("DASHBOARD_UPDATE");
                                        intent.putExtra("NOTIFICATION_TYPE", "SILENTTRIPSTART");
                                        // LocalBroadcastManager delivers the DASHBOARD_UPDATE
                                        // intent only to receivers inside this app process.
                                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                                        mView.redirectToDashBoard();
                                    } catch (Exception ex) {
                                        LoggerUtility.PrintTrace(ex);
                                    }
                                    LoggerUtility.e(TAG, "onSuccess: starttrip " + response.getStatus());
                                    String mobile_api_logs = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalUrl + " : Status Code : " + response.getStatus();
                                    NorvaLiaLocationService.writeDataToFile(mContext, mobile_api_logs, "APICallLogs.txt");
                                } else {
                                    // A non-200 status is logged to the file with its status and
                                    // message, then shown as info, or as the default error when
                                    // there is no message.
                                    String mobile_api_logs = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalUrl + " : request data : " + "- " + " : Status Code : " + response.getStatus() + " : Message : " + response.getMessage();
                                    NorvaLiaLocationService.writeDataToFile(mContext, mobile_api_logs, "APICallLogs.txt");
                                    LoggerUtility.e(TAG, "onSuccess: starttrip " + response.getMessage());
                                    if (response.getMessage() != null)
                                        mView.showMessage(response.getMessage(), SnackType.INFO, -1);
                                    else
                                        mView.showMessage(CommonUtility.getLabel("default_error",
                                                mContext.getString(R.string.default_error),
                                                labelsRepository), SnackType.ERROR, -1);
                                }
                            }

                            @Override
                            public void onError(APIError error) {
                                try {

                                    String mobile_api_logs = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalUrl + " : request data : " + "- " + " : Error Message : " + error.getMessage();

                                    NorvaLiaLocationService.writeDataToFile(mContext, mobile_api_logs, "APICallLogs.txt");
                                    if (error != null) {
                                        String isServerTokenExpired = error.getMessage();
                                        LoggerUtility.e(TAG, "Error Response -> isServerTokenExpired " + isServerTokenExpired);

                                        if (!TextUtils.isEmpty(isServerTokenExpired)) {

                                            // Forbidden and internal-server errors with a
                                            // non-empty message are shown through getErrorMessage.
                                            // Every other case is passed to errorHandling, and its
                                            // returned text is not shown by this method.
                                            if (error instanceof APIError.ResourceForbidden || error instanceof APIError.InternalServerError) {
                                                mView.showMessage(CommonUtility.getErrorMessage(error, mContext, labelsRepository), SnackType.ERROR, -1);
                                            } else {
                                                CommonUtility.errorHandling(TAG, mContext, error, labelsRepository);
                                            }
                                        } else {
                                            CommonUtility.errorHandling(TAG, mContext, error, labelsRepository);
                                        }
                                    } else {
                                        CommonUtility.errorHandling(TAG, mContext, error, labelsRepository);
                                    }
                                } catch (Exception ex) {
                                    LoggerUtility.PrintTrace(ex);
                                }
                                LoggerUtility.PrintTrace(error);
                            }
                        });
            } else {
                mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error),
                        labelsRepository), SnackType.ERROR, -1);
            }
        }
    }

    /**
     * Ignores source and calls startTrip directly, with no odometer step and no update of the
     * tripId field.
     */
    @Override
    public void startTripIfRequired(String source, long shipmentId, long tripId, boolean discardUnassignedOrders) {
        startTrip(shipmentId, tripId, discardUnassignedOrders);
    }
}
