/*
 * Receives Firebase Cloud Messaging pushes and turns each one into local effects: status
 * notifications, preference flags, shipment and alert status updates, and local "DASHBOARD_UPDATE"
 * broadcasts for the open UI. onMessageReceived first logs the raw payload to a file and re-arms
 * alarms. Pushes from the "/topics/messages" topic go to a chat-count path. All other pushes are
 * parsed from their "Msg" JSON and dispatched on the notificationType string. onNewToken,
 * sendFCMToken, startFCMRepeatedly and stopFCMRepeatCall share handler, periodicUpdate and
 * attemptCount to upload a refreshed token with exponential backoff. createAndDumpData and the
 * CompressFiles task write a JSON snapshot and zip the text logs, then upload both to Firebase
 * Storage.
 */
package com.norvalia.tracknext.service.fcmService;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityImpl;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.NotificationDetails;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponse;
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponseData;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.alarmReciever.AlarmReceiver;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.service.notificationJobService.NotificationReceiverUtil;
import com.norvalia.tracknext.service.wakefullBroadcast.KeepOnLocationServiceReceiver;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class TrackNextFCMListener extends Hilt_TrackNextFCMListener {
    /**
     * Used as the log tag, and also as the caller label passed to the service start, stop and
     * restart helpers.
     */
    private static final String TAG = TrackNextFCMListener.class.getSimpleName();

    /**
     * Trip notification types. Dispatch compares them with equalsIgnoreCase, so a payload value
     * such as "StartTrip" matches too.
     */
    private static final String START_TRIP = "STARTTRIP";
    private static final String STOP_TRIP = "STOPTRIP";
    private static final String DEVICE_STATUS = "DEVICE_STATUS";

    /**
     * Key in the FCM data map whose value selects the handler branch in onMessageReceived.
     */
    private static final String NOTIFICATION_TYPE = "notificationType";
    private static final String MESSAGE_TYPE_2 = "messageType";
    private static final int NOTIFICATION_ID = 65111476;
    /**
     * Serves both as the notificationType value that forces a logout and as the "FROM" extra put
     * on the login and notification intents.
     */
    private static final String LOGOUT = "LOGOUT";

    /**
     * Used twice with the same value: as a subfolder of the app's external Downloads directory for
     * local dump files, and as the Storage path prefix in uploadDataToFirebase.
     */
    private static final String LOG_FOLDER = "/AcmeDataDump";
    /**
     * Holds the handler and runnable from the most recent startFCMRepeatedly call. Each new call
     * overwrites both fields, so stopFCMRepeatCall can cancel only the latest scheduled retry.
     */
    private Handler handler;
    private Runnable periodicUpdate;
    /**
     * Counts failed token uploads across sendFCMToken callbacks. Only stopFCMRepeatCall resets it
     * to 0. It is a double because startFCMRepeatedly feeds it straight into Math.pow.
     */
    private double attemptCount = 0;
    /**
     * Compared with "attemptCount <= maxAttempt": failures 1 to 7 each schedule a retry, and the
     * 8th failure stops retrying and resets the counter.
     */
    private final double maxAttempt = 7;
    @Inject
    public LocationTrackingRepository locationTrackingRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public OfflineRepository offlineRepository;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public ShipmentLineItemRepository shipmentLineItemRepository;
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public UserRepository userRepository;

    @Inject
    public TrackNextApplication trackNextApplication;
    @Inject
    public FirebaseUtility firebaseUtilityFcmListener;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public AlertStatusRepository alertStatusRepository;
    /**
     * Most handlers post notifications, send local broadcasts and write log files through this
     * injected Context. A few calls pass the service itself (this) instead.
     */
    @Inject
    public Context context;
    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Override
    public void onCreate() {
        // Must run first, because the generated Hilt base performs field injection here; the
        // repositories would still be null if any were touched before this call.
        super.onCreate();
        TrackNextApplication trackNextApplication = (TrackNextApplication) getApplication();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Handlers in this method take up to four steps, in this order: log, re-arm alarms, then
        // either chat counting or typed dispatch. Every branch catches its own failures, so a bad
        // payload does not stop later pushes.
        super.onMessageReceived(remoteMessage);
        TrackNextApplication trackNextApplication = (TrackNextApplication) getApplication();
        LoggerUtility.d(TAG, "onMessageReceived " + "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            LoggerUtility.d(TAG, "onMessageReceived Message data payload: " + remoteMessage.getData());

        }
        if (remoteMessage.getData() != null) {
            LoggerUtility.d(TAG, "onMessageReceived Message Notification Body: " + remoteMessage.getData());
            // Builds a human-readable line with the receipt time and the whole data map. It goes
            // into locationLogger.txt, one of the files CompressFiles later zips and uploads.
            String notificationReceiptTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss");

            notificationReceiptTime += " : NOTIFICATION [" + remoteMessage.getData() + "]";

            NorvaLiaLocationService.writeDataToFile(context, notificationReceiptTime, "locationLogger.txt");
            Map<String, String> fcmData = remoteMessage.getData();
            JSONObject jsonData;
            String from = remoteMessage.getFrom();
            LoggerUtility.e(TAG, "onMessageReceived: data.toString() " + fcmData.toString());
            // Every incoming push re-arms the KeepOnLocationServiceReceiver alarms, whatever its
            // type and even if the payload later fails to parse.
            KeepOnLocationServiceReceiver keepOnLocationServiceReceiver = new KeepOnLocationServiceReceiver();
            keepOnLocationServiceReceiver.setAlarms(context);
            for (String key : fcmData.keySet()) {
                String value = fcmData.get(key);
                LoggerUtility.e(TAG, "onMessageReceived KEY " + key + " Value " + value);
            }
            LoggerUtility.e(TAG, "onMessageReceived From: " + from);
            LoggerUtility.e(TAG, "onMessageReceived: " + (from != null && from.startsWith("/topics/")));
            // Only the exact "/topics/messages" prefix takes the chat path. Pushes from other
            // topics and direct pushes (any "from" value) fall through to the typed dispatch
            // below.
            if (from != null && from.startsWith("/topics/messages")) {

                try {
                    // A chat notification is shown only when the "is_chat_on" flag is false and
                    // the sender differs from this device's delivery medium ID. The sender ID is
                    // compared as a string taken from the "sent_by" key, while the display name is
                    // read from the "sentBy" key.
                    if (!preferencesManager.readBoolean("is_chat_on") && !String.valueOf(preferencesManager.readInt("DELIVERY_MEDIUM_ID")).equalsIgnoreCase(fcmData.get("sent_by"))) {
                        int CHAT_MSG_COUNT = preferencesManager.readInt("CHAT_MSG_COUNT");
                        preferencesManager.writeInt("CHAT_MSG_COUNT", CHAT_MSG_COUNT + 1);
                        // The stored counter is incremented before notifying. Example: a stored 0
                        // becomes 1 and gives "You have a new message from …" with the grouping
                        // flag false. A stored 2 becomes 3 and gives "You have 3 unread messages!"
                        // with the flag true.
                        if (CHAT_MSG_COUNT + 1 == 1) {
                            NotificationUtil.sendChatNotification(context, "You have a new message from " + fcmData.get("sentBy"), false, CHAT_MSG_COUNT + 1);

                        } else {
                            NotificationUtil.sendChatNotification(context, "You have " + ((CHAT_MSG_COUNT + 1)) + " unread messages!", true, CHAT_MSG_COUNT + 1);
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);

                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } else {
                // Typed dispatch path. notificationMessage stays null unless the "Msg" JSON has a
                // "message" key, and many branches skip their notification when it is empty.
                NotificationDetails notificationData = new NotificationDetails();
                String notificationMessage = null;
                String notificationTime = null;
                String notificationString = "";
                try {
                    // A malformed "Msg" string throws JSONException here, which the outer catch at
                    // the end of this block records. When "Msg" is absent, jsonData is null and
                    // notificationString stays "". That value is not null, so no early return
                    // happens, no branch matches the empty type, and only the CSV line is written.
                    if (fcmData.containsKey("Msg")) {
                        jsonData = new JSONObject(fcmData.get("Msg"));
                    } else {
                        jsonData = null;
                    }
                    if (fcmData.containsKey("Msg")) {
                        notificationString = fcmData.get(NOTIFICATION_TYPE);
                    }
                    // This return is reached only when "Msg" exists but the notificationType key
                    // is missing, because the map lookup then yields null.
                    if (notificationString == null) {
                        return;
                    }

                    //add notificationMessage
                    if (jsonData != null && jsonData.has("message")) {
                        notificationMessage = jsonData.getString("message");
                        notificationData.setNotificationMessage(notificationMessage);
                        // The stored time is the device's receipt time formatted "yyyy-MM-dd
                        // HH:mm:ss", not any time sent by the server.
                        notificationTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                        notificationData.setNotificationTime(notificationTime);

                    } else {
                        FirebaseCrashlytics.getInstance().log("Notification message is received is null");
                        FirebaseCrashlytics.getInstance().log("Notification message is received is null");
                    }
                    LoggerUtility.e(TAG, "onMessageReceived notificationString " + notificationString);

                    String data;
                    try {
                        // Appends one row to notifications.csv. Commas inside the JSON become "-"
                        // so the row keeps three comma-separated fields. Example: type STARTTRIP
                        // with {"a":1,"b":2} gives "… , STARTTRIP, {"a":1-"b":2}". If jsonData is
                        // null, toString throws, and the catch writes an "-ERROR" row containing
                        // "null" and the exception message.
                        data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM yyyy HH:mm:ss") + ", " + notificationString + ", " + jsonData.toString().replaceAll(",", "-");
                        NorvaLiaLocationService.writeDataToFile(context, data, "notifications.csv");
                    } catch (Exception e) {
                        data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM yyyy HH:mm:ss") + ", " + notificationString + "-ERROR, " + jsonData + " ## " + e.getMessage();

                        NorvaLiaLocationService.writeDataToFile(context, data, "notifications.csv");
                    }

                    // These two types share one single-action notification that targets
                    // R_NEW_HOME, and they broadcast the type they actually received.
                    if (notificationString.equalsIgnoreCase("ASSIGNORDERTODELIVERYMEDIUM") || notificationString.equalsIgnoreCase("ACCEPTORDEREXPIRED")) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            NotificationUtil.sendSingleActionNotification(context, notificationMessage, "R_NEW_HOME", true);
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", notificationString);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- START_TRIP NOTIFICATION_TYPE_ASSIGNORDERTODELIVERYMEDIUM NOTIFICATION_TYPE_ACCEPTORDEREXPIRED - messageCode empty ");
                        }
                    } else if (notificationString.equalsIgnoreCase("SERVICECLIENT")) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            // The type string is passed along so that the broadcast sent after a
                            // successful property refresh carries "SERVICECLIENT" back to the
                            // dashboard.
                            retrieveClientProperties(notificationString);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- START_TRIP NOTIFICATION_TYPE_ASSIGNORDERTODELIVERYMEDIUM NOTIFICATION_TYPE_ACCEPTORDEREXPIRED_NOTIFICATION_TYPE_SERVICECLIENT - messageCode empty ");
                        }

                    } else if (notificationString.equalsIgnoreCase(LOGOUT)) {
                        try {
                            // The data dump runs before logout because it reads the logged-in
                            // user's name. If no user is logged in, getUserName throws and the
                            // catch records it. The logout call below is then skipped by its own
                            // null check, but the login screen is still launched.
                            createAndDumpData(String.valueOf(preferencesManager.readInt("DELIVERY_MEDIUM_ID")), userRepository.getLoggedInUser().getUserName());
                        } catch (Exception e) {
                            LoggerUtility.e(TAG, "Error in dumping data on Logout");
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        if (userRepository.getLoggedInUser() != null) {
                            userRepository.logoutUser(userRepository.getLoggedInUser(), preferencesManager, "FORCED_LOGOUT");
                        }
                        // CLEAR_TASK together with NEW_TASK makes the login activity the only one
                        // in a fresh task. NEW_TASK is needed because this is started from a
                        // service context, not from an activity.
                        Intent i = new Intent(context, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.putExtra("FROM", LOGOUT);
                        context.startActivity(i);

                    } else if (notificationString.equalsIgnoreCase(START_TRIP)) {
                        // Unlike the silent and auto variants, a plain STARTTRIP only shows a
                        // notification. It changes no preference flag and sends no broadcast.
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            LoggerUtility.e(TAG, "onMessageReceived Trip Started");
                            NotificationUtil.sendNotification(context, 658261863, notificationMessage, getNotificationIntent(), false);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- START_TRIP messageCode empty ");
                        }

                    } else if (notificationString.equalsIgnoreCase("SILENTTRIPSTART")) {
                        // Silent start sets the trip and weather flags before notifying and
                        // broadcasting, so dashboard receivers read the new state. No
                        // empty-message check applies here, so the notification is posted even
                        // when notificationMessage is null.
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                        NotificationUtil.sendNotification(context, -2123811192, notificationMessage, getNotificationIntent(), false);
                        LoggerUtility.e(TAG, "onMessageReceived Slient:- Trip Started");
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "SILENTTRIPSTART");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else if (notificationString.equalsIgnoreCase("AUTOSTARTTRIP")) {
                        // Same steps as SILENTTRIPSTART. The only difference is that the last
                        // argument to sendNotification is true.
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
                        NotificationUtil.sendNotification(context, -2110691688, notificationMessage, getNotificationIntent(), true);
                        LoggerUtility.e(TAG, "onMessageReceived Slient:- Trip Started");
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "AUTOSTARTTRIP");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else if (notificationString.equalsIgnoreCase(STOP_TRIP)) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            NotificationUtil.sendNotification(context, -1796564185, notificationMessage, getNotificationIntent(), false);
                            // Tracking records are deleted only when no stop-trip sync is pending.
                            // Points not yet sent to the server stay in the table until that sync
                            // is done.
                            if (!offlineRepository.isStopTripSyncPending()) {
                                locationTrackingRepository.deleteAllTrackingRecords();

                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- STOP_TRIP messageCode empty ");
                        }
                    } else if (notificationString.equalsIgnoreCase("SILENTSTOPTRIP")) {
                        // Silent stop clears the trip flag and marks the next location as a first
                        // point. It broadcasts before deleteTablesForSilentStopTrip wipes the
                        // shipment tables, so receivers run their update while that data still
                        // exists.
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);

                        NotificationUtil.sendNotification(context, 1382415996, notificationMessage, getNotificationIntent(), false);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "SILENTSTOPTRIP");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        preferencesManager.writeBoolean("IS_FIRST_POINT_FL", true);
                        deleteTablesForSilentStopTrip();

                    } else if (notificationString.equalsIgnoreCase("AUTOSTOPTRIP")) {
                        // Same sequence as SILENTSTOPTRIP, except the notification is sent with
                        // its last argument set to true.
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", false);
                        preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);

                        NotificationUtil.sendNotification(context, -500411946, notificationMessage, getNotificationIntent(), true);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "AUTOSTOPTRIP");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        preferencesManager.writeBoolean("IS_FIRST_POINT_FL", true);
                        deleteTablesForSilentStopTrip();
                    } else if (notificationString.equalsIgnoreCase("PRESENT")) {
                        // Attendance flag read by the reminder scheduling in the ABSENT branch and
                        // by other readers of IS_PRESENT.
                        preferencesManager.writeBoolean("IS_PRESENT", true);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "PRESENT");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        NotificationUtil.sendNotification(context, 399705243, notificationMessage, getNotificationIntent(), false);
                    } else if (notificationString.equalsIgnoreCase("ABSENT")) {
                        preferencesManager.writeBoolean("IS_PRESENT", false);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "ABSENT");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        // On API 24 and above, a reminder job is scheduled with a localized "Hello
                        // <name>! All set for work" text. Older versions fall back to
                        // AlarmReceiver. Both read IS_PRESENT back, which is the false value just
                        // written.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String str_Reminder = CommonUtility.getLabel("Hello", getString(R.string.Hello), labelsRepository) + " " + preferencesManager.readString("DELIVERY_MEDIUM_NAME") + "! " + CommonUtility.getLabel("All_set_for_work", getString(R.string.All_set_for_work), labelsRepository);
                            NotificationReceiverUtil.scheduleJob(getApplicationContext(), preferencesManager.readBoolean("IS_PRESENT"), userRepository.isUserLoggedIn(), str_Reminder);
                        } else {
                            new AlarmReceiver().setAlarms(getApplicationContext(), preferencesManager.readBoolean("IS_PRESENT"), userRepository.isUserLoggedIn());

                        }
                    } else if (notificationString.equalsIgnoreCase("AUTOABSENT")) {
                        preferencesManager.writeBoolean("IS_PRESENT", false);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "AUTOABSENT");
                        // The raw payload is attached as NOTIFICATION_JSON only when it carried a
                        // non-empty message. The broadcast and the notification are sent either
                        // way.
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            intent.putExtra("NOTIFICATION_JSON", jsonData.toString());
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        NotificationUtil.sendNotification(context, 486632872, notificationMessage, getNotificationIntent(), false);
                    } else if (notificationString.equalsIgnoreCase("ORDERCANCELLED")) {
                        // The guard accepts either "orderNo" or "shipmentId", but the body always
                        // parses "shipmentId". If that key is missing or not numeric, the call
                        // throws after the notification is shown, and the inner catch records it.
                        // In that case no status is updated and no broadcast is sent. A
                        // cancellation marks both the pickup and the delivery alert rows of the
                        // shipment.
                        if (jsonData != null && (jsonData.has("orderNo") || jsonData.has("shipmentId")) && jsonData.has("message")) {
                            LoggerUtility.d(TAG, "onMessageReceived ORDER CANCELLED Message " + jsonData.toString());
                            try {
                                NotificationUtil.sendNotification(context, 1212407235, jsonData.get("message").toString(), getNotificationIntent(), true);
                                LoggerUtility.e(TAG, "onMessageReceived In orderCancelled fmlm #");
                                shipmentLocationRepository.updateOrder(Long.parseLong(jsonData.getString("shipmentId")), "CANCELLED");
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "CANCELLED", NorvaLiaConstants.PICKUP_LOCATION);
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "CANCELLED", NorvaLiaConstants.DELIVERY_LOCATION);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERCANCELLED");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_CANCELLED message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERPICKEDUP")) {
                        // Order status branches share one shape: show the message, set the
                        // shipment's status in shipmentLocationRepository, update the alert row
                        // for the stage involved, then broadcast the type. A non-numeric
                        // shipmentId makes Long.parseLong throw, and the catch stops the remaining
                        // steps. Pickup outcomes update the PICKUP_LOCATION alert.
                        if (jsonData != null && jsonData.has("shipmentId") && jsonData.has("message")) {
                            LoggerUtility.d(TAG, jsonData.toString());
                            LoggerUtility.e(TAG, "onMessageReceived GCM PIC shipmentId: " + jsonData.getString("shipmentId"));
                            try {
                                NotificationUtil.sendNotification(context, -160995255, jsonData.get("message").toString(), getNotificationIntent(), false);
                                shipmentLocationRepository.updateOrder(Long.parseLong(jsonData.getString("shipmentId")), "PICKEDUP");
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "PICKEDUP", NorvaLiaConstants.PICKUP_LOCATION);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERPICKEDUP");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_PICKEDUP message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERDELIVERED")) {
                        // Delivery outcome: only the DELIVERY_LOCATION alert row is updated, to
                        // "DELIVERED".
                        if (jsonData != null && jsonData.has("shipmentId") && jsonData.has("message")) {
                            LoggerUtility.d(TAG, "ORDERDELIVERED" + jsonData.toString());
                            try {
                                LoggerUtility.e(TAG, "onMessageReceived GCM shipmentId: " + jsonData.getString("shipmentId"));
                                NotificationUtil.sendNotification(context, 493491446, jsonData.get("message").toString(), getNotificationIntent(), false);

                                shipmentLocationRepository.updateOrder(Long.parseLong(jsonData.getString("shipmentId")), "DELIVERED");
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "DELIVERED", NorvaLiaConstants.DELIVERY_LOCATION);

                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERDELIVERED");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_DELIVERED message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERNOTDELIVERED")) {
                        // Failed delivery: the shipment and its DELIVERY_LOCATION alert both
                        // become "NOTDELIVERED".
                        if (jsonData != null && jsonData.has("shipmentId") && jsonData.has("message")) {
                            LoggerUtility.d(TAG, jsonData.toString());
                            try {
                                NotificationUtil.sendNotification(context, 1419728191, jsonData.get("message").toString(), getNotificationIntent(), false);
                                shipmentLocationRepository.updateOrder(Long.parseLong(jsonData.getString("shipmentId")), "NOTDELIVERED");
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "NOTDELIVERED", NorvaLiaConstants.DELIVERY_LOCATION);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERNOTDELIVERED");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_NOTDELIVERED message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERNOTPICKEDUP")) {
                        // Failed pickup: the shipment and its PICKUP_LOCATION alert both become
                        // "NOTPICKEDUP".
                        if (jsonData != null && jsonData.has("shipmentId") && jsonData.has("message")) {
                            LoggerUtility.d(TAG, jsonData.toString());
                            try {
                                NotificationUtil.sendNotification(context, -1932231968, jsonData.get("message").toString(), getNotificationIntent(), false);
                                shipmentLocationRepository.updateOrder(Long.parseLong(jsonData.getString("shipmentId")), "NOTPICKEDUP");
                                alertStatusRepository.updateOrderStatusByShipmentId(Long.parseLong(jsonData.getString("shipmentId")), "NOTPICKEDUP", NorvaLiaConstants.PICKUP_LOCATION);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERNOTPICKEDUP");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_NOTPICKEDUP message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("APP_UPDATE_STATUS")) {
                        LoggerUtility.e(TAG, "onMessageReceived App Update GCM call");
                        // notifyUpdate reads version keys straight from the payload, so only a
                        // null JSON object is filtered out here.
                        if (jsonData != null) {
                            notifyUpdate(jsonData);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- APP_UPDATE_STATUS message null  ");

                        }
                    } else if (notificationString.equalsIgnoreCase("FORCEASSIGNORDERTODELIVERYMEDIUM")) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            // Unlike ASSIGNORDERTODELIVERYMEDIUM, a forced assignment posts a
                            // regular notification (last argument true) instead of the
                            // single-action notification, and still broadcasts its own type.
                            NotificationUtil.sendNotification(context, -1784733800, notificationMessage, getNotificationIntent(), true);
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", notificationString);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- NOTIFICATION_TYPE_FORCEASSIGNORDERTODELIVERYMEDIUM messageCode empty ");
                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERREASSIGNED")) {
                        if (jsonData != null && jsonData.has("message")) {
                            LoggerUtility.d(TAG, "onMessageReceived ORDER_REASSIGNED : " + jsonData.toString());
                            try {
                                NotificationUtil.sendNotification(context, -2126310737, jsonData.get("message").toString(), getNotificationIntent(), true);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERREASSIGNED");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDER_REASSIGNED message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("DBMANUAL")) {
                        // A DBMANUAL push is dropped without any log unless the "NOTIFICATION"
                        // menu access is granted. Its notification opens the dashboard's
                        // notification history.
                        if (menuAccessRepository.isAccessGiven("NOTIFICATION")) {
                            if (jsonData != null && jsonData.has("message")) {
                                LoggerUtility.e(TAG, "onMessageReceived DBMANUAL : " + jsonData.toString());
                                try {
                                    NotificationUtil.sendNotification(context, -1035399740, jsonData.get("message").toString(), getNotificationIntentForHistory(), true);
                                    Intent intent = new Intent("DASHBOARD_UPDATE");
                                    intent.putExtra("NOTIFICATION_TYPE", "DBMANUAL");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                } catch (Exception e) {
                                    LoggerUtility.e(TAG, e.getMessage());
                                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            } else {
                                LoggerUtility.e(TAG, "onMessageReceived :- DBMANUAL message null  ");

                            }
                        }

                    } else if (notificationString.equalsIgnoreCase("ORDERMANUAL")) {
                        // Same as DBMANUAL, including the history intent, but with no menu access
                        // check.
                        if (jsonData != null && jsonData.has("message")) {
                            LoggerUtility.e(TAG, "onMessageReceived ORDERMANUAL : " + jsonData.toString());
                            try {
                                NotificationUtil.sendNotification(context, 215273588, jsonData.get("message").toString(), getNotificationIntentForHistory(), true);
                                Intent intent = new Intent("DASHBOARD_UPDATE");
                                intent.putExtra("NOTIFICATION_TYPE", "ORDERMANUAL");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            } catch (Exception e) {
                                LoggerUtility.e(TAG, e.getMessage());
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- ORDERMANUAL message null  ");

                        }

                    } else if (notificationString.equalsIgnoreCase("UPLOAD_DATA_DUMP")) {
                        try {
                            // With a logged-in user, the local delivery medium ID and user name
                            // name the dump. Otherwise the server must supply "deliveryMediumId"
                            // and "userName" in the payload. Any failure is only written to the
                            // local log.
                            if (userRepository.isUserLoggedIn()) {
                                uploadLogger(String.valueOf(preferencesManager.readInt("DELIVERY_MEDIUM_ID")), userRepository.getLoggedInUser().getUserName(), context);
                            } else {
                                uploadLogger(jsonData.getString("deliveryMediumId"), jsonData.getString("userName"), context);
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(TAG, e.getMessage());
                        }

                    } else if (notificationString.equalsIgnoreCase("TARGET")) {
                        // Every key is required: a missing one throws JSONException to the outer
                        // catch, and no notification is shown. A null jsonData throws
                        // NullPointerException, which that catch does not handle.
                        String targetScreen = jsonData.getString("TARGET_SCREEN");
                        String title = jsonData.getString("TITLE");
                        String actionText = jsonData.getString("ACTION_TEXT");
                        NotificationUtil.sendSingleActionNotification(this, title, targetScreen, actionText);
                    } else if (notificationString.equalsIgnoreCase("INAPP")) {
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "INAPP");
                        // The whole payload is passed to the dashboard as the "message" extra. No
                        // system notification is shown.
                        intent.putExtra("message", jsonData.toString());
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else if (notificationString.equalsIgnoreCase("PROMO")) {
                        String targetScreen = jsonData.getString("TARGET_SCREEN");
                        String title = jsonData.getString("TITLE");
                        String actionText = jsonData.getString("ACTION_TEXT");
                        String imageUrl = jsonData.getString("NOTIFICATION_IMAGE_URL");
                        boolean isGif = jsonData.getBoolean("IS_GIF");
                        String dialogImageUrl = jsonData.getString("DIALOG_IMAGE_URL");

                        // Six device fields are collected in a fixed order (D_T, D_M, D_B, D_T_C,
                        // D_M_C, D_B_T), and sendSingleActionNotification receives them by
                        // position. Each key must be present, or the branch aborts through the
                        // outer catch.
                        ArrayList<String> deviceTypes = new ArrayList<>();
                        deviceTypes.add(jsonData.getString("D_T"));
                        deviceTypes.add(jsonData.getString("D_M"));
                        deviceTypes.add(jsonData.getString("D_B"));
                        deviceTypes.add(jsonData.getString("D_T_C"));
                        deviceTypes.add(jsonData.getString("D_M_C"));
                        deviceTypes.add(jsonData.getString("D_B_T"));

                        NotificationUtil.sendSingleActionNotification(this, title, targetScreen, imageUrl, actionText, isGif, dialogImageUrl, deviceTypes);
                    } else if (notificationString.equalsIgnoreCase("COMMENT_CHAT")) {
                        if(!TextUtils.isEmpty(notificationMessage)) {
                            String entityId = "";
                            String entityName = "";
                            String entityType = "";
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", "COMMENT_CHAT");
                            intent.putExtra("NOTIFICATION_JSON", jsonData.toString());
                            // LocalBroadcastManager.sendBroadcast returns false when no receiver
                            // is registered for the action. The system notification is therefore
                            // built only when no in-app screen took the broadcast.
                            if (!LocalBroadcastManager.getInstance(context).sendBroadcast(intent)) {
                                if (jsonData != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonData.toString());
                                        if (jsonObject.has("entityId")) {
                                            entityId = jsonObject.getString("entityId");
                                        }
                                        entityName = "";
                                        if (jsonObject.has("entityName")) {
                                            entityName = jsonObject.getString("entityName");
                                        }
                                        if (jsonObject.has("entityType")) {
                                            entityType = jsonObject.getString("entityType");
                                        } else {
                                            entityType = "";
                                        }
                                    } catch (Exception e) {
                                        LoggerUtility.PrintTrace(e);
                                    }
                                    // An entity ID is required and must be numeric for
                                    // Long.parseLong. The entity type then picks the inbox tab:
                                    // WEBUSER with ALLOWCHAT opens CHAT, and ORDER with
                                    // ALLOWORDERCOMMENTS opens COMMENT. Any other type, or missing
                                    // access, shows nothing. These notifications use ID 0.
                                    if (!entityId.equalsIgnoreCase("")) {
                                        Intent chatIntent = new Intent(this, MessagesActivity.class);
                                        chatIntent.putExtra("IS_DATA_LOADING", false);
                                        chatIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                                        chatIntent.putExtra("ENTITYNAME", entityName);
                                        chatIntent.putExtra("UNREAD_COUNT", 1);

                                        if (entityType != null && entityType.equalsIgnoreCase("WEBUSER") && menuAccessRepository.isAccessGiven("ALLOWCHAT")) {
                                            chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                                            NotificationUtil.sendNotification(context, 0, notificationMessage, chatIntent, false);
                                        } else if (entityType != null && entityType.equalsIgnoreCase("ORDER") && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                                            chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                                            NotificationUtil.sendNotification(context, 0, notificationMessage, chatIntent, false);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (notificationString.equalsIgnoreCase("SILENTACCEPTORDEREXPIRED")) {
                        // The silent types only broadcast, and only when the payload carried a
                        // message. No notification is posted.
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", notificationString);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- SILENT_ACCEPT_ORDER_EXPIRED NOTIFICATION_TYPE_SILENT_ACCEPT_ORDER_EXPIRED - messageCode empty ");
                        }
                    } else if (notificationString.equalsIgnoreCase("SILENTORDERREJECTED")) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", notificationString);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- SILENT_REJECT_ORDER_EXPIRED NOTIFICATION_TYPE_SILENT_REJECT_ORDER_EXPIRED - messageCode empty ");
                        }
                    } else if (notificationString.equalsIgnoreCase("TRACKING_KEEPALIVE")) {
                        try {
                            // For a logged-in user, the tracking service is restarted in
                            // "TRACKING_MODE_OFFLINE" mode, whether or not a message follows. The
                            // notification is added only when a message is present.
                            if (userRepository != null && userRepository.isUserLoggedIn()) {
                                CommonUtility.restartServiceWithMode(context, "TRACKING_MODE_OFFLINE", TAG);

                                if (!TextUtils.isEmpty(notificationMessage)) {

                                    LoggerUtility.e(TAG, "onMessageReceived TRACKINGKEEPALIVE");
                                    NotificationUtil.sendNotification(context, -655738688, notificationMessage, getNotificationIntent(), false);

                                } else {
                                    LoggerUtility.e(TAG, "onMessageReceived :- TRACKINGKEEPALIVE messageCode empty ");

                                }
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(TAG, e.getMessage());
                        }

                    } else if (notificationString.equalsIgnoreCase("SILENTORDERREJECTED")) {
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", notificationString);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            LoggerUtility.e(TAG, "onMessageReceived :- SILENT_REJECT_ORDER_EXPIRED NOTIFICATION_TYPE_SILENT_REJECT_ORDER_EXPIRED - messageCode empty ");
                        }
                    }  else if (notificationString.equalsIgnoreCase("CUSTOMER_CHAT")) {
                        // Works like COMMENT_CHAT, but the only route is a CLIENTNODE entity with
                        // CUSTOMER_CHAT access, which opens the IFRAME inbox tab.
                        if (!TextUtils.isEmpty(notificationMessage)) {
                            String entityId = "";
                            String entityName = "";
                            String entityType = "";
                            Intent intent = new Intent("DASHBOARD_UPDATE");
                            intent.putExtra("NOTIFICATION_TYPE", "CUSTOMER_CHAT");
                            intent.putExtra("NOTIFICATION_JSON", jsonData.toString());
                            if (!LocalBroadcastManager.getInstance(context).sendBroadcast(intent)) {
                                if (jsonData != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonData.toString());
                                        if (jsonObject.has("entityId")) {
                                            entityId = jsonObject.getString("entityId");
                                        }
                                        entityName = "";
                                        if (jsonObject.has("entityName")) {
                                            entityName = jsonObject.getString("entityName");
                                        }
                                        if (jsonObject.has("entityType")) {
                                            entityType = jsonObject.getString("entityType");
                                        } else {
                                            entityType = "";
                                        }
                                    } catch (Exception e) {
                                        LoggerUtility.PrintTrace(e);
                                    }
                                    if (!entityId.equalsIgnoreCase("")) {
                                        Intent chatIntent = new Intent(this, MessagesActivity.class);
                                        chatIntent.putExtra("IS_DATA_LOADING", false);
                                        chatIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                                        chatIntent.putExtra("ENTITYNAME", entityName);
                                        chatIntent.putExtra("UNREAD_COUNT", 1);

                                        if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                                            chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                                            NotificationUtil.sendNotification(context, 0, notificationMessage, chatIntent, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);

                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LoggerUtility.e(TAG, e.getMessage());
                }
            }

        }


    }

    /**
     * The target depends on login state at the time the notification is built: the dashboard when
     * a user exists, otherwise the login screen. Both intents carry FROM=LOGOUT, and CLEAR_TOP
     * reuses an existing instance of the target instead of stacking a new one.
     */
    public final Intent getNotificationIntent() {
        Intent intent;
        if (userRepository.getLoggedInUser() != null) {
            intent = new Intent(this, DashboardActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);

        }
        intent.putExtra("FROM", LOGOUT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The "NotificationHistory" extra is what distinguishes this from getNotificationIntent. It is
     * used only by the DBMANUAL and ORDERMANUAL branches.
     */
    public final Intent getNotificationIntentForHistory() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("NotificationHistory", "NotificationHistory");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Clears line items, crates, statuses and locations for shipments. Tracking, offline, odometer
     * and image tables are left untouched, so pending sync data survives a silent or automatic
     * trip stop.
     */
    public final void deleteTablesForSilentStopTrip() {
        shipmentLineItemRepository.deleteAll();
        shipmentCrateRepository.deleteAll();
        shipmentStatusRepository.deleteAll();
        shipmentLocationRepository.deleteAll();
    }

    /**
     * Acts only when the server's latest_version_code is greater than the installed versionCode. A
     * forced update only broadcasts FORCE_UPDATE. Otherwise app_update_method chooses a type 1
     * notification with default importance for "OTA" and a type 2 one with IMPORTANCE_NONE for
     * anything else. Example: installed 41 and server 42, not forced, "OTA", gives the type 1
     * notification. A missing key throws into the outer catch, and nothing is shown.
     */
    public final void notifyUpdate(JSONObject jsonObject) {
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int serverLatestVersionCode = jsonObject.getInt("latest_version_code");
            String serverLatestVersionName = jsonObject.getString("latest_version_name");
            boolean isForceUpdate = jsonObject.getBoolean("isForceUpdate");

            LoggerUtility.e(TAG, "Latest Version is " + serverLatestVersionCode);

            LoggerUtility.e(TAG, "Version Code is " + versionCode);

            if (serverLatestVersionCode > versionCode) {
                if (isForceUpdate) {
                    try {
                        LoggerUtility.e(TAG, "Force Update" + isForceUpdate);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", "FORCE_UPDATE");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } catch (Exception e) {
                        LoggerUtility.i(TAG, "notifyUpdate: " + e.toString());
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);

                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                } else {
                    try {
                        String isOtaUpdate = jsonObject.getString("app_update_method");
                        LoggerUtility.e(TAG, isOtaUpdate);
                        if (isOtaUpdate.equalsIgnoreCase("OTA")) {
                            NotificationUtil.sendActionNotification(this, CommonUtility.getLabel("app_update_title", context.getResources().getString(R.string.app_update_title), labelsRepository), "Acme Driver " + serverLatestVersionName + " will replace currently installed version " + versionName + ". All existing data will be saved.", new Intent(), 1, NotificationManager.IMPORTANCE_DEFAULT);

                        } else {
                            NotificationUtil.sendActionNotification(this, CommonUtility.getLabel("app_update_title", context.getResources().getString(R.string.app_update_title), labelsRepository), "Acme Driver " + serverLatestVersionName + " will replace currently installed version " + versionName + ". All existing data will be saved.", new Intent(), 2, NotificationManager.IMPORTANCE_NONE);

                        }
                    } catch (Exception e) {
                        LoggerUtility.i(TAG, "notifyUpdate: " + e.toString());
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);

                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtility.i(TAG, "notifyUpdate: " + e.toString());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);

            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LoggerUtility.e(TAG, "onNewToken token received");
        if (userRepository != null && userRepository.isUserLoggedIn()) {
            sendFCMToken(token);
        }
    }

    /**
     * onMessageReceived calls this from the FCM worker thread, so the offline toast is posted
     * through a main-looper Handler. Without network the method returns before any request,
     * leaving the stored properties unchanged.
     */
    public final void retrieveClientProperties(String notificationString) {
        if(!CommonUtility.getConnectivityStatus(this)){
            final String networkError = CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TrackNextFCMListener.this, networkError, Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        // Builds "<CLIENT_PROPERTIES_URL>?propertyKey=a,b,c,d,e,f" from six property constants,
        // with a comma after every key except the last.
        StringBuilder stringBuilder = new StringBuilder(APIConstants.CLIENT_PROPERTIES_URL);
        stringBuilder.append("?");
        stringBuilder.append("propertyKey=");
        stringBuilder.append(NorvaLiaConstants.PROPERTY_BASECURRENCY + ",");
        stringBuilder.append(NorvaLiaConstants.PROPERTY_DATEFORMAT + ",");
        stringBuilder.append(NorvaLiaConstants.PROPERTY_UNITSYSTEM + ",");
        stringBuilder.append(NorvaLiaConstants.SERVICECLIENT + ",");
        stringBuilder.append(NorvaLiaConstants.PROPERTY_ALLOW_ORDER_FULFILLMENT_ONBREAK + ",");
        stringBuilder.append(NorvaLiaConstants.PROPERTY_SUPERTYPE);
        LoggerUtility.e(TAG, "retrieveCleientProperties: " + stringBuilder.toString());
        apiDataSource.jsonObjectRequest(1, true, stringBuilder.toString(), "", new JsonCallBack() {
            @Override
            public void onError(APIError errorObject) {
                // Any request error is handled by CommonUtility.errorHandling and then forces a
                // logout of the current user, if there is one.
                CommonUtility.errorHandling(TAG,context, errorObject,labelsRepository);
                if (userRepository.getLoggedInUser() != null) {
                    userRepository.logoutUser(userRepository.getLoggedInUser(), preferencesManager, "FORCED_LOGOUT");
                }

            }

            @Override
            public void onSuccess(JSONObject response) {
                LoggerUtility.e(TAG, "onSuccess: " + response.toString());

                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                ClientPropertyResponse clientPropertiesModel = gson.fromJson(response.toString(), ClientPropertyResponse.class);
                LoggerUtility.e(TAG, "onSuccess: clientPropertiesModel " + clientPropertiesModel.getData());
                // Only a body status of 200 acts. Any other status leaves the properties and the
                // session unchanged.
                if (clientPropertiesModel.getStatus() == 200) {
                    List<ClientPropertyResponseData> clientProperties = clientPropertiesModel.getData();
                    if (clientProperties != null && clientProperties.size() >= 0 && clientPropertyRepository != null) {
                        // Deleting before saving makes the table hold exactly the properties in
                        // this response, with no stale keys left from earlier fetches. A null data
                        // list skips this and forces a logout instead.
                        clientPropertyRepository.deleteAll();
                        clientPropertyRepository.saveAllProperties(clientProperties);
                        Intent intent = new Intent("DASHBOARD_UPDATE");
                        intent.putExtra("NOTIFICATION_TYPE", notificationString);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        // The location service is stopped, then started again without a mode only
                        // if a user is still logged in.
                        CommonUtility.stopService(false, context, TAG + " retrieveClientProperties");
                        if (userRepository.isUserLoggedIn()) {
                            CommonUtility.startServiceWithoutMode(context, TAG);
                        }
                    } else {
                        if (userRepository.getLoggedInUser() != null) {
                            userRepository.logoutUser(userRepository.getLoggedInUser(), preferencesManager, "FORCED_LOGOUT");
                        }
                    }

                }

            }

        });
    }


    /**
     * Sends {"gcmRegistrationCode": token} to REFRESH_FCM_TOKEN. The token is saved to the
     * FCM_TOKEN preference only after a body status of 200. Both a request error and a non-200
     * status count as a failed attempt and go through the same backoff.
     */
    public void sendFCMToken(String gcmRegistrationCode) {
        LoggerUtility.e(TAG, "Refresh token api : " + APIConstants.REFRESH_FCM_TOKEN);
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gcmRegistrationCode", gcmRegistrationCode);
            apiDataSource.jsonObjectRequest(2, true, APIConstants.REFRESH_FCM_TOKEN, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onError(APIError errorObject) {
                    LoggerUtility.d(TAG, "onError: device token api - " + errorObject.toString());
                    // Example: first failure, attemptCount 1, retry in 5 s. Seventh failure,
                    // attemptCount 7, retry in 320 s. Eighth failure, attemptCount 8,
                    // stopFCMRepeatCall resets the counter and cancels the pending retry.
                    attemptCount++;
                    if (attemptCount <= maxAttempt) {
                        LoggerUtility.i(TAG, "attemptCount : " + attemptCount);
                        startFCMRepeatedly(attemptCount, gcmRegistrationCode);
                    } else {
                        stopFCMRepeatCall();
                    }
                }

                @Override
                public void onSuccess(JSONObject response) {
                    LoggerUtility.d(TAG, "onSuccess: device token updated ");
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    GsonResponse baseResponse = gson.fromJson(response.toString(), GsonResponse.class);
                    if (baseResponse.getStatus() == 200) {
                        preferencesManager.writeString("FCM_TOKEN", gcmRegistrationCode);
                    } else {
                        LoggerUtility.e(TAG, "onSuccess other code : ");
                        attemptCount++;
                        if (attemptCount <= maxAttempt) {
                            LoggerUtility.i(TAG, "attemptCount : " + attemptCount);
                            startFCMRepeatedly(attemptCount, gcmRegistrationCode);
                        } else {
                            stopFCMRepeatCall();
                        }
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The delay is 2^(attemptCount-1) × 5000 ms, so attempts 1 to 7 wait 5, 10, 20, 40, 80, 160
     * and 320 seconds. new Handler() binds to the Looper of the calling thread, and the retry runs
     * sendFCMToken again with the same token.
     */
    public final void startFCMRepeatedly(double attemptCount, String gcmRegistrationCode) {
        // exponential backoff starting at 5 seconds
        double scheduleTime = Math.pow(2, attemptCount - 1) * 5000.0;
        handler = new Handler();
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                sendFCMToken(gcmRegistrationCode);
            }
        };
        handler.postDelayed(periodicUpdate, Math.round(scheduleTime));
    }

    public void stopFCMRepeatCall() {
        // Resetting to 0 gives the next token upload a full set of seven retries.
        attemptCount = 0;
        if (periodicUpdate != null) {
            if (handler != null)
                handler.removeCallbacks(periodicUpdate);
        }
    }

    //==================================uploadLogger===============Start

    public static class CompressFiles extends AsyncTask<String, Integer, File> {
        /**
         * Zips the text logs in the LNNotes folder on a worker thread, then uploads the zip under
         * this delivery medium ID. Being a static nested class, it cannot reach the listener's
         * injected fields, so it builds its own FirebaseUtilityImpl from the passed
         * UserRepository.
         */
        private final String dmId;
        private final Context context;
        public FirebaseUtilityImpl firebaseUtility;

        public CompressFiles(String dmId, Context context, UserRepository userRepository) {
            this.dmId = dmId;
            this.context = context;


            firebaseUtility = new FirebaseUtilityImpl(context, userRepository);

            LoggerUtility.i("CompressFiles", "CompressFiles firebaseUtility == null " + (firebaseUtility == null));
        }

        @Override
        public File doInBackground(String... filePath) {

            if (firebaseUtility == null) {
                return null;
            }

            File checkInFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LNNotes");
            File zipFile = createZipFile(checkInFolder, System.currentTimeMillis() + ".zip");

            if (zipFile != null) {
                String zipPath = zipFile.getAbsolutePath();

                // Five fixed log names are listed whether or not they exist. zip() later skips the
                // missing or unreadable ones, but deletes every listed file afterwards.
                File heartBeatFile = new File(checkInFolder, "heartbeat.txt");
                File validInvalidPointFile = new File(checkInFolder, "validInvalidPoint.txt");
                File locationLoggerTxtFile = new File(checkInFolder, "locationLogger.txt");
                File notificationLoggerCSVFile = new File(checkInFolder, "notifications.csv");
                File APICallLogsFile = new File(checkInFolder, "APICallLogs.txt");

                List<File> filesList = new ArrayList<>();
                if (heartBeatFile != null) {
                    filesList.add(heartBeatFile);
                }
                if (validInvalidPointFile != null) {
                    filesList.add(validInvalidPointFile);
                }
                if (locationLoggerTxtFile != null) {
                    filesList.add(locationLoggerTxtFile);
                }
                if (notificationLoggerCSVFile != null) {
                    filesList.add(notificationLoggerCSVFile);
                }
                if (APICallLogsFile != null) {
                    filesList.add(APICallLogsFile);
                }
                if (filesList.size() > 0) {
                    zip(filesList, zipPath);
                }
            }

            return zipFile;
        }

        @Override
        public void onPostExecute(File result) {
            LoggerUtility.d("uploadLoggerToFirebase", "ZIP COMPLETED");
            if (firebaseUtility != null) {
                File checkInZip = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LNNotes");
                uploadLoggerToFirebase(checkInZip, result, dmId, firebaseUtility);
            }
        }

    }

    /**
     * Creates the destination directory tree if needed. It returns only a File handle; the zip
     * file itself is created later, when zip() opens its output stream. Returns null if mkdirs
     * fails.
     */
    public static File createZipFile(File destinationDir, String fileName) {
        if (!destinationDir.exists()) {
            if (!destinationDir.mkdirs()) {
                return null;
            }
        }
        return new File(destinationDir, fileName);
    }

    /**
     * Uploads only when a Firebase user is signed in; otherwise it does nothing and the local zip
     * stays on disk. The Storage path is "/LNNotes/<dmId>/<zip name>". The local zip is deleted
     * only after a successful upload.
     */
    public static void uploadLoggerToFirebase(final File checkInFolder, final File fileToUploadOnFireBase, String dmId, FirebaseUtility firebaseUtility) {
        try {
            FirebaseAuth firebaseAuth = firebaseUtility.getFirebaseAuth();
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                if (!checkInFolder.exists()) {
                    checkInFolder.mkdir();
                }
                StorageReference storageReference = firebaseUtility.getFirebaseStorageReference();
                StorageReference riversRef;
                UploadTask uploadTask;

                Uri file = Uri.fromFile(fileToUploadOnFireBase);
                riversRef = storageReference.child("/LNNotes/" + dmId + "/" + file.getLastPathSegment());
                LoggerUtility.i("uploadLoggerToFirebase", "Uploading " + fileToUploadOnFireBase.getName());
                uploadTask = riversRef.putFile(file);
                uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        Uri downloadUrl = taskSnapshot.getUploadSessionUri();
                        LoggerUtility.e("uploadLoggerToFirebase", "onSuccess: " + downloadUrl);

                        try {
                            fileToUploadOnFireBase.delete();
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                });
                uploadTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {

                        LoggerUtility.e("uploadLoggerToFirebase", "onFailure: ");
                        LoggerUtility.PrintTrace(exception);
                        FirebaseCrashlytics.getInstance().log(exception.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(exception);

                        FirebaseCrashlytics.getInstance().log(exception.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                });
            }

        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // compressing multiple files

    public static void zip(List<File> _files, String zipFileName) {
        // Writes each existing, readable file as one entry named by its base name, copying 2048
        // bytes at a time. Example: of five listed logs, two missing give a three-entry zip. The
        // finally block deletes every file in the list, even when zipping failed partway.
        BufferedInputStream iStream = null;
        ZipOutputStream out = null;
        try {
            int BUFFER_SIZE = 2048;

            FileOutputStream dest = new FileOutputStream(zipFileName);
            out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[BUFFER_SIZE];

            for (int listCounter = 0; listCounter < _files.size(); listCounter++) {
                if (_files.get(listCounter).exists()) {
                    if (_files.get(listCounter).canRead()) {
                        FileInputStream fi = new FileInputStream(
                                _files.get(listCounter));
                        iStream = new BufferedInputStream(fi, BUFFER_SIZE);
                        ZipEntry entry = new ZipEntry(_files.get(listCounter)
                                .getName());
                        out.putNextEntry(entry);
                        int count;
                        while ((count = iStream.read(data, 0, BUFFER_SIZE)) != -1) {
                            out.write(data, 0, count);
                        }
                        iStream.close();
                    }
                }
            }
            // Closing the zip stream writes the central directory, so the archive is complete only
            // after this line. closeQuietly in finally covers the paths where an exception skipped
            // it.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(iStream);
            closeQuietly(out);
            for (File file : _files) {
                file.delete();
            }
        }
    }

    /**
     * Null-tolerant close that logs IOException instead of throwing, so cleanup in finally blocks
     * cannot mask an earlier exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LoggerUtility.PrintTrace(e);
            }
        }
    }

    public final void createAndDumpData(String dmId, String userName) {

        FileWriter fw = null;
        try {
            // Before the snapshot, a running location service is switched to offline sync mode and
            // the offline-record sync receiver is triggered.
            NorvaLiaLocationService service = NorvaLiaLocationService.getInstance();
            if (service != null) {
                service.setSyncingMode("TRACKING_MODE_OFFLINE");
                context.sendBroadcast(new Intent(context.getResources().getString(R.string.sync_offline_record_receiver)));
            }
            File backUpFolder = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) + LOG_FOLDER);
            // The file name is "<folder>/<userName>_<dmId>_<millis>.json", for example
            // "driver_42_1234567890123.json". The time suffix keeps repeated dumps from
            // overwriting each other.
            StringBuilder logFileName = new StringBuilder(backUpFolder.toString() + "/" + userName);
            logFileName.append("_" + dmId);
            logFileName.append("_" + System.currentTimeMillis());
            logFileName.append(".json");
            LoggerUtility.e(TAG, "createAndDumpData: fileName "+logFileName.toString());

            if (!backUpFolder.exists()) {//if the Backup folder doesn't exist,
                // mkdir creates only the last folder level, which is enough because the external
                // Downloads directory already exists once getExternalFilesDir has returned it.
                backUpFolder.mkdir(); //create the folder.
            }

            fw = new FileWriter(logFileName.toString(), false);

            // Each helper returns "" when Jackson serialization fails. new JSONArray("") then
            // throws JSONException, which the catch below logs, and nothing is uploaded.
            // "location" stores only the tracking record count, not the records.
            String offlineDataArray = getOfflineDataArray();
            String shipmentImageArray = getShipmentImageData();
            String odoMeterReadingArray=getOdometerData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("offline", new JSONArray(offlineDataArray));
            jsonObject.put("location", locationTrackingRepository.countTrackingRecord());
            if(odoMeterReadingArray!=null){
                jsonObject.put("odometer", new JSONArray(odoMeterReadingArray));
            }
            if(shipmentImageArray!=null){
                jsonObject.put("shipment_image", new JSONArray(shipmentImageArray));
            }
            writeJSONToFile(fw, jsonObject);
            // The writer is closed before the upload so that all buffered text is on disk when
            // putFile reads the file.
            fw.close();
            uploadDataToFirebase(logFileName.toString());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        } finally {
            closeQuietly(fw);
        }
    }

    /**
     * Runs two independent uploads: the JSON snapshot, synchronously through createAndDumpData,
     * and the zipped text logs on the AsyncTask thread pool. A failure while creating the dump is
     * caught inside createAndDumpData and does not stop the zip task.
     */
    public void uploadLogger(String dmId, String userName, Context context) {
        try {
            TrackNextApplication trackNextApplication = (TrackNextApplication) getApplication();

            createAndDumpData(dmId, userName);
            new CompressFiles(dmId, context, userRepository).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The file content is "\nData: <json>\n", a labelled line rather than a bare JSON document.
     * Write errors are logged and not rethrown.
     */
    public final void writeJSONToFile(FileWriter fw, JSONObject jsonObject) {
        try {
            fw.append("\n");
            fw.append("Data: " + jsonObject.toString());
            fw.append("\n");

        } catch (IOException e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Serializes every offline record to a JSON array string with Jackson, for example "[]" when
     * the table is empty. Returns "" if serialization fails.
     */
    public final String getOfflineDataArray() {
        List<OfflineData> offlineDataList = offlineRepository.getAllOfflineRecords();
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String jsonString = "";
        try {
            jsonString = mapper.writeValueAsString(offlineDataList);
        } catch (JsonProcessingException e) {
            LoggerUtility.PrintTrace(e);
        }
        return jsonString;
    }

    /**
     * Same approach as getOfflineDataArray, applied to all odometer readings.
     */
    public String getOdometerData() {
        List<OdometerData> offlineDataList = odometerRepository.getAllOdometerData();
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String jsonString = "";
        try {
            jsonString = mapper.writeValueAsString(offlineDataList);
        } catch (JsonProcessingException e) {
            LoggerUtility.PrintTrace(e);
        }
        return jsonString;

    }
    /**
     * Same approach, applied to all shipment image mappings.
     */
    public final String getShipmentImageData() {

        List<ShipmentImageMap> shipmentImageMapList = shipmentImageMapRepository.getAllShipmentImages();
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String jsonString = "";
        try {
            jsonString = mapper.writeValueAsString(shipmentImageMapList);
        } catch (JsonProcessingException e) {
            LoggerUtility.PrintTrace(e);
        }
        return jsonString;

    }

    public final void uploadDataToFirebase(String path) {
        try {


            StorageReference storageReference = firebaseUtilityFcmListener.getFirebaseStorageReference();
            StorageReference riversRef;
            UploadTask uploadTask;

            File file = new File(path);
            Uri filePath = Uri.fromFile(file);
            riversRef = storageReference.child(LOG_FOLDER + "/" + filePath.getLastPathSegment());

            uploadTask = riversRef.putFile(filePath);
            uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Uri downloadUrl = taskSnapshot.getUploadSessionUri();
                    LoggerUtility.e(TAG, "onSuccess: " + downloadUrl);
                }
            });
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    LoggerUtility.e(TAG, "onFailure: ");
                    LoggerUtility.PrintTrace(exception);

                    FirebaseCrashlytics.getInstance().log(exception.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(exception);

                    FirebaseCrashlytics.getInstance().log(exception.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //======================================uploadLogger===============end

}
