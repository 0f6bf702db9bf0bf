/*
 * Base class for the app's screens: it holds the injected repositories and drives the location,
 * sync, offline, on-break and call banners. On create it keeps the screen on, loads a rotation
 * animation and closes the screen when the account is not expired but no user is logged in. Each
 * resume registers a receiver for mocked-location broadcasts, which onStop unregisters. Each
 * resume also re-shows the GPS, device-time, mock-location and background-location dialogs as
 * needed, replacing any earlier dialog of the same kind. Subclasses bind banners by passing view
 * ids. The sync banner can launch LogoutSyncTask, which loops once a second pushing offline
 * records through the location and data sync services and reports back to the banner or to a
 * listener.
 */
package com.norvalia.tracknext.ui.base;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.UpdatePasswordDataSyncListener;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.InAppNotification;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.voipcall.activity.VoipCallActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;

import org.json.JSONObject;
import com.norvalia.tracknext.service.voipService.VoipConstants;

/**
 * Abstract, so only concrete screens are created. The injected fields are first read after
 * super.onCreate, by which point Hilt has filled them.
 */
public abstract class BaseActivity extends Hilt_BaseActivity {

    private DatabaseReference mFirebaseDatabaseReference;
    public FragmentManager fragmentManager;
    private static final String TAG = BaseActivity.class.getSimpleName();
    @Inject
    public TrackNextApplication application;
    /**
     * These banner views are looked up in startDataSyncServiceNew, not in onCreate, so they stay
     * null until a subclass calls it. publishSyncBannerProgress null-checks tvSyncBanner and
     * pbSyncBanner before using them.
     */
    public TextView tvSyncBanner, tvOfflineBanner;
    /**
     * Shared spinner animation: startDataSyncServiceNew starts it on ivSyncBanner, and
     * LogoutSyncTask.onPostExecute cancels it after a data_sync run.
     */
    public Animation rotate;
    public ProgressBar pbSyncBanner;
    public LinearLayout llSyncBanner;
    public RelativeLayout llOfflineBanner, rlFirebaseBanner;
    /**
     * Each field holds the last dialog of its kind. onResume dismisses it before creating a new
     * one, so repeated resumes do not stack copies of the same prompt.
     */
    private Dialog mDialogGPS, mDialogTime, mDialogLocationMock, mDialogBgndPermission;
    public ImageView ivSyncBanner;

    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public OfflineRepository offlineRepository;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public LocationTrackingRepository locationTrackingRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public TrackNextApplication trackNextApplication;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to every subclass screen: the display stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_rotation);
        rotate.setRepeatMode(Animation.INFINITE);
        fragmentManager = getSupportFragmentManager();
        //To ensure that call for creating this class only wants to check for user logged in or not if account is valid
        if (!preferencesManager.readBoolean("isAccountExpired") && !userRepository.isUserLoggedIn()) {
            // An expired account skips the login check and keeps the screen open; otherwise a
            // logged-out user closes it. finish does not end onCreate, so subclass code after
            // super.onCreate still runs.
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onResume writes the same key, so it ends up holding the time of the latest resume or
        // destroy.
        preferencesManager.writeLong("last_app_open", System.currentTimeMillis());
    }

    public FragmentManager getBaseSupportFragmentManager() {
        // Set in onCreate, so this returns null if called before onCreate.
        return fragmentManager;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Final, so subclasses cannot change it. It returns true only for PERMISSION_GRANTED and is
     * used by onResume for the fine and background location checks.
     */
    public final boolean checkPermissionGranted(String permissionType) {
        if (ContextCompat.checkSelfPermission(this, permissionType) == PackageManager.PERMISSION_GRANTED) {
            //permission is already granted
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LoggerUtility.i(TAG, "onRequestPermissionsResult :-" + requestCode);
        // Codes 10 and 110 split foreground and background location denial into separate analytics
        // events. A grant does nothing, and any other request code is ignored here.
        switch (requestCode) {
            case 10: {
                // If request is cancelled, the result arrays are empty.
                if (!(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    analyticsUtility.trackEvent("Foreground_Location_Permission_Denied");
                    LoggerUtility.i(TAG, "Permission Denied ");
                }
            }
            break;
            case 110: {
                // If request is cancelled, the result arrays are empty.
                if (!(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    analyticsUtility.trackEvent("Background_Location_Permission_Denied");
                    LoggerUtility.i(TAG, "Permission Denied ");
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        try {
            // An exception from the parent resume is only logged, so the receiver and dialog
            // checks below still run.
            super.onResume();
        } catch (Exception e) {
            LoggerUtility.w(TAG, e.getMessage());
        }

        // Registered on every resume and unregistered in onStop, so mock-location broadcasts reach
        // this screen only between those calls. Priority 999 only orders it among receivers of an
        // ordered broadcast.
        IntentFilter mockLocationFilter = new IntentFilter("Location_Mocked");
        mockLocationFilter.setPriority(999);
        this.registerReceiver(locationMockedReceiver, mockLocationFilter);

        //------ check for gps
        try {

            preferencesManager.writeLong("last_app_open", System.currentTimeMillis());

            // The GPS prompt is skipped entirely when the LOCATION_TRIGGERS menu access is
            // granted.
            if (!menuAccessRepository.isAccessGiven("LOCATION_TRIGGERS")) {
                if (mDialogGPS != null) {
                    mDialogGPS.dismiss();
                }
                mDialogGPS = CommonUtility.enableGPSPrompt(this, labelsRepository, true);

            }
            if (mDialogTime != null) {
                mDialogTime.dismiss();
            }
            // The real-time dialog is rebuilt on every resume, regardless of menu access.
            mDialogTime = CommonUtility.enableRealTime(this, labelsRepository, preferencesManager);

            //------ check for location mock
            if (preferencesManager.readBoolean("isLocationMocked")) {
                if (mDialogLocationMock != null) {
                    mDialogLocationMock.dismiss();
                }
                mDialogLocationMock = CommonUtility.showLocationMockingDialog(this, labelsRepository, new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                        analyticsUtility.trackEvent("Mock_Location_Verified");
                    }

                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Mock_Location_Cancelled");
                        finishAffinity();
                    }
                });

            } else {
                // When the flag is cleared, any stale mock dialog is dismissed and nothing new is
                // shown.
                if (mDialogLocationMock != null) {
                    mDialogLocationMock.dismiss();
                }
            }

            //------ Android 11 , Background Location Permission
            if (mDialogBgndPermission != null) {
                mDialogBgndPermission.dismiss();
            }

            // Android 11 and later only, and only while the application's
            // isLocationPermissionNotShown flag is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (application.isLocationPermissionNotShown) {
                    // The two branches reduce to "not both granted". Fine granted and background
                    // denied shows the dialog; fine denied shows it whatever the background state;
                    // both granted shows nothing.
                    if (checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            !checkPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        mDialogBgndPermission = CommonUtility.enableBackgroundLocationPermission(this, labelsRepository, analyticsUtility, application);
                    } else if (!checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        mDialogBgndPermission = CommonUtility.enableBackgroundLocationPermission(this, labelsRepository, analyticsUtility, application);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure in the dialog steps skips the remaining ones; the receiver was already
            // registered above the try.
            LoggerUtility.w(TAG, e.getMessage());
        }


    }

    public BroadcastReceiver locationMockedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isLocationMocked = intent.getBooleanExtra("is_location_mocked", false);
            // Decides from the stored preference, not from the intent extra. When the dialog is
            // already showing, the verify indicator is hidden and the apply button enabled. When
            // no dialog is showing, one is created.
            if (preferencesManager.readBoolean("isLocationMocked")) {
                if (mDialogLocationMock != null && mDialogLocationMock.isShowing()) {
                    mDialogLocationMock.findViewById(R.id.verify_layout).setVisibility(View.INVISIBLE);
                    mDialogLocationMock.findViewById(R.id.apply_button).setEnabled(true);
                } else {
                    mDialogLocationMock = CommonUtility.showLocationMockingDialog(BaseActivity.this, labelsRepository,
                            new DialogOkClickListener() {
                                @Override
                                public void onOKClick() {
                                    analyticsUtility.trackEvent("Mock_Location_Verified");
                                }

                                @Override
                                public void onCancelled() {
                                    analyticsUtility.trackEvent("Mock_Location_Cancelled");
                                    finishAffinity();
                                }
                            });
                }
            } else {
                // The reference is kept after dismiss. isShowing then returns false, so the next
                // mocked broadcast builds a fresh dialog.
                if (mDialogLocationMock != null) {
                    mDialogLocationMock.dismiss();
                }

            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Android throws when the receiver is not registered; the catch logs it so onStop
            // always completes.
            unregisterReceiver(locationMockedReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * @param syncTypeRequest     "data_sync" will hit publishprogress, else it will run invisible to user
     * @param dataSyncListener : UpdatePasswordDataSyncListener
     */
    public void startSync(String syncTypeRequest, UpdatePasswordDataSyncListener dataSyncListener) {
        // Offline, only a toast is shown: no task runs and the listener is never called. Online,
        // each call makes a new task. syncTypeRequest goes both to the constructor, read in
        // onPostExecute, and to execute, read as request[0] in doInBackground.
        if (CommonUtility.getConnectivityStatus(this)) {
            LogoutSyncTask dataSync = new LogoutSyncTask(syncTypeRequest, dataSyncListener);
            dataSync.execute(syncTypeRequest);
        } else {
            Toast.makeText(this, CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * use this method if you want a banner to be shown with a progressbar fill
     */
    public void startDataSyncServiceNew(int progressBarId, int llBannerId, int tvSyncBannerId, int ivSyncBannerResId, int llOfflineBannerId, int tvOfflineBannerId,
                                        boolean isAllowToStartSync, int llBannerFirebase, boolean isTrackingSyncingAllowed) {
        // Looked up on every call. The offline, sync and firebase banners are used without null
        // checks, so their ids must exist in the layout.
        llSyncBanner = findViewById(llBannerId);
        llOfflineBanner = findViewById(llOfflineBannerId);
        rlFirebaseBanner = findViewById(llBannerFirebase);
        LoggerUtility.d(TAG, "startDataSyncServiceNew_OK");

        //------ setting visibility for offline/sync banner
        if (CommonUtility.getConnectivityStatus(this)) {
            llOfflineBanner.setVisibility(View.GONE);
            if (isTrackingSyncingAllowed) {
                LoggerUtility.d(TAG, "isTrackingSyncingAllow: true ");
                llSyncBanner.setVisibility(View.VISIBLE);
                rlFirebaseBanner.setVisibility(View.GONE);

                //------ initializing sync section
                pbSyncBanner = findViewById(progressBarId);
                tvSyncBanner = findViewById(tvSyncBannerId);
                ivSyncBanner = findViewById(ivSyncBannerResId);

                //------ setting visibility for sync data
                int count = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository);
                if (count == 1) {
                    pbSyncBanner.setMax(count);
                    pbSyncBanner.setProgress(0);
                    llSyncBanner.setVisibility(View.VISIBLE);
                    String tvSyncBannerText = "1 " + CommonUtility.getLabel("records_remaining", getString(R.string.records_remaining), labelsRepository) + ". ";
                    tvSyncBanner.setText(tvSyncBannerText);
                    CommonUtility.shakeInfiniteView(this, tvSyncBanner);
                    llSyncBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoggerUtility.d(TAG, "Click_llSyncBanner_01 ");
                            // A null listener is acceptable here because the data_sync path of
                            // onPostExecute never reads mListener.
                            startSync("data_sync", null);
                        }
                    });
                } else if (count > 1) {
                    pbSyncBanner.setMax(count);
                    pbSyncBanner.setProgress(0);
                    llSyncBanner.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    if (count < 100) {
                        sb.append(count).append(" ");
                    } else {
                        sb.append("99+ ");
                    }
                    sb.append(CommonUtility.getLabel("records_remaining", getString(R.string.records_remaining), labelsRepository)).append(". ");
                    String tvSyncBannerText = sb.toString();

                    tvSyncBanner.setText(tvSyncBannerText);
                    CommonUtility.shakeInfiniteView(this, tvSyncBanner);
                    llSyncBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoggerUtility.d(TAG, "Click_llSyncBanner_02 ");
                            startSync("data_sync", null);
                        }
                    });
                } else {
                    llSyncBanner.setVisibility(View.GONE);
                }

                //------ start sync
                try {
                    // Sync starts only when the caller allows it and the offline table has rows.
                    // The spinner started here is cancelled after a data_sync task finishes.
                    if (isAllowToStartSync) {
                        if (offlineRepository.checkOfflineTable() > 0) {
                            ivSyncBanner.startAnimation(rotate);
                            // With no running instance the service is started; otherwise the
                            // existing one is asked to sync again, tagged with this class's name.
                            DataSyncService dataSyncService = DataSyncService.getInstance();
                            if (dataSyncService == null) {
                                startService(new Intent(this, DataSyncService.class));
                            } else {
                                dataSyncService.triggerSyncing(TAG);
                            }

                        }
                    }
                } catch (Exception e) {
                    // Failures go to Crashlytics; the banner visibility set above stays as it is.
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } else {
                LoggerUtility.d(TAG, "isTrackingSyncingAllow: false ");

                llSyncBanner.setVisibility(View.GONE);
                rlFirebaseBanner.setVisibility(View.VISIBLE);
            }
        } else {
            llOfflineBanner.setVisibility(View.VISIBLE);
            llSyncBanner.setVisibility(View.GONE);
            rlFirebaseBanner.setVisibility(View.GONE);
            // The offline text view is bound only on this path; tvOfflineBanner stays unset while
            // online.
            tvOfflineBanner = findViewById(tvOfflineBannerId);
            tvOfflineBanner.setText(CommonUtility.getLabel("you_are_offline", getString(R.string.you_are_offline), labelsRepository));
        }
    }

    public void setOnBreakBanner(int onbreakBannerId, int onBreakTvId) {
        RelativeLayout rlOnBreakBanner = findViewById(onbreakBannerId);
        TextView tvOnBreak = findViewById(onBreakTvId);
        // The is_dm_on_break preference alone decides the banner; both ids must exist in the
        // layout.
        if (preferencesManager.readBoolean("is_dm_on_break")) {
            rlOnBreakBanner.setVisibility(View.VISIBLE);
            tvOnBreak.setText(CommonUtility.getLabel("OnBreakBanner", getString(R.string.OnBreakBanner), labelsRepository));

        } else {
            rlOnBreakBanner.setVisibility(View.GONE);
        }
    }

    public void showBatteryAlertSnackBarIfRequired(Runnable showAlert) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The callback runs when power saving is on, or when, on API 23 and later, the app is not
        // exempt from battery optimizations. The caller decides what to show, such as
        // showBatteryAlertSnackBar.
        if (powerManager.isPowerSaveMode() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(getPackageName()))) {
            showAlert.run();
        }
    }

    public void showBatteryAlertSnackBar(View parentLayout) {
        SnackBarBuilder.make(this, parentLayout, CommonUtility.getLabel("tips_to_optimize_battery_usage", getString(R.string.tips_to_optimize_battery_usage), labelsRepository),
                SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.BOTTOM, 0).builder().show();
    }

    public void onCallStatus(String status) {
        // Uses fixed ids, not the ids passed to setupVoipBanner. Screens whose layout lacks this
        // banner simply ignore status updates.
        View llVoipCallBanner = findViewById(R.id.llVoipCallBanner);
        if (llVoipCallBanner == null) {
            return;
        }
        // Only DISCONNECTED and FAILED count as ended and hide the banner; every other status
        // keeps it visible.
        boolean callEnded = VoipConstants.CallStatus.DISCONNECTED.name().equals(status)
                || VoipConstants.CallStatus.FAILED.name().equals(status);
        llVoipCallBanner.setVisibility(callEnded ? View.GONE : View.VISIBLE);
        TextView tvVoipCallCalStatusBanner = findViewById(R.id.tvVoipCallCalStatusBanner);
        if (tvVoipCallCalStatusBanner != null) {
            tvVoipCallCalStatusBanner.setText(status);
        }
        Chronometer cmVoipCallBanner = findViewById(R.id.cmVoipCallBanner);
        if (cmVoipCallBanner != null) {
            if (VoipConstants.CallStatus.CONNECTED.name().equals(status)) {
                // CONNECTED resets the timer to zero by setting its base to now. An ended call
                // stops it, and other statuses leave it running or idle as it was.
                cmVoipCallBanner.setBase(SystemClock.elapsedRealtime());
                cmVoipCallBanner.start();
            } else if (callEnded) {
                cmVoipCallBanner.stop();
            }
        }
    }

    /** Shows the call banner while a call screen is open; tapping it brings the call back. */
    public void setupVoipBanner(int llBannerId, int fabMicId, int tvCallerIdId, int tvStatusId, int chronometerId, int fabEndId) {
        View llVoipCallBanner = findViewById(llBannerId);
        if (llVoipCallBanner == null) {
            return;
        }
        // Reflects only whether a call screen instance exists at setup time; later changes arrive
        // through onCallStatus.
        llVoipCallBanner.setVisibility(VoipCallActivity.Companion.getActiveInstance() == null ? View.GONE : View.VISIBLE);
        // REORDER_TO_FRONT brings an already running call activity forward instead of stacking a
        // second one.
        llVoipCallBanner.setOnClickListener(v -> startActivity(new Intent(this, VoipCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));
    }

    /** The access-update banner under the on-break banner; its close image hides it. */
    public void setupAccessUpdateBanner(int onBreakBannerId, int dividerId, int rlBannerId, int tvBannerId, int imgCloseId) {
        View rlBanner = findViewById(rlBannerId);
        View imgClose = findViewById(imgCloseId);
        // Both the banner and its close image are required; the divider is optional and is looked
        // up only when the image is tapped.
        if (rlBanner == null || imgClose == null) {
            return;
        }
        imgClose.setOnClickListener(v -> {
            rlBanner.setVisibility(View.GONE);
            View divider = findViewById(dividerId);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        });
    }

    public void showInApp(final String msg) {
        try {
            // Expects a JSON object with string keys "message" and "type". Malformed JSON or a
            // missing key throws, which is sent to Crashlytics, and nothing is shown.
            JSONObject json = new JSONObject(msg);
            String message = json.getString("message");
            String type = json.getString("type");

            // Every type, including unknown ones through default, currently builds the same timed
            // notification with the gold and light star images.
            switch (type) {
                case "GIFT":

                    new InAppNotification.builder(this,
                            message,
                            InAppNotification.SHOW_TIMED,
                            R.drawable.ic_star_gold, R.drawable.ic_star_light)
                            .show();
                    break;
                case "POINT":

                    new InAppNotification.builder(this,
                            message,
                            InAppNotification.SHOW_TIMED,
                            R.drawable.ic_star_gold, R.drawable.ic_star_light)
                            .show();
                    break;
                case "BADGE":
                default:

                    new InAppNotification.builder(this,
                            message,
                            InAppNotification.SHOW_TIMED,
                            R.drawable.ic_star_gold, R.drawable.ic_star_light)
                            .show();
                    break;
            }


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void startDataSyncForLogout(UpdatePasswordDataSyncListener dataSyncListener) {
        // The type is not "data_sync", so the task publishes no banner progress and reports only
        // through the listener.
        startSync("UPDATE_PASSWORD_SYNC", dataSyncListener);
        //------ start sync
        try {
            // The service is kicked separately as well, the same way startDataSyncServiceNew does.
            // Offline, neither this nor the task runs, and the listener gets no callback.
            if (CommonUtility.getConnectivityStatus(this)) {
                if (offlineRepository.checkOfflineTable() > 0) {

                    DataSyncService dataSyncService = DataSyncService.getInstance();
                    if (dataSyncService == null) {
                        startService(new Intent(this, DataSyncService.class));
                    } else {
                        dataSyncService.triggerSyncing(TAG);
                    }

                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * An inner class, so it reads the activity's repositories and uses it as context.
     * onPreExecute, onProgressUpdate and onPostExecute run on the main thread; doInBackground runs
     * on a worker thread.
     */
    public class LogoutSyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Snapshot of pending records taken in onPreExecute and passed unchanged with every
         * progress update.
         */
        private int totalCount = 0;
        /**
         * UTC time captured once in onPreExecute and passed to every count inside the loop.
         */
        private String timestamp = null;
        /**
         * Volatile because onPreExecute and onCancelled write it on the main thread while
         * doInBackground reads it on the worker.
         */
        private volatile boolean isRunning = false;
        /**
         * Counts loop passes that find DataSyncService already running; it resets to 0 when it
         * reaches 10.
         */
        private int serviceThresholdCheckCount = 0;
        public String requestType;
        public UpdatePasswordDataSyncListener mListener;

        public LogoutSyncTask(String requestType, UpdatePasswordDataSyncListener logoutSyncListener) {
            this.requestType = requestType;
            // A null listener leaves mListener null; onPostExecute null-checks it only on the
            // success path.
            if (logoutSyncListener != null) {
                mListener = logoutSyncListener;
            }
        }

        public final boolean isNetworkAvailable() {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and reports connected; the loop combines it
            // with isRunning as an exit check.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }

        @Override
        public void onCancelled() {
            // Clearing the flag makes the loop exit at its next running check.
            isRunning = false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            timestamp = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // Counted without the timestamp, unlike the loop's counts, so the two totals can
            // differ.
            totalCount = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository);
            LoggerUtility.i(TAG, "totalCount Before " + totalCount);

            isRunning = true;

            // A running location service gets its threshold reset and its mode set from
            // connectivity. Otherwise, for a logged-in user, it is started: online via
            // startServiceWithoutMode, then always in offline mode.
            if (NorvaLiaLocationService.getInstance() != null) {
                NorvaLiaLocationService.getInstance().setThresholdTimestamp(System.currentTimeMillis());
                if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                    NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_ONLINE");
                } else {
                    NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_OFFLINE");
                }
            } else {
                if (userRepository.isUserLoggedIn()) {
                    if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                        CommonUtility.startServiceWithoutMode(BaseActivity.this, TAG);
                    } else {
                        LoggerUtility.i(TAG, "BaseActivity_onPreExecute1_startForegroundService");
                    }
                    CommonUtility.startService(BaseActivity.this, "TRACKING_MODE_OFFLINE", TAG);
                }
            }
            // The broadcast action is the sync_offline_record_receiver string resource.
            sendBroadcast(new Intent(getResources().getString(R.string.sync_offline_record_receiver)));
            try {
                // DataSyncService is started only when offline data exists, the service is not
                // running and the device is online.
                if (offlineRepository.isOfflineDataHasRecord()) {
                    if (!CommonUtility.isMyServiceRunning(DataSyncService.class, BaseActivity.this)
                            && CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                        startService(new Intent(BaseActivity.this, DataSyncService.class));
                    }
                }
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }

        }

        @Override
        public String doInBackground(String... request) {
            //------ Keep running the loop till the count of records is zero or the user has manually canceled the operation
            do {
                // Exits, in order: nothing left to sync, no network, cancellation through
                // isRunning, or user logged out.
                int count = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository, timestamp);
                if (count <= 0) {
                    break;
                }
                if (!isNetworkAvailable() || !isRunning) {
                    break;
                }
                if (!userRepository.isUserLoggedIn()) {
                    break;
                }

                // Recounted after the exit checks; this second value is the one published as
                // progress.
                count = CommonUtility.isOfflineDataCount(locationTrackingRepository, odometerRepository, offlineRepository, formBuilderImageRepository, shipmentImageMapRepository, timestamp);
                try {
                    if (count > 0) {
                        if (NorvaLiaLocationService.getInstance() != null) {
                            NorvaLiaLocationService.getInstance().setThresholdTimestamp(System.currentTimeMillis());
                            if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_ONLINE");
                            } else {
                                NorvaLiaLocationService.getInstance().setSyncingMode("TRACKING_MODE_OFFLINE");
                            }
                            NorvaLiaLocationService.getInstance().onBroadcastReceived();
                        } else {
                            if (userRepository.isUserLoggedIn()) {
                                if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                    CommonUtility.startServiceWithoutMode(BaseActivity.this, TAG);
                                } else {
                                    LoggerUtility.i(TAG, "BaseActivity_doInBackground2_startForegroundService");
                                }
                                CommonUtility.startService(BaseActivity.this, "TRACKING_MODE_OFFLINE", TAG);
                            }
                        }

                        //------start offline sync service
                        if (offlineRepository.isOfflineDataHasRecord()) {
                            if (!CommonUtility.isMyServiceRunning(DataSyncService.class, BaseActivity.this)
                                    && CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                startService(new Intent(BaseActivity.this, DataSyncService.class));
                            }
                        }

                        // With DISABLE_ABSENT_TRACKING granted, tracking runs only while
                        // IS_PRESENT is true and is stopped otherwise. Without it, tracking is
                        // started for any logged-in user.
                        if (menuAccessRepository.isAccessGiven("DISABLE_ABSENT_TRACKING")) {
                            if (preferencesManager.readBoolean("IS_PRESENT")) {
                                if (userRepository.isUserLoggedIn()) {
                                    if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                        CommonUtility.startServiceWithoutMode(BaseActivity.this, TAG);
                                    } else {
                                        LoggerUtility.i(TAG, "BaseActivity_doInBackground3_startForegroundService");
                                    }
                                    CommonUtility.startService(BaseActivity.this, "TRACKING_MODE_OFFLINE", TAG);
                                }
                            } else {
                                CommonUtility.stopService(false, BaseActivity.this, TAG + " doInBackground");
                            }
                        } else {
                            if (userRepository.isUserLoggedIn()) {
                                if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                    CommonUtility.startServiceWithoutMode(BaseActivity.this, TAG);
                                } else {
                                    LoggerUtility.i(TAG, "BaseActivity_doInBackground4_startForegroundService");
                                }
                                CommonUtility.startService(BaseActivity.this, "TRACKING_MODE_OFFLINE", TAG);
                            }
                        }

                        sendBroadcast(new Intent(getResources().getString(R.string.sync_offline_record_receiver)));
                        if (offlineRepository.isOfflineDataHasRecord()) {
                            if (CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                                if (!CommonUtility.isMyServiceRunning(DataSyncService.class, BaseActivity.this)) {
                                    startService(new Intent(BaseActivity.this, DataSyncService.class));
                                } else {
                                    // On every tenth pass that finds the service already running,
                                    // it is stopped and started again. With the one-second sleep,
                                    // those restarts come at least ten seconds apart.
                                    serviceThresholdCheckCount = serviceThresholdCheckCount + 1;
                                    if (serviceThresholdCheckCount == 10) {
                                        serviceThresholdCheckCount = 0;
                                        Service dataSyncService = DataSyncService.getInstance();
                                        if (dataSyncService != null) {
                                            dataSyncService.stopSelf();
                                            startService(new Intent(BaseActivity.this, DataSyncService.class));
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                // Only a data_sync run publishes progress, as (remaining, totalCount).
                if (request[0].equalsIgnoreCase("data_sync"))
                    publishProgress(count, totalCount);
                try {
                    Thread.sleep(1000);
                    LoggerUtility.i(TAG, "totalCount: " + totalCount);
                    LoggerUtility.i(TAG, "count: " + count);
                    // A cancel sets isRunning to false, so the next pass leaves the loop at the
                    // running check.
                    if (isCancelled()) {
                        isRunning = false;
                    }

                } catch (InterruptedException e) {
                    LoggerUtility.PrintTrace(e);
                }
            } while (true);


            // The result is "Task interrupted" only when the device is offline after the loop.
            // Exits caused by logout, cancellation or an empty queue while online return "Task
            // Completed.".
            if (!CommonUtility.getConnectivityStatus(BaseActivity.this)) {
                try {
                    Toast.makeText(BaseActivity.this, CommonUtility.getLabel("network_error", BaseActivity.this.getString(R.string.network_error), labelsRepository), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    LoggerUtility.e(TAG, e.getMessage());
                }
                return "Task interrupted";
            }
            return "Task Completed.";
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // values[0] is the remaining count and values[1] the count taken in onPreExecute.
            publishSyncBannerProgress(values[0], values[1]);
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // After a logout, nothing is reported: neither the listener nor the banner is
                // touched.
                if (!userRepository.isUserLoggedIn())
                    return;

                // Any type other than data_sync reports only through the listener: false with a
                // network toast when interrupted, otherwise true.
                if (!requestType.equalsIgnoreCase("data_sync")) {
                    if ("Task interrupted".equalsIgnoreCase(result)) {
                        Toast.makeText(BaseActivity.this, CommonUtility.getLabel("network_error", BaseActivity.this.getString(R.string.network_error), labelsRepository), Toast.LENGTH_LONG).show();
                        mListener.onDataSyncCompleteListener(false);
                    } else {
                        if (mListener != null)
                            mListener.onDataSyncCompleteListener(true);
                    }
                    return;
                }


                try {
                    // A data_sync run stops the spinner that startDataSyncServiceNew started.
                    if (!rotate.hasEnded()) {
                        rotate.cancel();
                    }
                } catch (Exception e) {
                    LoggerUtility.e(TAG, e.getMessage());
                }

                if ("Task interrupted".equalsIgnoreCase(result)) {
                    Toast.makeText(BaseActivity.this, CommonUtility.getLabel("network_error", BaseActivity.this.getString(R.string.network_error), labelsRepository), Toast.LENGTH_LONG).show();
                } else {
                    // The banner is hidden only on completion; an interrupted run keeps it visible
                    // with a toast.
                    llSyncBanner.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LoggerUtility.w(TAG, e.getMessage());
            }
        }
    }

    public void publishSyncBannerProgress(Integer remaining, Integer totalCount) {

        LoggerUtility.i("BANNER", "" + remaining + ", " + totalCount);
        try {

            StringBuilder sb = new StringBuilder();

            // The raw remaining count is shown without the 99+ cap, followed by the tap-to-sync
            // label. For example, 7 gives "7 <label>. <tap label>".
            sb.append(remaining).append(" ");

            sb.append(CommonUtility.getLabel("records_remaining", getString(R.string.records_remaining), labelsRepository)).append(". ");
            String tvSyncBannerText = sb.toString() + CommonUtility.getLabel("tap_to_sync", getString(R.string.tap_to_sync), labelsRepository);
            if (tvSyncBanner != null)
                tvSyncBanner.setText(tvSyncBannerText);
            if (pbSyncBanner != null)
                pbSyncBanner.setProgress((totalCount - remaining));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
