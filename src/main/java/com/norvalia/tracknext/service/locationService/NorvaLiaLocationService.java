/*
 * Runs a foreground Android service that collects location fixes from the LOST fused client and
 * the platform network provider, filters them, and turns accepted points into stored tracking
 * records that are uploaded in batches to the tracking endpoint. Both sources feed
 * processLocationChange, which updates the shared time and location pairs, rejects zero, mocked
 * and closely spaced points, and calls createTrackingRecord. That method drives the geofence and
 * check-in checks, the batch upload, the Firebase trip mirror and the device status write. Three
 * timers run beside the listeners: a 60 second watchdog that restarts stalled tracking, a 30
 * second heartbeat that restarts a stopped service, and a 60 second widget refresh. onCreate loads
 * configuration before it starts updates, and onConnected requests fused updates only while
 * started is set.
 */
package com.norvalia.tracknext.service.locationService;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.AlertStatusModel;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.TrackingRecord;
import com.norvalia.tracknext.dataSource.domain.TrackingResponse;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.mapzen.android.lost.api.LocationListener;
import com.mapzen.android.lost.api.LocationRequest;
import com.mapzen.android.lost.api.LocationServices;
import com.mapzen.android.lost.api.LostApiClient;
import com.norvalia.tracknext.ui.appwidget.TrackNextWidgetProvider;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LocationUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.MockLocationUtils;
import com.norvalia.tracknext.utils.NotificationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class NorvaLiaLocationService extends Hilt_NorvaLiaLocationService implements LostApiClient.ConnectionCallbacks, LocationListener {
    private static final long INTERVAL_IN_SECONDS = 20L;
    private static final int NOTIFICATION_ID = 1;
    private static final int NOTIFICATION_MOCK_LOCATION_ID = 2;
    private static final String TAG = NorvaLiaLocationService.class.getSimpleName();
    /**
     * Static tuning values, in seconds, metres and a point count.
     * initializeTrackingValueFromSharedPreference overwrites them from preferences, and because
     * they are static the loaded values stay in place for any later service instance in the same
     * process until the next load.
     */
    public static long TRACKING_FASTEST_INTERVAL = 10L;
    public static long DELTA_THRESHOLD_ACCURACY = 100L;
    public static int NUMBER_OF_TRACKING_POINTS = 6;
    public static long TRACKING_MAX_INTERVAL = 20L;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the first
     * creation and after teardown has passed that point.
     */
    public static NorvaLiaLocationService instance = null;
    /**
     * Method name looked up by reflection in getLTEsignalStrength; it is matched by exact name
     * among SignalStrength's public methods.
     */
    private final String LTE_SIGNAL_STRENGTH = "getLteSignalStrength";
    @Inject
    public PreferencesManager mPreferencesManager;
    /**
     * Starts at -1 and is replaced by the phone state listener or by a Wi-Fi reading in
     * getNetworkType. updateDeviceStatus puts no online value in its map while this stays below 0.
     */
    public int phoneSignalStrength = -1;
    /**
     * Battery percentage from the battery receiver; 0 means not yet known and makes
     * createTrackingRecord ask BatteryManager directly.
     */
    public int batteryLevel;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public LocationTrackingRepository locationTrackingRepository;
    @Inject
    public OfflineRepository offlineRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public AlertsRepository alertsRepository;
    @Inject
    public AlertStatusRepository alertStatusRepository;
    /**
     * True between startUpdates and stopUpdates. onConnected requests updates only while it is
     * set, and the watchdog only restarts the service while it is set.
     */
    private boolean started = false;
    /**
     * Retry delay in seconds after a 500 from the tracking upload: doubled on each such failure
     * while below 256, and reset to 8 on a 200 or 201 reply.
     */
    private long TRACKING_REQUEST_BUFFER = 8;
    /**
     * Loaded from IS_FIRST_POINT_FL in onCreate. While true, the next fix skips the 5 second
     * spacing check, is flagged as first in its record, forces an upload even with fewer queued
     * records, and then the flag is cleared and written back.
     */
    private boolean isFirstPointFl = false;
    private LostApiClient lostApiClient;
    private LocationRequest mLocationRequest;
    private LocationManager locationManager;
    private android.location.LocationListener locationListener;
    /**
     * processLocationChange moves currentLocation into lastKnownLocation before storing the new
     * fix, so the pair holds the two latest fixes received; on the very first fix both refer to it
     * and the recorded distance is 0.
     */
    private Location currentLocation;
    /**
     * Wall-clock milliseconds of the previous and latest fix. currentTime also drives the
     * watchdog, the widget staleness test and the 5 second record spacing, and startUpdates seeds
     * it from the newest stored record.
     */
    private long previousTime;
    private long currentTime;
    private Location lastKnownLocation;
    /**
     * Latest raw coordinates from processLocationChange. Exactly 0 is treated as having no fix by
     * checkForZeroLatLng and by the getLatitude and getLongitude fallbacks.
     */
    private double latitude;
    private double longitude;
    private TelephonyManager telephonyManager;
    private boolean isGSM = false;
    private NetworkInfo activeNetwork;
    private boolean isNetworkMetered = false;
    private NorvaLiaPhoneStateListener norvaLiaPhoneStateListener;
    /**
     * Retry counters for the zero-coordinate paths in getLatitudeValue and getLongitudeValue; each
     * is reset to 0 once it passes 5.
     */
    private int latitudeRecursiveCount = 0;
    private int longitudeRecursiveCount = 0;
    private ConnectivityManager connectivityManager;
    private TrackingRecord trackingRecord;
    /**
     * Guards against overlapping uploads: syncTrackingRecords sets it just before sending, and
     * both response callbacks and a JSON failure while building clear it.
     */
    private boolean isTrackingSyncing = false;
    private boolean isTrackingSyncingAllow = true;
    /**
     * Set from the start intent's TRACKING_MODE extra or setSyncingMode. An empty batch switches
     * it to TRACKING_MODE_ONLINE, only the online mode attaches in-transit orders, and only
     * TRACKING_MODE_OFFLINE keeps uploading right after a successful delete.
     */
    private String SYNCING_MODE = "";
    public Context context;
    /**
     * Cut-off passed to getTrackingRecords; replaced by the stored offline trip stop time whenever
     * a stop-trip sync is pending.
     */
    private long thresholdTimestamp;
    private final boolean isServiceManuallyStopped = false;
    private PowerManager.WakeLock wakeLock;
    /**
     * Geofence radius in metres, taken from the logged-in user's customer setting in
     * initConfigurations, or 10 when no user is stored.
     */
    private Long NOTIFICATION_DISTANCE_THRESHOLD;
    private BroadcastReceiver activityBroadcastReceiver;
    private float activityLabel, activityTransition;
    private TimerTask widgetCounter;
    private int widgetUpdateCounter;
    private SyncOfflineRecordRecevier syncOfflineRecordRecevier;
    private TrackNextApplication application;
    private double BATTERY_ALERT_THRESHOLD;
    private FirebaseUser firebaseUser;
    private DatabaseReference mFirebaseDatabaseReference;
    /**
     * Watchdog period in milliseconds, also the staleness limit inside the watchdog check.
     */
    private final long RESTART_SERVICE_TIME = 60000;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Read from the imei preference in initConfigurations; syncTrackingRecords turns an empty or
     * null value into an empty string before querying and sending.
     */
    private String IMEI;
    /**
     * The trip's usercount node and its listener. Together they switch SEND_IFRAME_TRACKING, and
     * stopIFrameTrackingUpdates detaches the listener and drops this reference.
     */
    private DatabaseReference mFirebaseIFrameTrackingUserCountRef;
    private ValueEventListener userCountValueListener;
    /**
     * Time of the last accepted network-provider fix and the one before it, used to let through at
     * most one such fix per 60 seconds.
     */
    private long currentLNetworkTime;
    private long previousLNetwotkTime;
    /**
     * Latest startId from onStartCommand, used only in heartbeat and destroy log lines.
     */
    private int serviceId;
    /**
     * Accuracy ceiling in metres for isLocationFixed; a fix at or above 1000 m is never counted as
     * fixed.
     */
    private final float accuracy = 1000.0f;
    private boolean SEND_IFRAME_TRACKING = true;
    /**
     * Counts watchdog ticks and is never reset here. The first tick runs with 0, so the watchdog
     * can restart the service from the second tick on.
     */
    public int trackingRecordRetryCount = 0;
    private TimerTask restartTaskTimer;
    /**
     * Set by the watchdog just before stopSelf. onDestroy then broadcasts SERVICES_RESTART and
     * skips the stopped notice, and the provider-disabled callback stays silent while it is set.
     */
    public boolean shouldRestart = false;
    /**
     * Registered for ACTION_BATTERY_CHANGED in onCreate. That broadcast is sticky, so the receiver
     * gets the current level right after registration instead of waiting for the next change.
     */
    private final BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing level extra reads as 0, which createTrackingRecord treats as unknown and
            // replaces with the BatteryManager capacity.
            batteryLevel = intent.getIntExtra("level", 0);
            LoggerUtility.i(TAG, "" + batteryLevel);
        }
    };

    public NorvaLiaLocationService() {
    }

    /**
     * Builds the notification shown when a mocked fix arrives while the app is in the background.
     * Below Android O it returns a low-priority ongoing notification with the receiving-location
     * title and no channel. From O on it creates the high-importance general channel with the
     * default notification sound, lights and vibration, and returns a high-priority notification
     * titled mocked location detected that opens the dashboard when tapped.
     */
    public static Notification createMockLocationNotification(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "");
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
            notificationBuilder.setContentTitle(context.getString(R.string.we_are_receiving_your_location));
            notificationBuilder.setTicker(context.getString(R.string.we_are_receiving_your_location));
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.primary_light));


            return notificationBuilder.build();
        } else {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .build();

            NotificationChannel notificationChannel = new NotificationChannel("com.norvalia.primary", "General Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);


            Uri ringtoneManager = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationChannel.setSound(ringtoneManager, audioAttributes);
            // The later setLightColor call is the one that takes effect, so the channel's light is
            // red.
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.norvalia.primary");
            builder.setSmallIcon(R.drawable.notification_logo);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
            Intent notificationIntent = new Intent(context, DashboardActivity.class);

            builder.setContentTitle(context.getString(R.string.mocked_location_detected));
            builder.setContentText(context.getString(R.string.mocked_location_notification_message));
            builder.setColor(ContextCompat.getColor(context, R.color.primary_light));

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            builder.setContentIntent(pendingIntent);

            return builder.build();
        }
    }

    /**
     * Builds the ongoing foreground notification on the low-importance, silent syncing channel,
     * with the logo as both icons and a tap that opens the dashboard. It calls the channel API
     * without a version check; both callers in this class only use it from Android O on and build
     * an equivalent notification themselves on older versions.
     */
    public static Notification createNotification(Context context) {

        NotificationManager notificationService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("com.norvalia.syncing", "Record Syncing", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("These notifications are shown when records are being synced");
        channel.setLightColor(Color.GREEN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, null);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);

        if (notificationService != null) {
            notificationService.createNotificationChannel(channel);
        }

        Intent notificationIntent = new Intent(context, DashboardActivity.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.norvalia.syncing");
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_logo));
        builder.setSmallIcon(R.drawable.notification_logo);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setContentTitle(context.getString(R.string.we_are_receiving_your_location));
        builder.setTicker(context.getString(R.string.we_are_receiving_your_location));
        builder.setColor(ContextCompat.getColor(context, R.color.primary_light));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }

    /**
     * Returns the running instance set in onCreate, or null when none exists.
     */
    public static NorvaLiaLocationService getInstance() {
        return instance;
    }

    /**
     * Appends one line to the named file in an LNNotes folder under the app's external Downloads
     * directory, creating the folder and file as needed. Without write permission it returns
     * silently. Failures are reported to Crashlytics and never thrown to the caller, and the
     * stream is closed in finally. All diagnostic files written by this service,
     * locationLogger.txt, heartbeat.txt and validInvalidPoint.txt, go through here.
     */
    public static void writeDataToFile(Context context, String text, String name) {
        if (!CommonUtility.checkWriteExternalPermission(context)) {
            return;
        }
        FileOutputStream fOut = null;
        try {
            File root = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS), "LNNotes");
            if (!root.exists()) {
                root.mkdirs();
            }

            if (root.exists()) {
                File logFile = new File(root, name);
                try {
                    root.mkdirs();
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }

                    // Opened in append mode, so each call adds a line after the existing content
                    // instead of replacing the file.
                    fOut = new FileOutputStream(logFile, true);
                    fOut.write((text + "\n").getBytes());
                    fOut.flush();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LoggerUtility.PrintTrace(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    System.out.println("Error while closing stream: " + e);
                }
            }
        }
    }

    /**
     * Only the first order from orderListForCheckInNotification is considered. A notification
     * fires when the current fix is within 100 m of that stop and the passed accuracy is at most
     * 100 m, and at most once per stop, because the stop's id is stored under
     * CHECKIN_NOTIFICATION_SENT and compared first. Example: stop 42 at 80 m with 30 m accuracy
     * sends and stores 42; a later fix 60 m away sends nothing. currentLocation is set by
     * processLocationChange before this runs.
     */
    public final void checkForCheckInNotification(float accuracy) {
        LoggerUtility.i(TAG, "Call_LocationService_checkForCheckInNotification");
        List<ShipmentLocationDTOsBean> orders = shipmentLocationRepository.orderListForCheckInNotification();
        if (orders == null || orders.isEmpty()) {
            return;
        }
        ShipmentLocationDTOsBean stop = orders.get(0);

        double distanceFromTheLocation = LocationUtility.getHaversineDistanceInMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), stop.getLatitude(), stop.getLongitude());
        if (distanceFromTheLocation <= 100.0 && accuracy <= 100.0 && mPreferencesManager.readLong("CHECKIN_NOTIFICATION_SENT", 0) != stop.getShipmentLocationId()) {
            try {
                // Any order type other than Deliver, compared without case, gets the pickup
                // wording; the client node name fills the label's placeholder in both.
                if (stop.getOrderType().equalsIgnoreCase("Deliver")) {
                    String message = CommonUtility.getLabelValue(CommonUtility.getLabel("checkin_notification_deliver", getString(R.string.checkin_notification_deliver), labelsRepository), new String[]{stop.getClientNodeName()});
                    NotificationUtil.sendSingleActionNotification(context, message, "R_CHECKIN", "Check In");
                } else {
                    String message = CommonUtility.getLabelValue(CommonUtility.getLabel("checkin_notification_pickup", getString(R.string.checkin_notification_pickup), labelsRepository), new String[]{stop.getClientNodeName()});
                    NotificationUtil.sendSingleActionNotification(context, message, "R_CHECKIN", "Check In");
                }
                // Stored only after the notification call returns, so a label failure leaves the
                // id unchanged and the next fix tries again.
                mPreferencesManager.writeLong("CHECKIN_NOTIFICATION_SENT", stop.getShipmentLocationId());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Something wrong with getLabelValue() or getLabel() method");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Checks every order from loadOrdersForAlert against the current fix. Stored status 0 plus a
     * distance under NOTIFICATION_DISTANCE_THRESHOLD is an entry; status 1 plus a distance above
     * it is an exit; both need the fix's accuracy within DELTA_THRESHOLD_ACCURACY. The send
     * methods set status 1 after an entry and 2 after an exit when queued offline, on error, or on
     * a 200 reply, so each stop alerts at most once per direction. Grouped orders send one
     * combined alert per client node per call.
     */
    public final void checkForGeofenceAlert() {
        LoggerUtility.i(TAG, "Call_LocationService_checkForGeofenceAlert");

        boolean alertEnabled = alertsRepository.isAlertEnabled("CANCELLEDORDERGEOFENCEENTER");

        boolean exitalertEnabled = alertsRepository.isAlertEnabled("CANCELLEDORDERGEOFENCEEXIT");

        double distanceFromTheLocation;

        long[] shipmentIds = null;
        long[] shipmentLocationIds = null;
        boolean isOrderGrouped = false;
        String[] allClientNodeIds = null;

        // Client nodes already alerted in this pass, so several grouped orders at the same node
        // send the combined alert only once. It is local, so it starts empty on every fix.
        Set<Long> clientNodeIdsCache = new HashSet<>();

        List<AlertStatusModel> ordersForAlert = alertStatusRepository.loadOrdersForAlert(alertEnabled);

        for (AlertStatusModel stop : ordersForAlert) {

            // Grouping is looked up per order only when GROUP_SHIPMENT access is given; without
            // that access the flag keeps its starting false and every alert is sent singly.
            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                isOrderGrouped = alertStatusRepository.isOrderGrouped(stop.getShipmentLocationId());
            }

            int geofenceStatus = stop.getGeofenceAlertStatus();
            boolean hasRequiredAccuracy = currentLocation.getAccuracy() <= DELTA_THRESHOLD_ACCURACY;
            distanceFromTheLocation = LocationUtility.getHaversineDistanceInMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), stop.getLatitude(), stop.getLongitude());

            if (isOrderGrouped) {
                // Loads the shipment ids and the shipment location ids of all orders grouped with
                // this stop that share its geofence status, for a combined alert.
                shipmentIds = alertStatusRepository.getGroupedOrders(stop.getShipmentLocationId(), true, geofenceStatus);
                shipmentLocationIds = alertStatusRepository.getGroupedOrders(stop.getShipmentLocationId(), false, geofenceStatus);
            }

            // Entry example: radius 10 m, fix 6 m away, accuracy 20 m against a threshold of 100,
            // status 0, so the entry branch runs. A distance exactly equal to the radius matches
            // neither branch.
            if (distanceFromTheLocation < NOTIFICATION_DISTANCE_THRESHOLD && hasRequiredAccuracy && geofenceStatus == 0) {
                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + stop.getClientShipmentId() + ", Entry, Condition Passed" + "]";
                writeDataToFile(context, data, "locationLogger.txt");

                // Cancelled stops are checked first and only need the cancelled-entry alert
                // enabled; pickup and delivery entry alerts need the stop to be INTRANSIT and
                // their own alert enabled.
                if (stop.getLocationStatusCd().equalsIgnoreCase("CANCELLED") && alertEnabled) {
                    sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "CANCELLEDORDERGEOFENCEENTER");
                } else if ("PICKUP".equalsIgnoreCase(stop.getShipmentOrderTypeCd()) && "INTRANSIT".equalsIgnoreCase(stop.getLocationStatusCd()) && alertsRepository.isAlertEnabled("PICKUPGEOFENCE")) {
                    if (isOrderGrouped) {
                        if (!clientNodeIdsCache.contains((long) stop.getClientNodeId())) {
                            allClientNodeIds = alertStatusRepository.getClientShipmentIds(shipmentLocationIds);
                            sendGroupedGeofenceAlert(shipmentIds, shipmentLocationIds, allClientNodeIds, "PICKUPGEOFENCE");
                            clientNodeIdsCache.add((long) stop.getClientNodeId());
                        }
                    } else {
                        sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "PICKUPGEOFENCE");
                    }
                } else if ("DELIVER".equalsIgnoreCase(stop.getShipmentOrderTypeCd()) && "INTRANSIT".equalsIgnoreCase(stop.getLocationStatusCd()) && alertsRepository.isAlertEnabled("DELIVERYGEOFENCE")) {
                    if (isOrderGrouped) {
                        if (!clientNodeIdsCache.contains((long) stop.getClientNodeId())) {
                            allClientNodeIds = alertStatusRepository.getClientShipmentIds(shipmentLocationIds);
                            sendGroupedGeofenceAlert(shipmentIds, shipmentLocationIds, allClientNodeIds, "DELIVERYGEOFENCE");
                            clientNodeIdsCache.add((long) stop.getClientNodeId());
                        }
                    } else {
                        sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "DELIVERYGEOFENCE");
                    }
                }
            } else if (distanceFromTheLocation > NOTIFICATION_DISTANCE_THRESHOLD && hasRequiredAccuracy && geofenceStatus == 1) {
                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + stop.getClientShipmentId() + ", Exit, Condition Passed" + "]";
                writeDataToFile(context, data, "locationLogger.txt");

                // Exit alerts also cover completed stops: picked up or not picked up for pickups,
                // delivered or not delivered for deliveries, as well as in-transit ones.
                if (stop.getLocationStatusCd().equalsIgnoreCase("CANCELLED") && exitalertEnabled) {
                    sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "CANCELLEDORDERGEOFENCEEXIT");
                } else if ("PICKUP".equalsIgnoreCase(stop.getShipmentOrderTypeCd()) && ("PICKEDUP".equalsIgnoreCase(stop.getLocationStatusCd()) || "NOTPICKEDUP".equalsIgnoreCase(stop.getLocationStatusCd()) || "INTRANSIT".equalsIgnoreCase(stop.getLocationStatusCd())) && alertsRepository.isAlertEnabled("PICKUPGEOFENCEEXIT")) {
                    if (isOrderGrouped) {
                        if (!clientNodeIdsCache.contains((long) stop.getClientNodeId())) {
                            allClientNodeIds = alertStatusRepository.getClientShipmentIds(shipmentLocationIds);
                            sendGroupedGeofenceAlert(shipmentIds, shipmentLocationIds, allClientNodeIds, "PICKUPGEOFENCEEXIT");
                            clientNodeIdsCache.add((long) stop.getClientNodeId());
                        }
                    } else {
                        sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "PICKUPGEOFENCEEXIT");
                    }
                } else if ("DELIVER".equalsIgnoreCase(stop.getShipmentOrderTypeCd()) && ("DELIVERED".equalsIgnoreCase(stop.getLocationStatusCd()) || "NOTDELIVERED".equalsIgnoreCase(stop.getLocationStatusCd()) || "INTRANSIT".equalsIgnoreCase(stop.getLocationStatusCd())) && alertsRepository.isAlertEnabled("DELIVERYGEOFENCEEXIT")) {
                    if (isOrderGrouped) {
                        if (!clientNodeIdsCache.contains((long) stop.getClientNodeId())) {
                            allClientNodeIds = alertStatusRepository.getClientShipmentIds(shipmentLocationIds);
                            sendGroupedGeofenceAlert(shipmentIds, shipmentLocationIds, allClientNodeIds, "DELIVERYGEOFENCEEXIT");
                            clientNodeIdsCache.add((long) stop.getClientNodeId());
                        }
                    } else {
                        sendGeofenceAlert(stop.getShipmentDetailsId(), stop.getShipmentLocationId(), stop.getClientShipmentId(), "DELIVERYGEOFENCEEXIT");
                    }
                } else {
                    // Logged when the exit condition passes but no alert type applies; the entry
                    // branch has no matching log line.
                    String exitdata = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + stop.getClientShipmentId() + ", No Condition Passed" + "]";
                    writeDataToFile(context, exitdata, "locationLogger.txt");
                }
            }
        }
    }

    /**
     * Starts a watchdog on a new Timer thread, first tick at once and then every 60 seconds. From
     * the second tick on, if currentTime has not moved for more than 60 seconds while updates are
     * started, it posts to the main thread to set shouldRestart, stop the service and stop
     * updates, and onDestroy then broadcasts SERVICES_RESTART. Example: last fix at 10:00:00 and a
     * tick at 10:01:05 give 65 000 ms, so it restarts. A logged-out user cancels the task from the
     * next tick; the current run still continues.
     */
    public final void checkForLatestPoints() {
        try {
            Timer timer = new Timer();
            restartTaskTimer = new TimerTask() {
                @SuppressLint("MissingPermission")
                @Override
                public void run() {
                    if (userRepository != null) {
                        if (!userRepository.isUserLoggedIn()) {
                            if (restartTaskTimer != null) {
                                restartTaskTimer.cancel();
                            }
                        }
                        // This local shadows the field; the time of the last point is read through
                        // NorvaLiaLocationService.this.
                        long currentTime = System.currentTimeMillis();
                        LoggerUtility.i(TAG, "Analyze checkForLatestPoints " + (currentTime - NorvaLiaLocationService.this.currentTime));
                        // No new point for over a minute while updates are running: restart the service
                        if (trackingRecordRetryCount > 0 && currentTime - NorvaLiaLocationService.this.currentTime > 60000 && started) {

                            writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Restarting Service", "heartbeat.txt");
                            LoggerUtility.i(TAG, "Analyze checkForLatestPoints in ");
                            // Posted to the main looper so stopSelf and stopUpdates run on the
                            // main thread and not on the timer thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    shouldRestart = true;
                                    stopSelf();
                                    stopUpdates(TAG + " checkForLatestPoints");
                                }
                            });
                        }
                        trackingRecordRetryCount++;
                    }
                }
            };
            timer.schedule(restartTaskTimer, 0, RESTART_SERVICE_TIME);
        } catch (OutOfMemoryError | Exception e) {
            System.gc();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts the data sync service when the offline table has rows, the device is online and no
     * sync service instance exists. It runs after every fix that processLocationChange handles, so
     * a queued offline action is picked up on the next fix after connectivity returns.
     */
    public final void checkForServices() {
        try {
            if (offlineRepository.checkOfflineTable() > 0) {
                if (CommonUtility.getConnectivityStatus(context)) {
                    if (DataSyncService.getInstance() == null) {
                        Intent intent = new Intent(context, DataSyncService.class);
                        startService(intent);
                    }
                }
            }
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    /**
     * Refreshes the home-screen widget every 60 seconds on its own Timer. The first tick forces an
     * update; later ticks pass false once the last fix's currentTime is more than 300 000 ms (5
     * minutes) old and true otherwise. A logged-out user cancels the task from the next tick.
     */
    public final void checkForWidget() {
        LoggerUtility.i(TAG, "Call_LocationService_checkForWidget");
        try {
            Timer timer = new Timer();
            widgetCounter = new TimerTask() {
                @SuppressLint("MissingPermission")
                @Override
                public void run() {
                    if (userRepository != null) {
                        if (!userRepository.isUserLoggedIn()) {
                            if (widgetCounter != null) {
                                widgetCounter.cancel();
                            }
                        }
                        // widgetUpdateCounter only moves from 0 to 1, so only the first tick takes
                        // the forced branch.
                        if (widgetUpdateCounter > 0) {
                            updateWidget((System.currentTimeMillis() - currentTime) > 300000 ? false : true);
                        } else {
                            widgetUpdateCounter++;
                            updateWidget(true);
                        }
                    }
                }
            };
            timer.schedule(widgetCounter, 0, 60000L);
        } catch (OutOfMemoryError | Exception e) {
            System.gc();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Decides from the latitude and longitude fields, which processLocationChange has just set
     * from this fix, not from the argument. If either is exactly 0 it restarts updates and, when
     * the fix is null or both its coordinates are 0, posts a GPS notice and returns false so the
     * point is dropped. A fix with only one zero coordinate restarts updates but still returns
     * true. With both non-zero it only rebuilds the request object, which is not submitted to the
     * client here.
     */
    public final boolean checkForZeroLatLng(Location location) {
        LoggerUtility.i(TAG, "Call_LocationService_checkForZeroLatLng");
        if (latitude == 0.0 || longitude == 0.0) {
            stopUpdates(TAG + " checkForZeroLatLng");
            startUpdates(TAG + " checkForZeroLatLng");
            if (location == null || (location.getLatitude() == 0.0 && location.getLongitude() == 0.0)) {
                try {
                    NotificationUtil.sendTrackingNotification(context, CommonUtility.getLabel("we_are_not_receiving_your_correct_location_disable_enable_gps", context.getString(R.string.disable_enable_gps), labelsRepository));
                } catch (Exception ex) {
                    LoggerUtility.PrintTrace(ex);
                }
                return false;
            }
        } else {
            createLocationRequest();
        }

        return true;
    }

    /**
     * Registers a platform listener on the network provider, every 5 seconds with no minimum
     * distance, beside the LOST fused client, when fine or coarse permission is granted. Its fixes
     * are limited to one per 60 seconds, checked for mocking, and passed to processLocationChange
     * with source LocationListener; a logged-out user makes it unregister itself and stop the
     * service. Provider enable, disable and status events are logged to locationLogger.txt.
     */
    @SuppressLint("MissingPermission")
    public final void configureLocationListener() {
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                LoggerUtility.i(TAG, "GPS Provider: " + "onLocationChanged configureLocationListener latitude: " + location.getLatitude() + " longitude: " + location.getLongitude() + ", accuracy: " + location.getAccuracy());
                // Login is re-checked on every network fix, so a logout ends this source at its
                // next fix.
                if (userRepository != null && userRepository.isUserLoggedIn()) {
                    // Network fixes are accepted at most once per minute
                    boolean isChanged = true;
                    // Rate limit trace: a first fix at 0 s is accepted; one at 30 s restores the
                    // stored time and is rejected; one at 61 s is accepted and becomes the new
                    // reference.
                    if (currentLNetworkTime == 0) {
                        previousLNetwotkTime = currentLNetworkTime = System.currentTimeMillis();
                    } else {
                        previousLNetwotkTime = currentLNetworkTime;
                        currentLNetworkTime = System.currentTimeMillis();
                        if (currentLNetworkTime - previousLNetwotkTime < 60000L) {
                            currentLNetworkTime = previousLNetwotkTime;
                            isChanged = false;
                        }
                    }

                    // A real fix held back by the rate limit also lands in the else branch: it is
                    // logged as not valid without being marked as mocked.
                    if (isChanged && !MockLocationUtils.isMockLocation(location, mPreferencesManager)) {
                        mPreferencesManager.writeBoolean("isLocationMocked", false);
                        processLocationChange(location, "LocationListener");
                        String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Changed @ Source- " + location.getProvider() + ", isValidPoint- YES" + ", Lat- " + location.getLatitude() + ", Long- " + location.getLongitude() + ", Accuracy- " + location.getAccuracy();
                        writeDataToFile(context, data, "locationLogger.txt");
                        notifyLocationMocked(false);
                    } else {
                        if (MockLocationUtils.isMockLocation(location, mPreferencesManager)) {
                            LoggerUtility.i(TAG, "configureLocationListener Mocked Location");
                            mPreferencesManager.writeBoolean("isLocationMocked", true);
                            notifyLocationMocked(true);
                            // The mock notice replaces the foreground notification only while this
                            // process is not foreground.
                            if (isAppInBackgroundOrNot()) {
                                startForeground(NOTIFICATION_MOCK_LOCATION_ID, createMockLocationNotification(context));
                            }
                        }
                        String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Changed @ Source- " + location.getProvider() + ", isValidPoint- NO" + ", Lat- " + location.getLatitude() + ", Long- " + location.getLongitude() + ", Accuracy- " + location.getAccuracy();
                        writeDataToFile(context, data, "locationLogger.txt");
                    }
                } else {
                    locationManager.removeUpdates(this);
                    stopSelf();
                }

            }

            @Override
            public void onProviderDisabled(String provider) {
                if (userRepository != null) {
                    if (userRepository.isUserLoggedIn()) {
                        // Stays silent during a watchdog restart and when LOCATION_TRIGGERS access
                        // is given; otherwise it broadcasts the stopped state and asks the user to
                        // enable GPS.
                        if (!shouldRestart && !menuAccessRepository.isAccessGiven("LOCATION_TRIGGERS")) {
                            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Provider Disabled - " + provider;
                            writeDataToFile(context, data, "locationLogger.txt");
                            notifyServiceIsStopped();
                            NotificationUtil.sendNotification(getApplicationContext(), CommonUtility.getLabel("we_are_not_receiving_your_location_please_enable_gps", getString(R.string.we_are_not_receiving_your_location_please_enable_gps), labelsRepository), false);
                        }
                    }
                }
            }

            @Override
            public void onProviderEnabled(String provider) {
                NotificationUtil.cancelAllTrackingNotification(context);
                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Provider Enabled - " + provider;
                writeDataToFile(context, data, "locationLogger.txt");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                String statusStr = "AVAILABLE";
                // The codes 0, 1 and 2 are the platform LocationProvider values OUT_OF_SERVICE,
                // TEMPORARILY_UNAVAILABLE and AVAILABLE; anything else is logged as UNKNOWN.
                switch (status) {
                    case 0:
                        statusStr = "OUT_OF_SERVICE";
                        break;
                    case 1:
                        statusStr = "TEMPORARILY_UNAVAILABLE";
                        break;
                    case 2:
                        statusStr = "AVAILABLE";
                        break;
                    default:
                        statusStr = "UNKNOWN";
                }
                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Provider Status Changed - " + provider + " (" + statusStr + ")";
                writeDataToFile(context, data, "locationLogger.txt");
            }
        };
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // A registration failure is only reported to Crashlytics; the LOST client started
                // in startUpdates keeps running either way.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, locationListener);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    /**
     * Builds a high-accuracy request with the interval and fastest interval converted from seconds
     * to milliseconds; with the default values that is 20 000 ms and 10 000 ms. onConnected builds
     * it afresh before each request, so reloaded tuning values apply on the next connection.
     */
    @SuppressLint("RestrictedApi")
    public void createLocationRequest() {
        LoggerUtility.i(TAG, "Analyze createLocationRequest");
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(TRACKING_MAX_INTERVAL * 1000);
        mLocationRequest.setFastestInterval(TRACKING_FASTEST_INTERVAL * 1000);
    }

    /**
     * Turns an accepted fix into a TrackingRecord and runs the per-point jobs. It drops mocked
     * fixes and any fix whose currentTime is less than 5 seconds after LAST_TRACKING_TIMESTAMP. It
     * then saves the record only in real-time mode, checks geofences if any alert is enabled,
     * uploads once NUMBER_OF_TRACKING_POINTS records are queued or for the first point, checks the
     * check-in notice, mirrors the point to the trip node while a trip runs, and publishes device
     * status.
     */
    public final void createTrackingRecord(Location location, String source) {

        LoggerUtility.i(TAG, "Call_LocationService_createTrackingRecord");
        if (location == null)
            return;

        if (MockLocationUtils.isMockLocation(location, mPreferencesManager)) {
            LoggerUtility.i(TAG, "createTrackingRecord Mocked Location");
            return;
        }
        // Example: LAST_TRACKING_TIMESTAMP 1 000 000 ms and currentTime 1 003 000 ms give 3 000,
        // below 5 000, so the point is only logged as invalid. A missing key reads -1, which lets
        // any point through.
        if (currentTime - mPreferencesManager.readLong("LAST_TRACKING_TIMESTAMP", -1) < 5000L) {
            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : createTrackingRecord IS_VALID-  false, " + location.getProvider() + ", APISource- " + source + ", Lat- " + location.getLatitude() + ", Long- " + location.getLongitude() + ", Accuracy- " + location.getAccuracy();
            writeDataToFile(context, data, "validInvalidPoint.txt");
            return;
        }

        mPreferencesManager.writeDouble("last_latitude", location.getLatitude());
        mPreferencesManager.writeDouble("last_longitude", location.getLongitude());
        double speed = 0;
        // Network-provider fixes reuse the last speed stored from a fused fix; fused fixes report
        // their own speed and store it for that reuse.
        if ("LocationListener".equalsIgnoreCase(source)) {
            speed = mPreferencesManager.readDouble("LAST_KNOWN_SPEED", 0);
        } else {
            speed = location.getSpeed();
            mPreferencesManager.writeDouble("LAST_KNOWN_SPEED", speed);
        }

        // 0 means the battery receiver has not reported yet; the capacity property gives the
        // charge as a percentage.
        if (batteryLevel == 0) {
            BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
        }

        // processLocationChange sets lastKnownLocation just before calling this, so on that path
        // it is set; on the very first fix it is the same fix and the distance is 0.
        double distanceBetweenPoints = LocationUtility.getHaversineDistanceInMeters(location.getLatitude(), location.getLongitude(), lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
        trackingRecord = new TrackingRecord();
        trackingRecord.setLatitude(location.getLatitude());
        trackingRecord.setLongitude(location.getLongitude());
        trackingRecord.setLocationSource(location.getProvider());
        trackingRecord.setBatteryLevel(batteryLevel);
        trackingRecord.setDistanceFromLastLoaction(distanceBetweenPoints);
        trackingRecord.setSpeed(speed);
        trackingRecord.setAccuracy(location.getAccuracy());
        trackingRecord.setAltitude(location.getAltitude());
        trackingRecord.setBearing(location.getBearing());
        trackingRecord.setHasAccuracy(location.hasAccuracy());
        trackingRecord.setHasBearing(location.hasBearing());
        trackingRecord.setHasSpeed(location.hasSpeed());
        trackingRecord.setIsFirstPoint(isFirstPointFl);
        trackingRecord.setLastLongitude(lastKnownLocation.getLongitude());
        trackingRecord.setLastLatitude(lastKnownLocation.getLatitude());
        trackingRecord.setCurrentTime(currentTime);
        trackingRecord.setPreviousTime(previousTime);
        trackingRecord.setSystemBootElapsedNanos(SystemClock.elapsedRealtimeNanos());
        trackingRecord.setFixElapsedNanos(location.getElapsedRealtimeNanos());
        trackingRecord.setFixEpochTime(location.getTime());
        String date = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
        trackingRecord.setDate1format(date);
        trackingRecord.setDate2format(date);
        trackingRecord.setNetworkType(getNetworkType());
        trackingRecord.setMobileNetworkStrength(phoneSignalStrength);
        trackingRecord.setIsGSM(isGSM);
        trackingRecord.setAppStatus("" + CommonUtility.getAppStatus(context));
        trackingRecord.setMobileDataNetworkType(getMobileDataNetworkType(telephonyManager));
        // Extra field 4 carries the stored current_user_activity value and field 5 is fixed at 0;
        // fields 1 to 3 keep the record's defaults.
        trackingRecord.setAcceleration4(mPreferencesManager.readInt("current_user_activity"));
        trackingRecord.setAcceleration5(0.0F);
        if (connectivityManager != null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connectivityManager != null) {
            isNetworkMetered = connectivityManager.isActiveNetworkMetered();
        } else {
            isNetworkMetered = false;
        }
        trackingRecord.setIsNetworkMetered(isNetworkMetered);

        // The record is stored and LAST_TRACKING_TIMESTAMP advanced only in real-time mode.
        // Otherwise nothing is kept, and unless the app status reads 100 a Real_Time_Change
        // broadcast is sent.
        if (CommonUtility.isRealTimeEnable(context)) {
            locationTrackingRepository.saveTrackingRecord(trackingRecord);
            mPreferencesManager.writeLong("LAST_TRACKING_TIMESTAMP", currentTime);
        } else {
            if (!(CommonUtility.getAppStatus(context) == 100)) {
                notifyRealTimeIsChanged();
            }
        }

        // Geofence checks run on every record attempt, before the upload and the check-in notice,
        // whether or not the record was stored.
        if (alertsRepository.isAnyAlertEnabled()) {
            checkForGeofenceAlert();
        }

        // The count includes every stored record not yet deleted by a successful upload. The
        // first-point flag forces an upload even when fewer are queued; an upload already in
        // flight suppresses a new one.
        if (locationTrackingRepository.countTrackingRecord() >= NUMBER_OF_TRACKING_POINTS || isFirstPointFl) {
            if (!isTrackingSyncing) {
                syncTrackingRecords();
            }
        }

        checkForCheckInNotification(location.getAccuracy());

        try {
            // Trip mirroring needs IS_TRIP_STARTED and a TRIP_ID other than -1; every other case
            // detaches the usercount listener so the next trip starts fresh.
            if (mPreferencesManager.readBoolean("IS_TRIP_STARTED")) {
                if (mPreferencesManager.containsKey("TRIP_ID")) {


                    Long tripId = mPreferencesManager.readLong("TRIP_ID", -1);
                    if (tripId != -1) {
                        JSONArray jsonArray = new JSONArray();
                        JSONObject location_data = new JSONObject();
                        try {
                            location_data.put("hasBearing", trackingRecord.isHasBearing());
                            location_data.put("hasAccuracy", trackingRecord.isHasAccuracy());
                            location_data.put("isGsmFl", trackingRecord.getIsGSM());
                            location_data.put("distanceFromLastLocation", trackingRecord.getDistanceFromLastLoaction());
                            location_data.put("longitude", trackingRecord.getLongitude());
                            location_data.put("previousTime", trackingRecord.getPreviousTime());
                            location_data.put("latitude", trackingRecord.getLatitude());
                            location_data.put("lastLatitude", trackingRecord.getLastLatitude());
                            location_data.put("speed", trackingRecord.getSpeed());
                            location_data.put("signalStrength", trackingRecord.getMobileNetworkStrength());
                            location_data.put("hasSpeed", trackingRecord.isHasSpeed());
                            location_data.put("lastLongitude", trackingRecord.getLastLongitude());
                            location_data.put("isActiveNetworkMetered", trackingRecord.getIsNetworkMetered());
                            location_data.put("currentTime", trackingRecord.getCurrentTime());
                            location_data.put("networkType", trackingRecord.getNetworkType());
                            location_data.put("trackingDt", trackingRecord.getDate1format());
                            location_data.put("isFirstPointFl", trackingRecord.getIsFirstPoint());
                            location_data.put("accuracy", trackingRecord.getAccuracy());
                            location_data.put("bearing", trackingRecord.getBearing());
                            location_data.put("battery", trackingRecord.getBatteryLevel());
                            // An exception while filling the object stops the remaining puts; the
                            // object is still sent with the fields set so far.
                            location_data.put("imei", CommonUtility.getDeviceIMEI(this));
                        } catch (Exception e) {
                            LoggerUtility.e("iFrame Tracking", "IMEI not Found " + e.getMessage());
                        }
                        jsonArray.put(location_data);
                        String data = jsonArray.toString();
                        updateIFrameTracking(tripId, data);
                    } else {
                        stopIFrameTrackingUpdates();
                    }
                } else {
                    stopIFrameTrackingUpdates();
                }
            } else {
                stopIFrameTrackingUpdates();
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }

        // Runs once per record attempt, so the device status node follows the tracking rate.
        updateDeviceStatus();
        LoggerUtility.i(TAG, "createTrackingRecord: " + trackingRecord.toString());
    }

    /**
     * Looks up the hidden LTE strength getter by name among SignalStrength's public methods and
     * invokes it; returns 0 when no such method exists or the call fails.
     */
    public final int getLTEsignalStrength(SignalStrength signalStrength) {
        try {
            List<Method> methodList = Arrays.asList(SignalStrength.class.getMethods());
            for (Method method : methodList) {
                if (method.getName().equals(LTE_SIGNAL_STRENGTH)) {
                    int strength = (Integer) method.invoke(signalStrength);
                    return strength;
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        return 0;
    }

    /**
     * Wraps getLatitudeValue, which recurses back through this method; a StackOverflowError is
     * reported and turned into 0.
     */
    public double getLatitude(String className) {
        try {
            return getLatitudeValue(className);
        } catch (StackOverflowError e) {
            if (LoggerUtility.DEBUG_SHOW_LOG) {
                e.printStackTrace();
            }
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.i(TAG, e.getMessage());
        }
        return 0;
    }

    /**
     * Returns the latitude field when it is not 0. On 0 it restarts the location client, or builds
     * and connects one, and calls itself again through getLatitude while the counter runs from 0
     * to 5, six retries in all. On the seventh call it resets the counter and returns
     * last_latitude from preferences, posting a GPS notice when that is 0 too. The retries run in
     * one call stack, so the field changes between them only if a callback sets it meanwhile.
     */
    public final double getLatitudeValue(String className) {
        LoggerUtility.i(TAG, "Call_LocationService_getLatitudeValue");
        if (latitude == 0) {
            // Retry a few times by restarting updates before falling back to the last saved value
            if (latitudeRecursiveCount <= 5) {
                latitudeRecursiveCount++;
                if (lostApiClient != null && lostApiClient.isConnected()) {
                    try {
                        stopUpdates(TAG + " getLatitudeValue");
                        if (CommonUtility.checkPermission(context)) {
                            startUpdates(TAG + " getLatitudeValue");
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                } else {
                    // A null client is built and connected by startUpdates, and connect is then
                    // called once more on that new client.
                    if (lostApiClient == null) {
                        startUpdates(TAG + " getLatitudeValue");
                    }
                    lostApiClient.connect();
                }
                return getLatitude(className);
            } else {
                latitudeRecursiveCount = 0;
            }
            // This local shadows the field; the field itself is left unchanged by the fallback.
            double latitude = mPreferencesManager.readDouble("last_latitude", 0);
            if (latitude == 0) {
                NotificationUtil.sendTrackingNotification(context, CommonUtility.getLabel("we_are_not_receiving_your_correct_location_disable_enable_gps", context.getString(R.string.disable_enable_gps), labelsRepository));
            }
            return latitude;
        }
        return latitude;
    }

    /**
     * Same wrapper as getLatitude, for the longitude path and its own counter.
     */
    public double getLongitude(String className) {
        LoggerUtility.i(TAG, "Call_LocationService_getLongitude");
        try {
            return getLongitudeValue(className);
        } catch (StackOverflowError e) {
            if (LoggerUtility.DEBUG_SHOW_LOG) e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.i(TAG, e.getMessage());
        }
        return 0;
    }

    /**
     * Same retry scheme as getLatitudeValue, using longitudeRecursiveCount and the last_longitude
     * preference as the fallback.
     */
    public final double getLongitudeValue(String className) {
        LoggerUtility.i(TAG, "Call_LocationService_getLongitudeValue");
        if (longitude == 0) {
            if (longitudeRecursiveCount <= 5) {
                longitudeRecursiveCount++;
                if (lostApiClient != null && lostApiClient.isConnected()) {
                    try {
                        stopUpdates(TAG + " getLongitudeValue");
                        if (CommonUtility.checkPermission(context)) {
                            startUpdates(TAG + " getLongitudeValue");
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                } else {
                    if (lostApiClient == null) {
                        startUpdates(TAG + " getLongitudeValue");
                    }
                    lostApiClient.connect();
                }
                return getLongitude(className);
            } else {
                longitudeRecursiveCount = 0;
            }
            double longitude = mPreferencesManager.readDouble("last_longitude", 0);
            if (longitude == 0) {
                NotificationUtil.sendTrackingNotification(context, CommonUtility.getLabel("we_are_not_receiving_your_correct_location_disable_enable_gps", context.getString(R.string.disable_enable_gps), labelsRepository));
            }
            return longitude;
        }
        return longitude;
    }

    /**
     * Maps the telephony network type constant to a readable label. Types outside this list give
     * Not Found, as does an exception while reading the type.
     */
    public final String getMobileDataNetworkType(@NonNull TelephonyManager telephonyManager) {
        LoggerUtility.i(TAG, "Call_LocationService_getMobileDataNetworkType");
        String mobileDataNetworkType = "Not Found";
        try {
            int networkType = telephonyManager.getNetworkType();
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    mobileDataNetworkType = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    mobileDataNetworkType = "EDGE";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    mobileDataNetworkType = "UMTS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    mobileDataNetworkType = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    mobileDataNetworkType = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    mobileDataNetworkType = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    mobileDataNetworkType = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    mobileDataNetworkType = "EVDO rev. 0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    mobileDataNetworkType = "EVDO rev. A";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    mobileDataNetworkType = "EVDO rev. B";
                    break;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    mobileDataNetworkType = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    mobileDataNetworkType = "iDen";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    mobileDataNetworkType = "LTE";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    mobileDataNetworkType = "eHRPD";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    mobileDataNetworkType = "HSPA+";
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    mobileDataNetworkType = "Unknown";
                    break;
                default:
                    mobileDataNetworkType = "Not Found";
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        return mobileDataNetworkType;
    }

    /**
     * Classifies activeNetwork, which is read in initConfigurations, as WIFI, MOBILE or UNKNOWN,
     * or returns an empty string when there was none. For Wi-Fi it also replaces
     * phoneSignalStrength with the Wi-Fi level and stores it as network_signal_strength, so Wi-Fi
     * points report the Wi-Fi level instead of the cellular one.
     */
    public final String getNetworkType() {
        String networkType = "";
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                try {
                    phoneSignalStrength = getWifiSignalStrength();
                    mPreferencesManager.writeInt("network_signal_strength", phoneSignalStrength);
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                networkType = "WIFI";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = "MOBILE";
            } else {
                networkType = "UNKNOWN";
            }
        }
        return networkType;
    }

    /**
     * Scales the current Wi-Fi RSSI into 31 levels, 0 to 30, so a Wi-Fi level of 10 or more reads
     * as strong in updateDeviceStatus. Returns -1 when context is not set.
     */
    public final int getWifiSignalStrength() {
        if (context == null) return -1;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 31);
    }

    /**
     * Loads the IMEI and tracking tuning from preferences, takes the geofence radius from the
     * logged-in user, starts listening for signal strength changes and captures the active
     * network. onCreate calls it before configureLocationListener and startUpdates, so the first
     * fixes see the loaded radius and intervals. Any exception is only reported, leaving the later
     * steps undone.
     */
    public final void initConfigurations() {
        try {
            IMEI = mPreferencesManager.readString("imei");
            initializeTrackingValueFromSharedPreference();
            UserResponse userResponse = userRepository.getLoggedInUser();
            if (userResponse != null) {
                // The radius is compared with haversine distances in metres in
                // checkForGeofenceAlert.
                NOTIFICATION_DISTANCE_THRESHOLD = userResponse.getCustomerGeofenceRadius();
            } else {
                NOTIFICATION_DISTANCE_THRESHOLD = 10L;
            }
            norvaLiaPhoneStateListener = new NorvaLiaPhoneStateListener();
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(norvaLiaPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void initializeTrackingValueFromSharedPreference() {
        TRACKING_MAX_INTERVAL = mPreferencesManager.readLong("trackingMaxInterval", TRACKING_MAX_INTERVAL);
        TRACKING_FASTEST_INTERVAL = mPreferencesManager.readLong("trackingFastestInterval", TRACKING_FASTEST_INTERVAL);
        DELTA_THRESHOLD_ACCURACY = mPreferencesManager.readLong("deltaThresholdAccuracy", DELTA_THRESHOLD_ACCURACY);
        // A stored value of 0 or below keeps the current count, so a missing key cannot turn the
        // batch size into 0.
        NUMBER_OF_TRACKING_POINTS = mPreferencesManager.readInt("numberOfTrackingPoints") > 0 ? mPreferencesManager.readInt("numberOfTrackingPoints") : NUMBER_OF_TRACKING_POINTS;
    }

    /**
     * Reads this process's importance; anything other than IMPORTANCE_FOREGROUND, including
     * visible or service states, counts as background.
     */
    public final boolean isAppInBackgroundOrNot() {
        LoggerUtility.i(TAG, "Call_LocationService_isAppInBackgroundOrNot");
        boolean isInBackground = true;
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            isInBackground = false;
        }
        return isInBackground;
    }

    /**
     * Keeps is_gps_fixed current and broadcasts IS_GPS_FIXED. A fix counts when its accuracy is
     * under 1000 m and it is less than 900 seconds old by elapsed realtime. The broadcast goes out
     * when the old or the new value is false, so it repeats on every unfixed point; with
     * IMMEDIATE_LOCATION_UPDATE access it always goes out, otherwise only once the first-point
     * flag is cleared. Mocked fixes change nothing.
     */
    @SuppressLint("NewApi")
    public final void isLocationFixed(Location location) {
        LoggerUtility.i(TAG, "Call_LocationService_isLocationFixed");
        if (!MockLocationUtils.isMockLocation(location, mPreferencesManager)) {
            mPreferencesManager.writeBoolean("isLocationMocked", false);
            boolean isGPSAlreadyFixed = mPreferencesManager.readBoolean("is_gps_fixed");
            LoggerUtility.e("TAG_GPS_FIX", " location.getAccuracy() < 100 Accuracy: " + (location.getAccuracy() < 100.0F));
            if (location.getAccuracy() < accuracy) {
                // A fix counts only if it is less than 900 seconds old
                long actualTimeInNano = SystemClock.elapsedRealtimeNanos();
                // Example: elapsed realtime of 5 000 s and a fix stamped at 4 500 s give 500 s,
                // which counts; a fix at 4 000 s gives 1 000 s, which does not.
                long diff = (actualTimeInNano - location.getElapsedRealtimeNanos()) / 1000000000;
                if (diff < 900) {
                    mPreferencesManager.writeBoolean("is_gps_fixed", true);
                } else {
                    mPreferencesManager.writeBoolean("is_gps_fixed", false);
                }
            } else {
                mPreferencesManager.writeBoolean("is_gps_fixed", false);
            }
            // The old value is read before this fix's write, so a change from fixed to unfixed and
            // a run of unfixed points both trigger the broadcast.
            if (!isGPSAlreadyFixed || !mPreferencesManager.readBoolean("is_gps_fixed")) {
                LoggerUtility.e("TAG_GPS_FIX", "Accuracy: " + location.getAccuracy() + ", isGPSAlreadyFixed: " + isGPSAlreadyFixed + ", IS_GPS_FIXED: " + mPreferencesManager.readBoolean("is_gps_fixed"));
                LoggerUtility.e("TAG_GPS_FIX", "Sending Broadcast");

                if (menuAccessRepository.isAccessGiven("IMMEDIATE_LOCATION_UPDATE")) {

                    Intent intent = new Intent("IS_GPS_FIXED");
                    sendBroadcast(intent);
                } else if (!isFirstPointFl) {

                    Intent intent = new Intent("IS_GPS_FIXED");
                    sendBroadcast(intent);
                }
            }
        } else {
            LoggerUtility.i(TAG, "isLocationFixed Mocked Location");
        }
    }

    /**
     * Acquires the partial wake lock made in onCreate with no timeout; it stays held until unlock
     * runs in onDestroy.
     */
    public final void lock() {
        try {
            wakeLock.acquire();
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }
    }

    /**
     * Broadcasts whether the latest fix was mocked, with the result in is_location_mocked.
     */
    public void notifyLocationMocked(boolean isLocationMocked) {
        Intent intent = new Intent("Location_Mocked");
        intent.putExtra("is_location_mocked", isLocationMocked);
        sendBroadcast(intent);
    }

    /**
     * Sent from createTrackingRecord when real-time mode is off; is_real_time_not_enable always
     * carries false here.
     */
    public void notifyRealTimeIsChanged() {
        Intent intent = new Intent("Real_Time_Change");
        intent.putExtra("is_real_time_not_enable", false);
        sendBroadcast(intent);
    }

    /**
     * Broadcasts that tracking is off; sent when a provider is disabled and when the service is
     * destroyed without a restart for a logged-in user.
     */
    public void notifyServiceIsStopped() {
        Intent intent = new Intent("Location_Service");
        intent.putExtra("is_service_on", false);
        sendBroadcast(intent);
    }

    /**
     * Starts an upload when none is in flight, at least one user is stored and records are queued.
     */
    public void onBroadcastReceived() {
        if (!isTrackingSyncing && userRepository.getUserCount() > 0) {
            if (locationTrackingRepository.countTrackingRecord() > 0) {
                syncTrackingRecords();
            }
        }
    }

    /**
     * LOST connection callback. While started it builds a fresh request and asks for fused updates
     * when permission is held; otherwise it disconnects the client.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected() {
        if (started) {
            createLocationRequest();
            try {
                if (CommonUtility.checkPermission(context)) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(lostApiClient, mLocationRequest, this);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Reached when started is false at connect time; disconnecting keeps a stopped client
            // from staying open.
            if (lostApiClient != null) {
                lostApiClient.disconnect();
            }
        }
    }

    @Override
    public void onConnectionSuspended() {

    }

    /**
     * Goes foreground at once on every Android version. For a logged-in user it then fetches
     * remote config, registers the battery and offline-sync receivers, takes the wake lock, starts
     * the heartbeat, loads configuration, starts both location sources, and starts the watchdog
     * and widget timers. A logged-out user gets updates stopped and the service stopped straight
     * away.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        try {
            NotificationUtil.cancelAllTrackingNotification(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, createNotification(this));
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "");
                notificationBuilder.setOngoing(true);
                notificationBuilder.setSmallIcon(R.drawable.notification_logo);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
                notificationBuilder.setContentTitle(context.getString(R.string.we_are_receiving_your_location));
                notificationBuilder.setTicker(context.getString(R.string.we_are_receiving_your_location));
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.primary_light));
                startForeground(NOTIFICATION_ID, notificationBuilder.build());
            }
        } catch (Exception ex) {
            LoggerUtility.i(TAG, ex.getMessage());
        }

        if (userRepository.isUserLoggedIn()) {
            application = (TrackNextApplication) getApplication();
            mFirebaseRemoteConfig = firebaseUtility.getFireBaseRemoteConfig();
            // fetch(900) serves values cached within the last 900 seconds; activate applies them
            // only after a successful fetch.
            Task<Void> taskFirebaseConfig = mFirebaseRemoteConfig.fetch(900);
            taskFirebaseConfig.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        LoggerUtility.i(TAG, "Fetch Succeeded");
                        mFirebaseRemoteConfig.activate();
                    } else {
                        LoggerUtility.i(TAG, "Fetch Failed");
                    }
                }
            });

            writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : onCreate", "heartbeat.txt");
            try {
                registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                syncOfflineRecordRecevier = new SyncOfflineRecordRecevier(this);
                registerReceiver(syncOfflineRecordRecevier, new IntentFilter("SYNC_OFFLINE_RECORDS"));
            } catch (IllegalArgumentException ex) {
                LoggerUtility.PrintTrace(ex);
            }

            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off; it is tagged with
            // this class's name.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            lock();
            recordHeartBeat();

            isFirstPointFl = mPreferencesManager.readBoolean("IS_FIRST_POINT_FL");
            initConfigurations();
            // Without permission only stopSelf is requested; startUpdates and the timers below
            // still run in this call, and onConnected re-checks permission before requesting
            // updates.
            if (CommonUtility.checkPermission(context)) {
                configureLocationListener();
            } else {
                stopSelf();
            }
            startUpdates(TAG + " onCreate");
            LoggerUtility.i(TAG, "onStartCommand");
            checkForLatestPoints();
            checkForWidget();
        } else {
            try {
                stopUpdates(TAG + " onCreate");
                stopSelf();
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Stops both location sources and releases the wake lock. With shouldRestart set, a
     * SERVICES_RESTART broadcast is sent and the stopped notice is skipped. The watchdog and
     * widget tasks are cancelled as well.
     */
    @Override
    public void onDestroy() {
        LoggerUtility.i(TAG, "Call_LocationService_onDestroy");
        LoggerUtility.i(TAG, "service destroy");
        try {
            stopForeground(true);
            stopUpdates(TAG + " onDestroy");
            // unlock catches the failure when no wake lock was created, as on the logged-out path
            // in onCreate.
            unlock();
            if (shouldRestart) {
                if (restartTaskTimer != null) {
                    restartTaskTimer.cancel();
                }
                Intent intent = new Intent("SERVICES_RESTART");
                sendBroadcast(intent);
            }
            writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : onDestroyCalled (" + serviceId + "), shouldRestart: " + shouldRestart, "heartbeat.txt");
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }
        try {
            // Each unregister is wrapped on its own, so a receiver never registered on the
            // logged-out path cannot stop the rest of the teardown.
            unregisterReceiver(syncOfflineRecordRecevier);
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }

        try {
            unregisterReceiver(batteryInfoReceiver);
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }

        try {
            if (telephonyManager != null && norvaLiaPhoneStateListener != null) {
                telephonyManager.listen(norvaLiaPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }

        // Cleared before the remaining listeners are removed, so getInstance returns null from
        // here on.
        instance = null;
        try {
            if (locationListener != null) {
                if (CommonUtility.checkPermission(context)) {
                    locationManager.removeUpdates(locationListener);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        try {
            stopIFrameTrackingUpdates();
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }

        if (userRepository.isUserLoggedIn() && !shouldRestart) {
            notifyServiceIsStopped();
        }
        if (restartTaskTimer != null) {
            restartTaskTimer.cancel();
        }
        if (widgetCounter != null) {
            widgetCounter.cancel();
        }
    }

    /**
     * Fused fixes arrive through the LOST client and are not rate-limited here. Real ones are
     * logged and go to processLocationChange with source Lost-Api; mocked ones only set the flag
     * and broadcast it, with no background notification.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (!MockLocationUtils.isMockLocation(location, mPreferencesManager)) {
            mPreferencesManager.writeBoolean("isLocationMocked", false);
            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Location Changed @ Source- " + location.getProvider() + ", isValidPoint- YES" + ", Lat- " + location.getLatitude() + ", Long- " + location.getLongitude() + ", Accuracy- " + location.getAccuracy();
            LoggerUtility.i(TAG, "onLocationChanged  " + "latitude: " + location.getLatitude() + " longitude: " + location.getLongitude() + ", accuracy: " + location.getAccuracy());
            writeDataToFile(context, data, "locationLogger.txt");
            processLocationChange(location, "Lost-Api");
            notifyLocationMocked(false);
        } else {
            mPreferencesManager.writeBoolean("isLocationMocked", true);
            notifyLocationMocked(true);
        }
    }

    /**
     * For a stored user with a non-zero id and a name, records the event, hints a GC, and restarts
     * tracking through CommonUtility's stop and start helpers.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LoggerUtility.i(TAG, "Call_LocationService_onLowMemory");
        try {
            LoggerUtility.i(TAG, "NorvaLiaLocationService_onLowMemory_startForegroundService");
            UserResponse userResponse = userRepository.getLoggedInUser();
            if (userResponse != null) {
                if (userResponse.getUserId() != 0 && userResponse.getUserName() != null) {
                    FirebaseCrashlytics.getInstance().log("Low Memory detected " + userResponse.getUserId() + " for " + userResponse.getUserName());
                    System.gc();
                    CommonUtility.stopService(true, context, TAG + " onLowMemory");
                    CommonUtility.startService(context, null, TAG);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Re-asserts the foreground notification on every start, records the start id for heartbeat
     * logs, and takes the syncing mode and threshold timestamp from the extras. START_STICKY asks
     * the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoggerUtility.i(TAG, "Call_LocationService_onStartCommand");
        LoggerUtility.i(TAG, "Analyze onStartCommand");
        try {
            NotificationUtil.cancelAllTrackingNotification(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, createNotification(this));
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "");
                notificationBuilder.setOngoing(true);
                notificationBuilder.setSmallIcon(R.drawable.notification_logo);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
                notificationBuilder.setContentTitle(context.getString(R.string.we_are_receiving_your_location));
                notificationBuilder.setTicker(context.getString(R.string.we_are_receiving_your_location));
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.primary_light));
                startForeground(NOTIFICATION_ID, notificationBuilder.build());
            }
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }


        if (userRepository.isUserLoggedIn()) {
            writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : onStartCommand (" + startId + ")", "heartbeat.txt");
            this.serviceId = startId;
        } else {
            stopUpdates(TAG + " onStartCommand");
            stopSelf();
        }

        // Missing keys give null and 0; syncTrackingRecords turns a null mode into an empty
        // string. A sticky recreation delivers a null intent, which skips this step.
        if (intent != null && intent.getExtras() != null) {
            SYNCING_MODE = intent.getExtras().getString("TRACKING_MODE");
            thresholdTimestamp = intent.getExtras().getLong("SYNCING_TIMESTAMP");
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * When the app's task is removed, broadcasts SERVICES_RESTART; the service itself is not
     * stopped here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LoggerUtility.i(TAG, "Call_LocationService_onTaskRemoved");
        Intent intent = new Intent("SERVICES_RESTART");
        sendBroadcast(intent);
        LoggerUtility.i(TAG, "onTaskRemoved");
    }

    /**
     * Common path for fixes from both sources. It stops everything for a logged-out user, stores
     * the raw coordinates, refreshes the widget and the GPS-fixed state, shifts the time pair,
     * drops zero fixes, marks points within 5 seconds of the previous one as invalid, shifts the
     * location pair, and makes a record for valid points; with DISABLE_ABSENT_TRACKING access only
     * when IS_PRESENT is set. It then clears the first-point flag and checks the sync service.
     */
    public final void processLocationChange(Location location, String source) {
        LoggerUtility.i(TAG, "Call_LocationService_processLocationChange");
        if (!userRepository.isUserLoggedIn()) {
            stopUpdates(TAG + " processLocationChange");
            stopSelf();
            return;
        }
        boolean isValidPoint = true;
        updateWidget(true);
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isLocationFixed(location);
        }
        // The time shift happens before the zero check, so a dropped zero fix still counts as the
        // latest time and keeps the watchdog from restarting.
        previousTime = currentTime;
        currentTime = System.currentTimeMillis();
        LoggerUtility.i(TAG, "processLocationChange modified currentTime: " + currentTime);
        LoggerUtility.i(TAG, "Analyze onLocationChanged: " + location.getLatitude() + " long: " + location.getLongitude() + " Diff: " + (currentTime - previousTime) + " battery: " + batteryLevel);
        if (!checkForZeroLatLng(location)) {
            return;
        }

        // The first point skips the spacing check and seeds the saved last coordinates.
        if (isFirstPointFl) {
            mPreferencesManager.writeDouble("last_latitude", location.getLatitude());
            mPreferencesManager.writeDouble("last_longitude", location.getLongitude());
        } else if (currentTime - previousTime <= 5000L
                && currentLocation != null) {
            // Points closer than 5 seconds apart are ignored
            currentTime = previousTime;
            // Example: previous 100 000 ms and now 103 000 ms differ by 3 000, so currentTime
            // rolls back to 100 000 and the next fix is measured from there.
            isValidPoint = false;
        }

        writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : IS_VALID- " + isValidPoint + ", Source- " + location.getProvider() + ", APISource- " + source + ", Lat- " + location.getLatitude() + ", Long- " + location.getLongitude() + ", Accuracy- " + location.getAccuracy(), "validInvalidPoint.txt");
        // The location pair shifts even for invalid points, so the next record's distance is
        // measured from the last fix received, not from the last one recorded.
        if (currentLocation == null) {
            currentLocation = location;
            lastKnownLocation = location;
        } else {
            lastKnownLocation = currentLocation;
            currentLocation = location;
        }
        if (isValidPoint) {

            if (menuAccessRepository.isAccessGiven("DISABLE_ABSENT_TRACKING")) {
                LoggerUtility.i(TAG, "When access is given : " + menuAccessRepository.isAccessGiven("DISABLE_ABSENT_TRACKING"));
                boolean isPresent = mPreferencesManager.readBoolean("IS_PRESENT");
                if (isPresent) {
                    LoggerUtility.i(TAG, "When access is given n marked present");
                    createTrackingRecord(location, source);
                }
            } else {
                createTrackingRecord(location, source);
            }
        }
        // Cleared after the first fix even when no record was made for it, such as an absent user.
        if (isFirstPointFl) {
            isFirstPointFl = false;
            mPreferencesManager.writeBoolean("IS_FIRST_POINT_FL", isFirstPointFl);
        }
        checkForServices();
    }

    /**
     * Every 30 seconds, on its own Timer, logs whether this service class is running and asks
     * CommonUtility to start it when it is not. onDestroy cancels only the watchdog and widget
     * tasks, so after a destroy this task is what starts the service again.
     */
    public final void recordHeartBeat() {
        try {
            Timer timer = new Timer();
            TimerTask heartBeatTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (CommonUtility.isMyServiceRunning(NorvaLiaLocationService.class, context)) {
                        LoggerUtility.i(TAG, "recordHeartBeat() :  Service Running id : " + serviceId);
                        writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Service Running (" + serviceId + ")", "heartbeat.txt");
                    } else {
                        LoggerUtility.i(TAG, "recordHeartBeat() :  Service Stopped id : " + serviceId);
                        writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Service Stopped (" + serviceId + ")", "heartbeat.txt");
                        CommonUtility.startService(context, null, TAG + " recordHeartBeat ");
                    }
                }
            };
            timer.schedule(heartBeatTimerTask, 0, 30000L);
        } catch (OutOfMemoryError | Exception e) {
            System.gc();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the alert body with the shipment id, order number, current coordinates and UTC time,
     * then either queues it offline with action id 800 or posts it to GEOFENCE_URL_2. The alert
     * status becomes 2 for any exit action and 1 otherwise when queued, on any error, and on a 200
     * status; a reply without a status or with another status leaves it unchanged, so the alert
     * can fire again on the next fix.
     */
    public void sendGeofenceAlert(long shipmentDetailsId, long shipmentLocationId, String clientShipmentId, String geofenceAction) {
        LoggerUtility.i(TAG, "Call_LocationService_sendGeofenceAlert");

        JSONObject data = new JSONObject();

        try {
            data.put("shipmentDetailsId", shipmentDetailsId);
            data.put("orderNo", clientShipmentId);
            // When the coordinate field is 0, getLatitude and getLongitude fall back to the saved
            // last values after their retries.
            data.put("latitude", getLatitude(NorvaLiaLocationService.class.getName()));
            data.put("longitude", getLongitude(NorvaLiaLocationService.class.getName()));
            data.put("path_param_url", "1729");
            data.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            data.put("geofernceAlertType", geofenceAction);
            LoggerUtility.i(TAG, "sendGeofenceAlert -> " + data.toString(1));
            LoggerUtility.i(TAG, APIConstants.GEOFENCE_URL_2 + "");
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }

        if (!CommonUtility.getConnectivityStatus(context)) {
            String dataConnectivity = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentId + ", " + geofenceAction + ", " + "Offline Queue" + "]";
            writeDataToFile(context, dataConnectivity, "locationLogger.txt");
            OfflineData offlineData = new OfflineData();
            offlineData.setShipmentId(shipmentDetailsId);
            offlineData.setShipmentLocationId(shipmentLocationId);
            offlineData.setActionId(800);
            offlineData.setOfflineData(data.toString());
            offlineData.setDataStatus(OfflineData.STATUS_NEW);
            offlineRepository.saveOfflineData(offlineData);

            // Queuing counts as sent: the status advances now, and the data sync service delivers
            // the stored body later.
            if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                alertStatusRepository.updateAlertStatus(shipmentLocationId, 2);
            } else {
                alertStatusRepository.updateAlertStatus(shipmentLocationId, 1);
            }
        } else {
            String dataConnectivity = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentId + ", " + geofenceAction + ", " + "Triggered" + "]";
            writeDataToFile(context, dataConnectivity, "locationLogger.txt");
            apiDataSource.jsonObjectRequest(3, true, APIConstants.GEOFENCE_URL_2, data.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    try {
                        String dataError = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentId + ", "
                                + geofenceAction + ", " + "Error: " + error.getMessage() + "]";
                        writeDataToFile(context, dataError, "locationLogger.txt");
                        // An error also advances the status, so a failed request is not sent again
                        // by the geofence check.
                        if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                            alertStatusRepository.updateAlertStatus(shipmentLocationId, 2);
                        } else {
                            alertStatusRepository.updateAlertStatus(shipmentLocationId, 1);
                        }
                        String errorMessage = "";
                        if (error != null) {
                            errorMessage = error.getMessage();
                            // A server 500 also notifies the dashboard through a local broadcast
                            // with NOTIFICATION_TYPE SERVER_500.
                            if (error instanceof APIError.InternalServerError) {
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "SERVER_500");
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            }
                        }

                    } catch (Exception ex) {
                        LoggerUtility.PrintTrace(ex);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        if (jsonObject.has("status")) {
                            String dataSuccess = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentId + ", "
                                    + geofenceAction + ", " + "Success: " + jsonObject.getInt("status") + "]";
                            writeDataToFile(context, dataSuccess, "locationLogger.txt");

                            if (jsonObject.getInt("status") == 200) {
                                if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                                    alertStatusRepository.updateAlertStatus(shipmentLocationId, 2);
                                } else {
                                    alertStatusRepository.updateAlertStatus(shipmentLocationId, 1);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }

                }
            });
        }
    }

    /**
     * Same flow as sendGeofenceAlert for a group of orders. All shipment ids go in shipmentIds,
     * while the order number, the offline shipment id and the offline location id come from the
     * first entries, and every location id in the group gets the new status. Each array must hold
     * at least one entry, since index 0 is read from each.
     */
    public final void sendGroupedGeofenceAlert(long[] shipmentDetailsArray, long[] shipmentLocationArray, String[] clientShipmentIdArray, String geofenceAction) {
        LoggerUtility.i(TAG, "Call_LocationService_sendGroupedGeofenceAlert");
        JSONObject data = new JSONObject();
        try {
            data.put("shipmentIds", CommonUtility.getLongArray(shipmentDetailsArray));
            data.put("orderNo", clientShipmentIdArray[0]);
            data.put("latitude", getLatitude(NorvaLiaLocationService.class.getName()));
            data.put("longitude", getLongitude(NorvaLiaLocationService.class.getName()));
            data.put("path_param_url", "1729");
            data.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            data.put("geofernceAlertType", geofenceAction);
            LoggerUtility.i(TAG, "sendGeofenceAlert -> " + data.toString(1));
            LoggerUtility.i(TAG, APIConstants.GEOFENCE_URL_2 + "");
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }

        if (!CommonUtility.getConnectivityStatus(context)) {
            String dataConnectivity = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentIdArray.toString() + ", " + geofenceAction + ", " + "Offline Queue" + "]";
            writeDataToFile(context, dataConnectivity, "locationLogger.txt");
            OfflineData offlineData = new OfflineData();
            offlineData.setShipmentId(shipmentDetailsArray[0]);
            offlineData.setShipmentLocationId(shipmentLocationArray[0]);
            offlineData.setActionId(800);
            offlineData.setOfflineData(data.toString());
            offlineData.setDataStatus(OfflineData.STATUS_NEW);
            offlineRepository.saveOfflineData(offlineData);
            if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                alertStatusRepository.updateAlertStatus(shipmentLocationArray, 2);
            } else {
                alertStatusRepository.updateAlertStatus(shipmentLocationArray, 1);
            }
        } else {
            String dataConnectivity = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentIdArray.toString() + ", " + geofenceAction + ", " + "Triggered" + "]";
            writeDataToFile(context, dataConnectivity, "locationLogger.txt");
            apiDataSource.jsonObjectRequest(3, true, APIConstants.GEOFENCE_URL_2, data.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError error) {
                    try {
                        String dataError = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentIdArray.toString()
                                + ", " + geofenceAction + ", " + "Error: " + error.getMessage() + "]";
                        writeDataToFile(context, dataError, "locationLogger.txt");
                        if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                            alertStatusRepository.updateAlertStatus(shipmentLocationArray, 2);
                        } else {
                            alertStatusRepository.updateAlertStatus(shipmentLocationArray, 1);
                        }
                        String errorMessage = "";
                        if (error != null) {
                            errorMessage = error.getMessage();
                            if (error instanceof APIError.InternalServerError) {
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "SERVER_500");
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            }
                        }
                    } catch (Exception ex) {
                        LoggerUtility.PrintTrace(ex);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        if (jsonObject.has("status")) {
                            String dataSuccess = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : GEOFENCE ALERTS [" + clientShipmentIdArray.toString()
                                    + ", " + geofenceAction + ", " + "Success: " + jsonObject.getInt("status") + "]";
                            writeDataToFile(context, dataSuccess, "locationLogger.txt");

                            if (jsonObject.getInt("status") == 200) {
                                if ("DELIVERYGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "PICKUPGEOFENCEEXIT".equalsIgnoreCase(geofenceAction) || "CANCELLEDORDERGEOFENCEEXIT".equalsIgnoreCase(geofenceAction)) {
                                    alertStatusRepository.updateAlertStatus(shipmentLocationArray, 2);
                                } else {
                                    alertStatusRepository.updateAlertStatus(shipmentLocationArray, 1);
                                }

                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
            });
        }
    }

    /**
     * Changes the mode used by the next upload; the start intent can set it too.
     */
    public void setSyncingMode(String mode) {
        SYNCING_MODE = mode;
    }

    /**
     * Changes the cut-off for the next upload; a pending stop-trip sync overrides it there.
     */
    public void setThresholdTimestamp(long timestamp) {
        thresholdTimestamp = timestamp;
    }

    /**
     * Seeds currentTime from the newest stored record, or from now when none exists while also
     * resetting LAST_TRACKING_TIMESTAMP. It then marks started and connects a new LOST client; the
     * actual request is made in onConnected.
     */
    @SuppressLint("MissingPermission")
    public void startUpdates(String tag) {
        writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : stop Updates From : " + tag, "heartbeat.txt");
        trackingRecord = locationTrackingRepository.getLatestTrackingRecord();
        if (trackingRecord == null) {
            // Seeding from the stored record ties the 5 second record spacing and the watchdog to
            // the last saved point across restarts.
            previousTime = currentTime = System.currentTimeMillis();
            mPreferencesManager.writeLong("LAST_TRACKING_TIMESTAMP", currentTime);
        } else {
            currentTime = trackingRecord.getCurrentTime();
        }
        started = true;
        LostApiClient.Builder builder = new LostApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        lostApiClient = builder.build();
        lostApiClient.connect();
    }

    /**
     * Detaches the usercount listener and drops the reference, so the next trip point attaches to
     * its own trip's node; SEND_IFRAME_TRACKING returns to true so that first write goes out. The
     * listener object itself is kept and reused.
     */
    public final void stopIFrameTrackingUpdates() {
        LoggerUtility.i(TAG, "Call_LocationService_stopIFrameTrackingUpdates");
        if (mFirebaseIFrameTrackingUserCountRef != null && userCountValueListener != null) {
            LoggerUtility.d("iFrame Tracking", "Removing Listener");
            mFirebaseIFrameTrackingUserCountRef.removeEventListener(userCountValueListener);
            mFirebaseIFrameTrackingUserCountRef = null;
            SEND_IFRAME_TRACKING = true;
        }
    }

    /**
     * Unregisters callbacks first so a connection finishing later cannot request updates, then
     * removes fused updates and disconnects when connected, and clears started. A client still
     * connecting is kept but gets no more callbacks.
     */
    public void stopUpdates(String tag) {
        writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : stop Updates From : " + tag, "heartbeat.txt");

        try {
            if (lostApiClient != null) {
                lostApiClient.unregisterConnectionCallbacks(this);
                if (lostApiClient != null && lostApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(lostApiClient, this);
                    if (lostApiClient != null) {
                        lostApiClient.disconnect();
                    }
                    lostApiClient = null;
                }
                started = false;
            }
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    /**
     * Uploads one batch of stored records. It needs connectivity, fetches up to
     * NUMBER_OF_TRACKING_POINTS records for the IMEI, mode and threshold, and maps each to JSON.
     * An empty batch switches the mode to online and returns. In online mode it adds in-transit
     * orders for enabled time-fence alerts. On a 200 or 201 reply it deletes records up to the
     * newest acknowledged previousTime and, in offline mode, repeats while records remain; a 500
     * retries after a doubling delay.
     */
    public final void syncTrackingRecords() {
        LoggerUtility.i(TAG, "Call_LocationService_syncTrackingRecords");

        if (!CommonUtility.getConnectivityStatus(context)) {
            return;
        }
        LoggerUtility.i(TAG, "Analyze mode: " + SYNCING_MODE);
        try {
            // A pending stop-trip sync overrides the threshold with the stored trip stop time.
            if (offlineRepository.isStopTripSyncPending())
                thresholdTimestamp = offlineRepository.getOfflineTripStopTime();
            if (TextUtils.isEmpty(IMEI)) IMEI = "";

            if (TextUtils.isEmpty(SYNCING_MODE)) SYNCING_MODE = "";


            List<TrackingRecord> trackingRecords = locationTrackingRepository.getTrackingRecords(NUMBER_OF_TRACKING_POINTS, IMEI, "1", SYNCING_MODE, thresholdTimestamp);

            JSONObject jsonRequest = new JSONObject();
            JSONArray jsonArrayTrackingRecords = new JSONArray();
            for (TrackingRecord trackingRecord : trackingRecords) {
                JSONObject record = new JSONObject();
                record.put("latitude", trackingRecord.getLatitude());
                record.put("longitude", trackingRecord.getLongitude());
                record.put("speed", trackingRecord.getSpeed());
                record.put("battery", trackingRecord.getBatteryLevel());
                record.put("locationSource", trackingRecord.getLocationSource());
                record.put("trackingDt", trackingRecord.getDate1format());
                record.put("type", "MOBREG");
                record.put("distanceFromLastLocation", trackingRecord.getDistanceFromLastLoaction());
                record.put("accuracy", trackingRecord.getAccuracy());
                record.put("bearing", trackingRecord.getBearing());
                record.put("altitude", trackingRecord.getAltitude());
                record.put("hasAccuracy", trackingRecord.isHasAccuracy() ? "1" : "0");
                record.put("hasBearing", trackingRecord.isHasBearing() ? "1" : "0");
                record.put("hasSpeed", trackingRecord.isHasSpeed() ? "1" : "0");
                record.put("lastLatitude", trackingRecord.getLastLatitude());
                record.put("lastLongitude", trackingRecord.getLastLongitude());
                record.put("isFirstPointFl", trackingRecord.getIsFirstPoint() ? "1" : "0");
                record.put("currentTime", trackingRecord.getCurrentTime());
                record.put("previousTime", trackingRecord.getPreviousTime());
                // The user is read once per record; with no stored user every record is skipped,
                // which then ends as an empty batch.
                UserResponse userResponse = userRepository.getLoggedInUser();
                if (userResponse != null) {
                    record.put("userId", userResponse.getUserId());
                    record.put("signalStrength", trackingRecord.getMobileNetworkStrength());
                    record.put("appStatus", trackingRecord.getAppStatus());
                    record.put("networkType", trackingRecord.getNetworkType());
                    record.put("dataNetworkType", trackingRecord.getMobileDataNetworkType());
                    record.put("isGsmFl", trackingRecord.getIsGSM());
                    record.put("isActiveNetworkMetered", trackingRecord.getIsNetworkMetered());
                    record.put("imei", IMEI);
                    record.put("locationServiceVersion", "1");
                    record.put("extraField1", trackingRecord.getAcceleration1());
                    record.put("extraField2", trackingRecord.getAcceleration2());
                    record.put("extraField3", trackingRecord.getAcceleration3());
                    record.put("extraField4", trackingRecord.getAcceleration4());
                    record.put("extraField5", trackingRecord.getAcceleration5());
                    record.put("fixElapsedNanos", trackingRecord.getFixElapsedNanos());
                    record.put("systemBootElapsedNanos", trackingRecord.getSystemBootElapsedNanos());
                    record.put("fixEpochTime", trackingRecord.getFixEpochTime());
                    jsonArrayTrackingRecords.put(record);
                }
            }

            jsonRequest.put("location", jsonArrayTrackingRecords);

            JSONArray requestLocation = jsonRequest.getJSONArray("location");
            if (requestLocation != null) {
                if (requestLocation.length() == 0) {
                    // An empty batch means nothing matched, so later uploads run in online mode.
                    SYNCING_MODE = "TRACKING_MODE_ONLINE";
                    return;
                }
            }


            boolean pickupTimeFenceAlert = alertsRepository.isAlertEnabled("PICKUPTIMEFENCE");
            boolean deliveryTimeFenceAlert = alertsRepository.isAlertEnabled("DELIVERYTIMEFENCE");
            // In-transit orders are attached only in online mode and only to a non-empty batch.
            if (!TextUtils.isEmpty(SYNCING_MODE) && SYNCING_MODE.equalsIgnoreCase("TRACKING_MODE_ONLINE") && requestLocation != null && requestLocation.length() > 0) {

                List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList;
                if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    shipmentLocationDTOsBeanList = shipmentLocationRepository.loadUsingAggregationForIsochroneAlert();
                } else {
                    shipmentLocationDTOsBeanList = shipmentLocationRepository.getAllIntransitShipmentLocationsForAlert();
                }
                if (shipmentLocationDTOsBeanList != null && shipmentLocationDTOsBeanList.size() > 0) {
                    JSONArray intransitArray = new JSONArray();
                    for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeanList) {

                        // With both time-fence alerts on, every stop whose order type matches its
                        // shipment order type, pickup or deliver, is added; with only one on, only
                        // stops of that type. getDeliveryOrder must hold an integer, or parseInt
                        // throws out of this method before the request is sent.
                        if (pickupTimeFenceAlert && deliveryTimeFenceAlert) {
                            if (shipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("DELIVER") && shipmentLocationDTOsBean.getShipmentOrderTypeCd().equalsIgnoreCase("DELIVER") || shipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("PICKUP") && shipmentLocationDTOsBean.getShipmentOrderTypeCd().equalsIgnoreCase("PICKUP")) {
                                JSONObject exitObject = new JSONObject();
                                exitObject.put("shipmentId", shipmentLocationDTOsBean.getShipmentDetailsId());
                                exitObject.put("orderType", shipmentLocationDTOsBean.getOrderType());
                                exitObject.put("latitude", shipmentLocationDTOsBean.getLatitude());
                                exitObject.put("longitude", shipmentLocationDTOsBean.getLongitude());
                                exitObject.put("deliverySequence", Integer.parseInt(shipmentLocationDTOsBean.getDeliveryOrder()));
                                if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                                    // A stop counts as grouped when more than one order shares its
                                    // client node and delivery type.
                                    exitObject.put("isGroupShipment", shipmentLocationRepository.getGroupedOrdersCount(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd()) > 1);
                                } else {
                                    exitObject.put("isGroupShipment", false);
                                }

                                intransitArray.put(exitObject);
                            }

                        } else if (pickupTimeFenceAlert && shipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("PICKUP") && shipmentLocationDTOsBean.getShipmentOrderTypeCd().equalsIgnoreCase("PICKUP")) {

                            JSONObject exitObject = new JSONObject();
                            exitObject.put("shipmentId", shipmentLocationDTOsBean.getShipmentDetailsId());
                            exitObject.put("orderType", shipmentLocationDTOsBean.getOrderType());
                            exitObject.put("latitude", shipmentLocationDTOsBean.getLatitude());
                            exitObject.put("longitude", shipmentLocationDTOsBean.getLongitude());
                            exitObject.put("deliverySequence", Integer.parseInt(shipmentLocationDTOsBean.getDeliveryOrder()));
                            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                                exitObject.put("isGroupShipment", shipmentLocationRepository.getGroupedOrdersCount(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd()) > 1);
                            } else {
                                exitObject.put("isGroupShipment", false);
                            }

                            intransitArray.put(exitObject);
                        } else if (deliveryTimeFenceAlert && shipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("DELIVER") && shipmentLocationDTOsBean.getShipmentOrderTypeCd().equalsIgnoreCase("DELIVER")) {
                            JSONObject exitObject = new JSONObject();
                            exitObject.put("shipmentId", shipmentLocationDTOsBean.getShipmentDetailsId());
                            exitObject.put("orderType", shipmentLocationDTOsBean.getOrderType());
                            exitObject.put("latitude", shipmentLocationDTOsBean.getLatitude());
                            exitObject.put("longitude", shipmentLocationDTOsBean.getLongitude());
                            exitObject.put("deliverySequence", Integer.parseInt(shipmentLocationDTOsBean.getDeliveryOrder()));
                            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                                exitObject.put("isGroupShipment", shipmentLocationRepository.getGroupedOrdersCount(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd()) > 1);
                            } else {
                                exitObject.put("isGroupShipment", false);
                            }

                            intransitArray.put(exitObject);
                        }


                    }
                    if (intransitArray.length() > 0) {
                        jsonRequest.put("intransitOrders", intransitArray);
                    }
                }
            }

            LoggerUtility.i(TAG, "Tracking records request: " + jsonRequest.toString());
            // Set before sending so a record created meanwhile or the offline-sync broadcast does
            // not start a second upload.
            isTrackingSyncing = true;
            if (isTrackingSyncingAllow) {
                apiDataSource.jsonObjectRequest(2, true, APIConstants.TRACKING_URL, jsonRequest.toString(), new JsonCallBack() {
                    @Override
                    public void onError(APIError error) {
                        try {
                            // The error message is parsed as JSON; a message that is not JSON
                            // skips the retry and is only logged.
                            JSONObject jsonObject = new JSONObject(error.getMessage());
                            if (jsonObject.has("status") && jsonObject.getInt("status") == 500) {
                                // Exponential back-off, capped once the buffer reaches 256 seconds
                                if (TRACKING_REQUEST_BUFFER < 256) {
                                    // Delay trace: 8 becomes 16, 32, 64, 128 and 256 seconds on
                                    // successive 500 replies and then stays at 256.
                                    TRACKING_REQUEST_BUFFER = TRACKING_REQUEST_BUFFER * 2;
                                }
                                // A Handler built without a looper uses the calling thread's
                                // looper, so the retry runs on the thread that delivered the
                                // error.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        syncTrackingRecords();
                                    }
                                }, TRACKING_REQUEST_BUFFER * 1000);
                            }
                        } catch (Exception ex) {
                            LoggerUtility.PrintTrace(error);
                        }

                        isTrackingSyncing = false;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        LoggerUtility.i(TAG, "onSuccess Tracking records " + jsonObject.toString());

                        try {
                            ObjectMapper mapper = new ObjectMapper();
                            mapper.enable(SerializationFeature.INDENT_OUTPUT);
                            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                            TrackingResponse response = mapper.readValue(jsonObject.toString(), TrackingResponse.class);

                            if (response.getStatus() == 200 || response.getStatus() == 201) {
                                // A success resets the back-off to 8 seconds.
                                TRACKING_REQUEST_BUFFER = 8;
                                if (response.getData() != null &&
                                        response.getData().getPreviousTimes() != null && !response.getData().getPreviousTimes().isEmpty()) {
                                    long deletionTimestamp = 0;

                                    if (response.getData().getPreviousTimes().size() > 1) {
                                        // Example: previousTimes of 1000, 3000 and 2000 give 3000
                                        // as the deletion cut-off; a single value is used as is,
                                        // and 0 deletes nothing.
                                        long maxTimestamp = Collections.max(response.getData().getPreviousTimes());
                                        deletionTimestamp = maxTimestamp;
                                    } else {
                                        deletionTimestamp = response.getData().getPreviousTimes().get(0);
                                    }
                                    boolean isDeleted = false;
                                    if (deletionTimestamp != 0) {
                                        isDeleted = locationTrackingRepository.deleteTrackingRecords(deletionTimestamp, true);
                                    }

                                    if (isDeleted) {
                                        if (userRepository.isUserLoggedIn()) {
                                            if (locationTrackingRepository.countTrackingRecord() > 0) {
                                                // Only offline mode drains the backlog at once;
                                                // online mode waits for the next batch threshold or
                                                // broadcast.
                                                if ("TRACKING_MODE_OFFLINE".equalsIgnoreCase(SYNCING_MODE)) {
                                                    syncTrackingRecords();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            isTrackingSyncing = false;

                        } catch (Exception e) {
                            isTrackingSyncing = false;
                            LoggerUtility.PrintTrace(e);
                        }

                    }
                });
            }

        } catch (JSONException e) {
            isTrackingSyncing = false;
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Releases only when held, so a second call or a lock never acquired does nothing; a null lock
     * is caught and logged.
     */
    public final void unlock() {
        try {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }
    }

    /**
     * Writes to sockets/devicestatus/<userId> while a Firebase user is signed in: Online Strong
     * for strength 10 or more, Online Weak for 0 to 9. Offline, or with no stored user, it writes
     * Offline instead. Online with strength below 0, the update map is empty.
     */
    public final void updateDeviceStatus() {
        Map<String, Object> data = new HashMap<>();
        if (phoneSignalStrength >= 10) {
            data.put("value", "Online Strong");
        } else if (phoneSignalStrength >= 0 && phoneSignalStrength < 10) {
            data.put("value", "Online Weak");
        }

        firebaseUser = firebaseUtility.getFirebaseAuth().getCurrentUser();
        if (firebaseUser != null) {

            mFirebaseDatabaseReference = firebaseUtility.getFireBaseDataBase().getReference().child("sockets").child("devicestatus");

            // With no stored user the Offline value is prepared but not written, since the path
            // needs a user id.
            if (!CommonUtility.getConnectivityStatus(context) || userRepository.getLoggedInUser() == null) {
                data.clear();
                data.put("value", "Offline");
                if (userRepository.getLoggedInUser() != null) {
                    mFirebaseDatabaseReference.child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(data).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            LoggerUtility.e("FIREBASE:2 ", e.getMessage());

                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task != null) {
                                LoggerUtility.e("onComplete FIREBASE:2 ", task.toString());
                                if (task.isSuccessful() && task.getResult() != null) {

                                    LoggerUtility.e("onComplete FIREBASE:2 ", task.getResult().toString());
                                }
                            }
                        }
                    });
                }
            } else {
                try {
                    mFirebaseDatabaseReference.child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(data).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            LoggerUtility.e("FIREBASE:1 ", e.getMessage());

                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task != null) {
                                LoggerUtility.e("onComplete FIREBASE:1 ", task.toString());
                                if (task.isSuccessful() && task.getResult() != null) {

                                    LoggerUtility.e("onComplete FIREBASE:1 ", task.getResult().toString());
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log(ex.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Writes the point under sockets/tracking/trip/<tripId>/value. SEND_IFRAME_TRACKING starts
     * true, so the first write goes out. The usercount listener then switches it off when the
     * count is missing or 0, and on again when it is above 0. The listener is created once per
     * service instance and its reference on the first call of each trip.
     */
    public final void updateIFrameTracking(Long tripId, String data) {
        LoggerUtility.d(TAG, "Call_LocationService_updateIFrameTracking");

        firebaseUser = firebaseUtility.getFirebaseAuth().getCurrentUser();

        LoggerUtility.d("iFrame Tracking", "SEND_IFRAME_TRACKING: " + SEND_IFRAME_TRACKING);
        if (firebaseUser != null && SEND_IFRAME_TRACKING) {
            // Each trip has its own node, and setValue replaces value on every point, so it holds
            // only the latest point as a one-element JSON array.
            DatabaseReference tripTrackingRef = firebaseUtility.getFireBaseDataBase().getReference().child("sockets").child("tracking").child("trip").child(String.valueOf(tripId));
            tripTrackingRef.child("value").setValue(data).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    LoggerUtility.d("iFrame Tracking", e.getMessage());
                }
            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    LoggerUtility.d("iFrame Tracking", data);
                    LoggerUtility.d("iFrame Tracking", "isComplete: " + task.isComplete());
                    LoggerUtility.d("iFrame Tracking", "isSuccessful: " + task.isSuccessful());

                }
            });
            if (userCountValueListener == null) {
                LoggerUtility.d("iFrame Tracking", "Listener is null, creating it");
                userCountValueListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getValue() != null && Integer.parseInt(String.valueOf(dataSnapshot.getValue())) > 0) {
                            SEND_IFRAME_TRACKING = true;
                            LoggerUtility.d("iFrame Tracking", dataSnapshot.getValue() + " iFrames opened");
                        } else {
                            SEND_IFRAME_TRACKING = false;
                            LoggerUtility.d("iFrame Tracking", "No iFrames opened");
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        LoggerUtility.d("iFrame Tracking", error.getMessage());
                    }
                };
            }

            if (mFirebaseIFrameTrackingUserCountRef == null) {
                LoggerUtility.d("iFrame Tracking", "Refs are null, creating it");
                mFirebaseIFrameTrackingUserCountRef = tripTrackingRef.child("usercount");
                mFirebaseIFrameTrackingUserCountRef.addValueEventListener(userCountValueListener);
            }
        }
    }

    /**
     * Calls the widget provider's onUpdate directly with every placed widget id, the app widget
     * manager, the force flag and the user repository. It runs on each fix with true and from the
     * widget timer. Errors, including a stack overflow, are only reported.
     */
    public void updateWidget(boolean toForce) {
        LoggerUtility.i(TAG, "Call_LocationService_updateWidget");
        try {
            LoggerUtility.i(TAG, "updateWidget() : " + toForce);
            int[] allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, TrackNextWidgetProvider.class));
            TrackNextWidgetProvider trackNextWidgetProvider = new TrackNextWidgetProvider();

            trackNextWidgetProvider.onUpdate(context, AppWidgetManager.getInstance(context), allWidgetIds, toForce, userRepository);
        } catch (Exception | StackOverflowError e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Keeps phoneSignalStrength and isGSM current from signal strength callbacks and stores the
     * value as network_signal_strength. GSM uses its ASU value; CDMA, when its dBm is negative,
     * takes the larger of dBm and Ec/Io and maps it with (x + 113) / 2; otherwise EVDO takes the
     * largest of dBm, Ec/Io and SNR. Failures keep the previous value.
     */
    public class NorvaLiaPhoneStateListener extends PhoneStateListener {
        private NorvaLiaPhoneStateListener() {
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                if (signalStrength.isGsm()) {
                    phoneSignalStrength = signalStrength.getGsmSignalStrength();
                    // 99 means the GSM strength is unknown, so the LTE value is used
                    if (phoneSignalStrength == 99) {
                        phoneSignalStrength = getLTEsignalStrength(signalStrength);
                    }
                } else if (signalStrength.getCdmaDbm() < 0) {
                    int cdma = signalStrength.getCdmaDbm() > signalStrength.getCdmaEcio() ? signalStrength.getCdmaDbm() : signalStrength.getCdmaEcio();
                    // Example: dBm -85 and Ec/Io -90 pick -85, giving (-85 + 113) / 2 = 14.
                    phoneSignalStrength = (cdma + 113) / 2;
                } else {
                    // The EVDO value is the raw maximum with no scaling, so it is not on the same
                    // range as the GSM and CDMA values.
                    int evdo = signalStrength.getEvdoDbm();
                    int evod2 = signalStrength.getEvdoEcio();
                    phoneSignalStrength = (evdo > evod2 ? evdo : evod2);
                    evod2 = signalStrength.getEvdoSnr();

                    if (phoneSignalStrength < evod2) {
                        phoneSignalStrength = evod2;
                    }
                }
                mPreferencesManager.writeInt("network_signal_strength", phoneSignalStrength);
                isGSM = signalStrength.isGsm();
            } catch (Exception ex) {
                LoggerUtility.PrintTrace(ex);
            }
        }
    }
}
