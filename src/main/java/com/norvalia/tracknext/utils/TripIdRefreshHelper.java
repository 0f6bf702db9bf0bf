/*
 * Fetches the current trip from the server and copies its id, name and started flag into
 * preferences, optionally notifying a callback. Each constructor stores its collaborators and then
 * immediately calls refreshTripId, so the request starts as soon as the helper is built. The
 * response handler checks OfflineRepository first and skips the update while a stop-trip sync is
 * pending, so a locally stopped trip is not marked as started again.
 */
package com.norvalia.tracknext.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CurrentTripModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;

import org.json.JSONObject;

public class TripIdRefreshHelper {


    private final String TAG = TripIdRefreshHelper.class.getSimpleName();

    private OfflineRepository offlineRepository;
    private final APIDataSource apiDataSource;
    private final PreferencesManager preferencesManager;
    /**
     * This stays null when the three-argument constructor is used, and every notification checks
     * for null first.
     */
    private TripHelperCallback tripHelperCallback;

    public TripIdRefreshHelper(APIDataSource apiDataSource, PreferencesManager preferencesManager, TripHelperCallback tripHelperCallback, OfflineRepository offlineRepository) {
        this.apiDataSource = apiDataSource;
        this.preferencesManager = preferencesManager;
        this.tripHelperCallback = tripHelperCallback;
        this.offlineRepository = offlineRepository;
        refreshTripId();

    }

    /**
     * No callback is set here, so results reach only preferences and Crashlytics.
     */
    public TripIdRefreshHelper(APIDataSource apiDataSource, PreferencesManager preferencesManager,OfflineRepository offlineRepository) {
        this.apiDataSource = apiDataSource;
        this.preferencesManager = preferencesManager;
        this.offlineRepository = offlineRepository;
        refreshTripId();
    }

    /**
     * This is public so callers can fetch again later, and results come back through the
     * JsonCallBack rather than as a return value.
     */
    public final void refreshTripId() {
        LoggerUtility.i(TAG, APIConstants.GET_TRIP_ID);
        apiDataSource.jsonObjectRequest(1, true, APIConstants.GET_TRIP_ID, "",  new JsonCallBack() {
            @Override
            public void onError(APIError e) {
                if (tripHelperCallback != null) {
                    tripHelperCallback.tripFetchedFailed();
                }
                LoggerUtility.i(TAG, "refreshTripId error");
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }

            @Override
            public void onSuccess(JSONObject response) {
                LoggerUtility.i(TAG, "refreshTripId" + response.toString());
                try {
                    Gson gson = new GsonBuilder().create();

                    // Returning here writes nothing and fires no callback, so a waiting caller
                    // hears of neither success nor failure.
                    if(offlineRepository.isStopTripSyncPending()){
                        return;
                    }

                    CurrentTripModel currentTripModel = gson.fromJson(response.toString(), CurrentTripModel.class);
                    // When the server flags an error or sends no data, preferences stay unchanged
                    // and no callback fires.
                    if (!currentTripModel.isHasError() && currentTripModel.getData()!=null) {
                        long trip_id = currentTripModel.getData().getTripId();
                        String tripName = currentTripModel.getData().getTripName();
                        // A zero id counts as no active trip: for example, a tripId of 0 sets
                        // IS_TRIP_STARTED to false but keeps the old TRIP_ID and TRIP_NAME.
                        if (trip_id!=0) {
                            // All three keys are written before the success callback, so the
                            // callback can read the new trip from preferences.
                            preferencesManager.writeLong("TRIP_ID", trip_id);
                            preferencesManager.writeString("TRIP_NAME", tripName);
                            preferencesManager.writeBoolean("IS_TRIP_STARTED", true);

                            if (tripHelperCallback != null) {
                                tripHelperCallback.tripFetchedSuccessfully();
                            }
                        } else {
                            preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                            if (tripHelperCallback != null) {
                                // This Crashlytics log sits inside the null check, so it is
                                // recorded only when a callback is attached.
                                tripHelperCallback.tripFetchedFailed();
                                FirebaseCrashlytics.getInstance().log("Getting trip id zero in function refreshTripId, value retireved: " + trip_id);
                            }
                        }
                    }

                }catch (Exception e){
                    // Parse or storage failures are reported to Crashlytics and to the callback as
                    // a failed fetch.
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    // recordException keeps the stack trace alongside the plain message logged
                    // just above.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (tripHelperCallback != null) {
                        tripHelperCallback.tripFetchedFailed();
                    }
                }
            }
        });
    }

}
