/*
 * Drives the trips list screen. It fetches the active trip, per-day trip counts and trips for a
 * date window from the server, parses each reply with Gson and pushes formatted results to the
 * injected view. Trip state is shared through preferences keys TRIP_ID, TRIP_NAME and
 * IS_TRIP_STARTED, which requestCurrentTrip and a successful start both write. Starting a trip can
 * take a detour: callStartTrip may open the odometer screen first, and its cancel callback then
 * runs startTrip. startTrip in turn checks for an unfinished TRIPSTART_AFTER form before it sends
 * the start request.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CurrentTripModel;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.TripByDateModel;
import com.norvalia.tracknext.dataSource.domain.TripCountModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the trips list that also acts as the odometer screen's callback, receiving
 * odometerCancelled and odometerSaved. Every collaborator is field-injected, so none of the
 * methods can run before injection has filled these fields.
 */
public class TripsPresenter implements ITripContract.ITripPresenter,OdometerSaveCompleted {

    /**
     * Tag used both in logcat output and in lines appended to APICallLogs.txt.
     */
    private final String TAG = TripsPresenter.class.getSimpleName();
    @Inject
    public ITripContract.ITripView mView;
    @Inject
    public Context mContext;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public MetricConversionRepository metricConversionRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public MenuAccessRepository  menuAccessRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * Empty constructor for the injector. The dependencies arrive afterwards through field
     * injection.
     */
    @Inject
    public TripsPresenter() {
    }

    /**
     * Shared Gson instance that parses the trip-count and trips-by-date replies.
     * requestCurrentTrip and startTrip build their own instances instead.
     */
    private final GsonBuilder gsonBuilder = new GsonBuilder();
    private final Gson gson = gsonBuilder.create();

    // Trip and shipment of the odometer screen last opened from this presenter.
    private long pendingOdometerTripId = -1L;
    /**
     * -1 means no odometer screen has been opened yet. odometerCancelled matches its shipment id
     * against this value to recover the trip id.
     */
    private long pendingOdometerShipmentId = -1L;

    /**
     * Fetches the active trip. A nonzero trip id stores TRIP_ID, TRIP_NAME and
     * IS_TRIP_STARTED=true and fills the trip card. Every other outcome clears IS_TRIP_STARTED and
     * sends the view false plus nine empty strings: an error flag, null data, a zero id, or any
     * exception while parsing or formatting. A network error only logs, leaving the view and
     * preferences as they were.
     */
    @Override
    public void requestCurrentTrip() {
        LoggerUtility.i(TAG, APIConstants.GET_TRIP_ID);
        apiDataSource.jsonObjectRequest(1, true, APIConstants.GET_TRIP_ID, "", new JsonCallBack() {
            @Override
            public void onError(APIError anError) {
                LoggerUtility.i(TAG, "refreshTripId error");
                FirebaseCrashlytics.getInstance().log(anError.getMessage());
            }

            @Override
            public void onSuccess(JSONObject response) {
                LoggerUtility.i(TAG, "refreshTripId" + response.toString());
                try {
                    Gson gson = new GsonBuilder().create();
                    CurrentTripModel currentTripModel = gson.fromJson(response.toString(), CurrentTripModel.class);
                    // A reply that reports an error goes to the empty-card branch even if it
                    // carries data.
                    if (!currentTripModel.isHasError()) {
                        if (currentTripModel.getData() != null) {
                            long tripId = currentTripModel.getData().getTripId();
                            String tripName = currentTripModel.getData().getTripName();
                            // The end-time text is built before the id check. A formatting failure
                            // here therefore lands in the catch block and clears IS_TRIP_STARTED.
                            String tripEndTime = getTripEndTime(currentTripModel.getData().getEstimatedEndDt());
                            String vehicleNumber = currentTripModel.getData().getVehicleNumber();
                            // A zero id counts as no active trip. Only IS_TRIP_STARTED is
                            // rewritten in that case, so TRIP_ID and TRIP_NAME keep their earlier
                            // values.
                            if (tripId != 0) {
                                preferencesManager.writeLong("TRIP_ID", tripId);
                                preferencesManager.writeString("TRIP_NAME", tripName);
                                preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                                // Order of the card fields: name, distance, duration, start date
                                // ("dd MMM"), start time ("hh:mm aa"), end date, end time, end
                                // label, vehicle. For example, a start at 09:00 and an end at
                                // 11:30 give a duration of "2 hr 30 mins".
                                mView.populateCurrentTrip(true, tripName,
                                        getCurrentTripDistance(currentTripModel.getData().getPlannedDistance()),
                                        getTripTime(currentTripModel.getData().getEstimatedStartDt(), currentTripModel.getData().getEstimatedEndDt()),
                                        DateUtility.getMilliToDate(currentTripModel.getData().getEstimatedStartDt(), "dd MMM"),
                                        DateUtility.getMilliToDate(currentTripModel.getData().getEstimatedStartDt(), "hh:mm aa"),
                                        DateUtility.getMilliToDate(currentTripModel.getData().getEstimatedEndDt(), "dd MMM"),
                                        DateUtility.getMilliToDate(currentTripModel.getData().getEstimatedEndDt(), "hh:mm aa"),
                                        tripEndTime, vehicleNumber);
                            } else {
                                //if trip id is zero
                                preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                                mView.populateCurrentTrip(false, "", "", "", "", "", "", "", "", "");
                                FirebaseCrashlytics.getInstance().log("Getting trip id zero in function refreshTripId, value retireved: " + tripId);
                            }
                        } else {
                            mView.populateCurrentTrip(false, "", "", "", "", "", "", "", "", "");
                            preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                        }
                    } else {
                        mView.populateCurrentTrip(false, "", "", "", "", "", "", "", "", "");
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                    }
                } catch (Exception e) {
                    // Anything thrown while parsing or formatting is reported to Crashlytics, and
                    // the card is then reset like any other no-trip case.
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    mView.populateCurrentTrip(false, "", "", "", "", "", "", "", "", "");
                    preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                }
            }
        });
    }


    /**
     * Loads per-day trip counts for the calendar. The window strings go into the body unchanged.
     * When offline it shows network_error, hides the loader, shows the offline calendar data and
     * sends no request.
     */
    @Override
    public void requestTripCountDetails(String selectedStartDate, final String fetchedEndDate) {
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error",mContext.getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
            mView.hideLoader();
            mView.populateOfflineCalendarData();
            return;
        }
        LoggerUtility.i(TAG, "requestTripCountDetails: " + APIConstants.DAILY_TRIP_COUNT);
        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is only logged and the request still goes out with whatever
        // body was built.
        try {
            jsonObject.put("startTimeWindow", selectedStartDate);
            jsonObject.put("endTimeWindow", fetchedEndDate);
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }
        LoggerUtility.i(TAG, "requestTripCountDetails: " + jsonObject.toString());

        apiDataSource.jsonObjectRequest(2, true, APIConstants.DAILY_TRIP_COUNT, jsonObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError anError) {
                        // showMessage is wrapped so a failure in the view cannot stop the offline
                        // calendar fallback that follows.
                        try {
                            mView.showMessage(anError.getMessage(), SnackBarBuilder.SnackType.ERROR, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.populateOfflineCalendarData();
                        LoggerUtility.PrintTrace(anError);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonResponse) {
                        // Status 200 with a nonempty list sends the list and today's not-started
                        // count. Status 200 with an empty or null list also signals
                        // populateAPIErrorAction with the end date. Any other status shows the
                        // server message and falls back to offline calendar data.
                        TripCountModel tripCountModel = gson.fromJson(jsonResponse.toString(), TripCountModel.class);
                        if (tripCountModel.getStatus() == 200) {

                            if (tripCountModel.getData() != null && tripCountModel.getData().size() > 0) {

                                mView.populatetripCountData(tripCountModel.getData(), getTripCountForSelectedDate(tripCountModel.getData()));
                            } else {
                                // The ternary avoids iterating a null list. An empty list yields 0
                                // through getTripCountForSelectedDate anyway.
                                mView.populatetripCountData(tripCountModel.getData(), tripCountModel.getData() != null ? getTripCountForSelectedDate(tripCountModel.getData()) : 0);
                                mView.populateAPIErrorAction(fetchedEndDate, true);

                            }
                        } else {
                            mView.showMessage(tripCountModel.getMessage(), SnackBarBuilder.SnackType.INFO, -1);
                            mView.populateOfflineCalendarData();
                            return;
                        }

                    }
                });
    }


    /**
     * Returns notStartedTrips of the first entry whose date falls on the current calendar day in
     * the device's default time zone. Year and day-of-year must both match, so the same date in
     * another year is ignored. Example: entries for yesterday (3) and today (5) return 5.
     * Duplicate days use the first match, and an empty list or no match returns 0.
     */
    public static int getTripCountForSelectedDate(List<TripCountModel.DataBean> listOfTripCount) {
        int finalCount = 0;
        for (TripCountModel.DataBean tripCountObj : listOfTripCount) {
            Locale locale = Locale.ENGLISH;
            Calendar calendar = GregorianCalendar.getInstance(locale);
            calendar.setTimeInMillis(tripCountObj.getDate());
            // "Today" is rebuilt for each entry, so every entry is compared against the clock at
            // the moment it is checked.
            Calendar todayCalendarObj = GregorianCalendar.getInstance(locale);
            todayCalendarObj.setTimeInMillis(System.currentTimeMillis());
            if (todayCalendarObj.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && todayCalendarObj.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                finalCount = tripCountObj.getNotStartedTrips();
                break;
            }
        }
        return finalCount;
    }

    /**
     * Loads the trips inside a date window. Unlike the count request it does no connectivity check
     * first. Success with a nonempty list fills the adapter with the list, the not-started count
     * and the end date. An empty or null list calls populateAPIErrorAction(endDate, true), and a
     * transport error calls it with false.
     */
    @Override
    public void requestTripsByDate(String fetchedStartDate, final String fetchedEndDate) {
        LoggerUtility.e(TAG, "requestTripsByDate: " + APIConstants.TRIP_DETAILS_BY_DATE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTimeWindow", fetchedStartDate);
            jsonObject.put("endTimeWindow", fetchedEndDate);
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }
        LoggerUtility.e(TAG, "requestTripsByDate: " + jsonObject.toString());

        apiDataSource.jsonObjectRequest(2, true, APIConstants.TRIP_DETAILS_BY_DATE, jsonObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError anError) {
                        try {
                            mView.showMessage(anError.getMessage(), SnackBarBuilder.SnackType.ERROR, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.populateAPIErrorAction(fetchedEndDate, false);
                        LoggerUtility.PrintTrace(anError);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonResponse) {
                        LoggerUtility.e(TAG, "requestTripsByDate : " + jsonResponse.toString());
                        TripByDateModel tripByDateModel = gson.fromJson(jsonResponse.toString(), TripByDateModel.class);
                        if (tripByDateModel.getStatus() == 200) {

                            if (tripByDateModel.getData() != null && tripByDateModel.getData().size() > 0) {

                                mView.populateDataToAdpater(tripByDateModel.getData(), getDataForSelectedDate(tripByDateModel.getData()), fetchedEndDate);
                            } else {
                                mView.populateAPIErrorAction(fetchedEndDate, true);

                            }
                        } else {
                            // Any status other than 200 leaves the list untouched and only shows
                            // the server message, or the localized default_error label when there
                            // is none.
                            if (tripByDateModel.getMessage() != null) {
                                mView.showMessage(tripByDateModel.getMessage(), SnackBarBuilder.SnackType.INFO, -1);
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",mContext.getString(R.string.default_error),labelsRepository), SnackBarBuilder.SnackType.INFO, -1);
                            }

                        }
                    }
                });
    }


    /**
     * Counts entries whose tripStatus equals "NOTSTARTED" ignoring case, and returns the count as
     * a string. Example: NOTSTARTED, STARTED and notstarted give "2", and an empty list gives "0".
     * An entry with a null status throws NullPointerException, because equalsIgnoreCase is called
     * on the status itself.
     */
    public static String getDataForSelectedDate(List<TripByDateModel.DataBean> listOfTripDetailsByDate) {
        int notStartedTrips = 0;
        for (TripByDateModel.DataBean shipmentDetailObj : listOfTripDetailsByDate) {
            if (shipmentDetailObj.getTripStatus().equalsIgnoreCase("NOTSTARTED")) {
                notStartedTrips++;
            }
        }
        return String.valueOf(notStartedTrips);
    }

    /**
     * Builds "<Ending label> <day>, <hh:mm aa>". The day is the TODAY label when
     * DateUtility.isToday accepts the end calendar, and the "dd MMM" date otherwise. With English
     * labels, an end at 18:45 today reads like "Ending Today, 06:45 PM".
     */
    public final String getTripEndTime(long endDate) {
        String tripEndTime = "";
        tripEndTime = CommonUtility.getLabel("Ending",mContext.getResources().getString(R.string.Ending),labelsRepository) + " ";
        Calendar endCalendar = GregorianCalendar.getInstance(Locale.getDefault());
        endCalendar.setTimeInMillis(endDate);
        endCalendar.get(Calendar.HOUR);
        endCalendar.get(Calendar.MINUTE);
        endCalendar.get(Calendar.AM_PM);

        boolean isToday = DateUtility.isToday(endCalendar);
        if (isToday) {
            tripEndTime += CommonUtility.getLabel("TODAY", mContext.getResources().getString(R.string.TODAY), labelsRepository);
        } else {
            tripEndTime += DateUtility.getMilliToDate(endDate, "dd MMM");

        }
        tripEndTime += ", " + DateUtility.getMilliToDate(endDate, "hh:mm aa");

        return tripEndTime;
    }

    /**
     * Splits the millisecond gap into whole hours and leftover minutes, dropping seconds through
     * integer division. Example: 9,000,000 ms gives 9,000,000 / 3,600,000 = 2 hours, then
     * 1,800,000 / 60,000 = 30, so "2 hr 30 mins". If the end is before the start, both parts come
     * out negative, since Java's remainder keeps the sign: -90 minutes gives "-1 hr -30 mins".
     */
    public final String getTripTime(long startTime, long endTime) {
        String strDuration = "";


        long diff = endTime - startTime;
        long hours = diff / (60 * 60 * 1000);


        long minutes = diff % (60 * 60 * 1000) / (60 * 1000);
        strDuration = hours + " hr "  + minutes + " mins";
        return strDuration;


    }

    /**
     * Rounds the planned distance to two decimals, converts it through the "distance" conversion
     * rule, then appends the localized Kms label.
     */
    public final String getCurrentTripDistance(double plannedDistance) {
        String strDistance = "";
        plannedDistance = CommonUtility.setPrecision(plannedDistance, 2);
        String convertedDistance = CommonUtility.unitConversion("distance", "" + plannedDistance, metricConversionRepository);
        strDistance = convertedDistance + " " + CommonUtility.getLabel("Kms",mContext.getResources().getString(R.string.Kms),labelsRepository);
        return strDistance;
    }

    /**
     * Starting a trip runs in a fixed order. First every pending form is re-keyed to the shipment.
     * Next, an unfinished TRIPSTART_AFTER form diverts the user to the form screen and no request
     * is sent. Otherwise, when online, the start request is posted with a loader shown. When
     * offline, only network_error is shown.
     */
    @Override
    public void startTrip(long tripId, long shipmentId, boolean discardUnassignedOrders) {
        LoggerUtility.i(TAG, "startTrip tripId : " + tripId + "shipmentId" + shipmentId);
        String writeData = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " startTrip tripId :- " + tripId + " shipmentId :- " + shipmentId;
        NorvaLiaLocationService.writeDataToFile(mContext, writeData, "APICallLogs.txt");

        //need to update shipemnt id against all pending form
        try {
            // Failures while re-keying forms are only appended to the log file, so the trip start
            // continues regardless.
            formStatusRepository.updateShipmentId(shipmentId);
        } catch (SQLiteConstraintException e) {
            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " SQLiteConstraintException : " + e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
        } catch (Exception e) {
            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
        }

        // check start trip forms here
        // if start trip form status is false, throw form screen
        FormStatusModel formStatusModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER");
        // A missing form record, or any status other than 0, lets the start request proceed.
        if (formStatusModel != null && formStatusModel.getFormStatus() == 0) {
            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " show TripForm Name :- " + formStatusModel.getDisplayName() + " shipmentId:- " + shipmentId;
            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");

            mView.showTripForm(shipmentId, discardUnassignedOrders);

        } else {
            if (CommonUtility.getConnectivityStatus(mContext)) {

                Uri.Builder builder = null;
                String startTripUrl = null;
                mView.showLoader();
                JSONObject tripStartRequestBody = new JSONObject();
                try {
                    // A client property selects the endpoint. The batch endpoint takes ids in the
                    // body only. The other endpoint also takes shipmentId as a query parameter,
                    // plus discardUnassignedOrders when PLAN_TRIP access is granted.
                    boolean isAPIVersionEnabled = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);
                    if (isAPIVersionEnabled) {
                        builder = Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon();
                    } else {
                        builder = Uri.parse(APIConstants.START_TRIP).buildUpon();
                        builder.appendQueryParameter("shipmentId", String.valueOf(shipmentId));

                        if (menuAccessRepository.isAccessGiven("PLAN_TRIP"))
                            builder.appendQueryParameter("discardUnassignedOrders", discardUnassignedOrders + "");
                    }

                    startTripUrl = builder.build().toString();
                    LoggerUtility.e(TAG, startTripUrl);

                    // The body always carries shipmentId, the discard flag and coordinates read
                    // from preferences. Any exception while building it is only logged, and the
                    // request is still sent.
                    tripStartRequestBody.put("shipmentId", shipmentId);
                    tripStartRequestBody.put("discardUnassignedOrders", discardUnassignedOrders);
                    CommonUtility.addLatitude(TAG, "latitude", tripStartRequestBody, preferencesManager);
                    CommonUtility.addLongitude(TAG, "longitude", tripStartRequestBody, preferencesManager);
                    // tripId is added only for the batch endpoint and only when it differs from
                    // the shipment. Example: trip 7 with shipment 30 adds "tripId":7, while 42 and
                    // 42 omit the key.
                    if (isAPIVersionEnabled && shipmentId != tripId) {
                        tripStartRequestBody.put("tripId", tripId);
                    }
                    LoggerUtility.i(TAG, "start trip payload: " + tripStartRequestBody.toString());
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                // The anonymous callback can only capture effectively final locals, and startTripUrl
                // is assigned more than once above.
                String finalStartTripUrl = startTripUrl;
                apiDataSource.jsonObjectRequest(2, true, finalStartTripUrl, tripStartRequestBody.toString(), new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonResponse) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.serializeNulls();
                        Gson gson = gsonBuilder.create();
                        GsonResponse gsonResponse = gson.fromJson(jsonResponse.toString(), GsonResponse.class);
                        // On status 200 the started, weather and TRIP_ID preferences are written
                        // before redirecting, so the dashboard reads the new state. TRIP_ID stores
                        // the tripId argument.
                        if (gsonResponse.getStatus() == 200) {
                            try {
                                preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                                preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                                preferencesManager.writeLong("TRIP_ID", tripId);
                                mView.redirectToDashBoard();
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                            LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getStatus());
                            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTripUrl + " : Status Code : " + gsonResponse.getStatus();
                            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                        } else {
                            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTripUrl + " : request data : - " + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                            LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getMessage());

                            // A server message is shown as INFO. With no message, the
                            // default_error label is shown as ERROR.
                            if (gsonResponse.getMessage() != null)
                                mView.showMessage(gsonResponse.getMessage(), SnackBarBuilder.SnackType.INFO, -1);
                            else
                                mView.showMessage(CommonUtility.getLabel("default_error",mContext.getString(R.string.default_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);

                        }
                        // The loader is hidden on both status branches.
                        mView.hideLoader();
                    }

                    // Hides the loader first. Forbidden or internal-server errors that carry a
                    // message show a mapped message. Every other error, including a null one, goes
                    // to CommonUtility.errorHandling. The whole block sits in a try, so an
                    // exception in the reporting or file logging is absorbed.
                    @Override
                    public void onError(APIError anError) {
                        try {
                            mView.hideLoader();

                            if (anError != null) {
                                final String errorDetail = anError.getMessage();
                                LoggerUtility.e(TAG, "Error Response -> " + "isServerTokenExpired " + errorDetail);

                                if (!TextUtils.isEmpty(errorDetail) && (anError instanceof APIError.ResourceForbidden || anError instanceof APIError.InternalServerError)) {
                                    mView.showMessage(CommonUtility.getErrorMessage(anError, mContext,labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
                                } else {

                                    CommonUtility.errorHandling(TAG, mContext, anError,labelsRepository);
                                }
                            } else {

                                CommonUtility.errorHandling(TAG, mContext, anError,labelsRepository);
                            }
                            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTripUrl + " : request data : - " + " : Error Message : " + anError.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                        LoggerUtility.PrintTrace(anError);
                    }
                });
            } else {
                mView.showMessage(CommonUtility.getLabel("network_error",mContext.getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
            }
        }
    }

    /**
     * fromScreen is ignored. The ids are passed to startTrip in its own order: trip first, then
     * shipment.
     */
    @Override
    public void startTripIfRequired(String fromScreen, long shipmentId, long tripId, boolean discardUnassignedOrders) {
        startTrip(tripId, shipmentId, discardUnassignedOrders);

    }

    /**
     * Decides whether the odometer screen must come before the start. Offline returns immediately
     * with a network_error message. If all three odometer permissions are granted and the flag
     * below stays true, the odometer screen opens. Otherwise startTrip runs directly.
     */
    @Override
    public void callStartTrip(long shipmentId, long tripId, boolean discardUnassignedOrders) {
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error",mContext.getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
            return;
        }
        // The flag turns false only in one case: stored TRIP_ID equals the selected trip and the
        // last odometer row is STARTED for that same trip. Example: stored 15, selected 15 and a
        // STARTED row for 15 skips the screen. A stored -1 always keeps it true.
        boolean isTripOdometerAdded = true;
        try {
            long storedTripId = preferencesManager.readLong("TRIP_ID", -1L);
            if (storedTripId != -1) {
                // Trip is already started and selected trip is which user wants to close
                if (storedTripId == tripId) {
                    OdometerData odometerData = odometerRepository.getLastRow();
                    if (odometerData != null) {
                        if ("STARTED".equalsIgnoreCase(odometerData.getTripStatus())) {
                            long odometerTripId = odometerData.getTripId();
                            if (odometerTripId == storedTripId) {
                                isTripOdometerAdded = false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors reading preferences or the odometer table are sent to Crashlytics, and the
            // flag keeps whatever value it had reached.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE") && menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION") && menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP") && isTripOdometerAdded) {
            //Call odometer screen
            onOdometerMenuClicked("ENDED", shipmentId, tripId, discardUnassignedOrders);
        } else {
            startTrip(tripId, shipmentId, discardUnassignedOrders);
        }
    }

    /**
     * this method will open odometer screen
     */
    public final void onOdometerMenuClicked(String tripStatus, long shipmentId, long tripId, boolean discardUnassignedOrders) {
        try {
            pendingOdometerTripId = tripId;
            pendingOdometerShipmentId = shipmentId;
            mView.openOdometerFragment(this, "odometer_frgm", shipmentId, tripId, discardUnassignedOrders);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void odometerCancelled(long shipmentId, boolean discardUnassignedOrders) {
        // When the shipment matches the last opened screen, its recorded trip id is reused.
        // Otherwise the shipment id stands in as the trip id. Example: after opening (trip 7,
        // shipment 30), cancelling for 30 runs startTrip(7, 30), while cancelling for 31 runs
        // startTrip(31, 31).
        long tripId = (shipmentId == pendingOdometerShipmentId) ? pendingOdometerTripId : shipmentId;
        startTrip(tripId, shipmentId, discardUnassignedOrders);
    }

    @Override
    public void odometerSaved() {
        LoggerUtility.e(TAG, "Odometer In odometerSaved empty ");
        String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " Odometer In odometerSaved empty";
        NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
    }


    /**
     * Asks the server to plan a trip, with the trip id sent as a query parameter. Offline, it
     * shows network_error with type NONE and hides the loader. Status 200 with a numeric data
     * field hands the old and assigned ids to updateTripDataForPlanningID. Status 200 without data
     * shows default_error. Any other status shows the server message, or default_error when there
     * is none.
     */
    @Override
    public void planTrip(long tripId) {
        try {
            if (!CommonUtility.getConnectivityStatus(mContext)) {
                mView.showMessage(CommonUtility.getLabel("network_error",mContext.getResources().getString(R.string.network_error),labelsRepository), SnackBarBuilder.SnackType.NONE, 0);
                mView.hideLoader();
                return;
            }

            Uri builder = Uri.parse(APIConstants.PLAN_TRIP).buildUpon()
                    .appendQueryParameter("tripId", String.valueOf(tripId))
                    .build();
            String Url = builder.toString();

            apiDataSource.jsonObjectRequest(2, true, Url, "", new JsonCallBack() {
                @Override
                public void onError(APIError anError) {
                    LoggerUtility.i(TAG, "planTrip error");
                    mView.showMessage(anError.getMessage(), SnackBarBuilder.SnackType.ERROR, -1);
                    FirebaseCrashlytics.getInstance().log(anError.getMessage());
                }

                @Override
                public void onSuccess(JSONObject jsonResponse) {
                    LoggerUtility.e(TAG, "planTrip onSuccess : " + jsonResponse.toString());
                    try {
                        // A body without a status field shows nothing. A non-numeric data value
                        // throws, and the catch below only prints it.
                        if (jsonResponse.has("status")) {
                            int status = jsonResponse.getInt("status");
                            if (status == 200) {
                                if (jsonResponse.has("data")) {
                                    long assignedTripId = jsonResponse.getLong("data");
                                    mView.updateTripDataForPlanningID(tripId, assignedTripId);
                                }else {
                                    //means tripId not fetched from api
                                    mView.showMessage(CommonUtility.getLabel("default_error",mContext.getString(R.string.default_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
                                }

                            } else if (jsonResponse.has("message")) {
                                mView.showMessage(jsonResponse.getString("message"), SnackBarBuilder.SnackType.ERROR, -1);
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error",mContext.getString(R.string.default_error),labelsRepository), SnackBarBuilder.SnackType.ERROR, -1);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Errors while building the URL or sending the request are only logged, and the view
            // gets no message.
            LoggerUtility.PrintTrace(e);
        }

    }


}
