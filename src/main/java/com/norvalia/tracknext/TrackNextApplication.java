/*
 * Starts the app. After its base class injects it, it sets up Firebase, stores the Firebase
 * instance id in preferences, and on Android 8.0 and later replaces all notification channels with
 * five fixed ones. It also gives WorkManager its configuration, with the injected Hilt worker
 * factory so workers can receive injected dependencies. The injected fields are only filled during
 * super.onCreate, so code that uses them must run after it.
 */
package com.norvalia.tracknext;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import javax.inject.Inject;

public class TrackNextApplication extends Hilt_TrackNextApplication implements androidx.work.Configuration.Provider {

    private static final String TAG = TrackNextApplication.class.getName();
    /**
     * Set true again on every onCreate, so it starts true in each process.
     */
    public boolean isLocationPermissionNotShown = true;
    @Inject
    public UserRepository userRepository;
    @Inject
    public HiltWorkerFactory workerFactory;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public PreferencesManager preferencesManager;

    /**
     * On success, stores the instance id under "INSTANCE_ID" in preferences. On failure it only
     * logs a warning and leaves any stored value as it was. Any exception thrown while reading the
     * result is caught and logged, so the completion listener never throws.
     */
    private void saveInstanceId(Task<InstanceIdResult> task) {
        try {
            if (!task.isSuccessful()) {
                LoggerUtility.w(TAG, "getInstanceId failed" + task.getException());
                return;
            }

            LoggerUtility.w(TAG, "Firebase getInstanceId onComplete task - " + task.getResult().toString());
            if (task.getResult() != null) {
                preferencesManager.writeString("INSTANCE_ID", task.getResult().getId());
            }

        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context. On
        // runtimes that load multiple dex files natively, the install does nothing.
        MultiDex.install(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {

        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(Log.ERROR);

        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    public void trackEvent(String category, String action, String label, int value) {

    }

    @Override
    public void onCreate() {
        // super.onCreate performs injection. It must come before initFirebase, which uses
        // firebaseUtility directly and preferencesManager in its async callback.
        super.onCreate();
        isLocationPermissionNotShown = true;

        initFirebase();
        // Notification channels exist only from API 26 (O); registerChannel is marked TargetApi O
        // to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerChannel();
        }
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);
        // Logs the name, string form and application id of each Firebase app known to this
        // context.
        for (FirebaseApp app : FirebaseApp.getApps(this)) {
            LoggerUtility.i(TAG, "onCreate FirebaseApp name    " + app.getName());
            LoggerUtility.i(TAG, "onCreate FirebaseApp string  " + app.toString());
            LoggerUtility.i(TAG, "onCreate FirebaseApp getOptions  " + (app.getOptions()).getApplicationId());
        }

        FirebaseApp firebaseApp = null;
        // The multi-region app is preferred; any exception while getting it falls back to the
        // default Firebase app.
        try {
            firebaseApp = firebaseUtility.getMultiRegionFirebaseApp();
        } catch (Exception e) {
            firebaseApp = FirebaseApp.getInstance();
        }
        // The listener runs when the lookup completes, whether or not it succeeded; saveInstanceId
        // handles both outcomes.
        FirebaseInstanceId.getInstance(firebaseApp).getInstanceId().addOnCompleteListener(task -> {
            saveInstanceId(task);
        });

    }

    @TargetApi(Build.VERSION_CODES.O)
    public void registerChannel() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        //delete existing channels

        if (notificationManager != null) {
            List<NotificationChannel> responseChannelsList = notificationManager.getNotificationChannels();
            // The loop condition also checks for a null list. A failed delete is logged and the
            // loop moves on to the next channel.
            for (int i = 0; (responseChannelsList != null) && (i < responseChannelsList.size()); i++) {
                try {
                    LoggerUtility.i("Migration", "Deleting Notification Channel: " + responseChannelsList.get(i).getName());
                    notificationManager.deleteNotificationChannel(responseChannelsList.get(i).getId());
                } catch (Exception e) {
                    LoggerUtility.i("Migration", "Deleting Notification Channel: exception " + responseChannelsList.get(i).getName());
                    e.printStackTrace();
                    LoggerUtility.PrintTrace(e);
                }
            }
        }
        //Audio attributes for the notification channels
        AudioAttributes primaryAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .build();

        // The three attribute sets differ in usage: plain notification for general, instant
        // communication for orders, and delayed communication for location tracking. Each asks
        // that its sound be played.
        AudioAttributes orderAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .build();

        AudioAttributes autoTripAudioAttribute = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .build();

        Uri soundUri;
        //Accessing the channel sound
        try {
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/raw/sound");
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);

            // Fetch & setting default notification sound as fallback sound
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        // Orders channel: high importance, lights, badge, vibration, shown in full on the lock
        // screen, with the custom sound and the instant-communication attributes.
        NotificationChannel orderNotificationChannel = new NotificationChannel("com.norvalia.orders",
                "Orders", NotificationManager.IMPORTANCE_HIGH);
        orderNotificationChannel.enableLights(true);
        orderNotificationChannel.setShowBadge(true);
        orderNotificationChannel.enableVibration(true);
        orderNotificationChannel.setLightColor(Color.RED);
        orderNotificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        orderNotificationChannel.setSound(soundUri, orderAttributes);
        //Adding order channel to notification manager
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(orderNotificationChannel);
        }


        // General channel: high importance with the default notification sound.
        NotificationChannel primaryNotificationChannel = new NotificationChannel("com.norvalia.primary",
                "General Notifications", NotificationManager.IMPORTANCE_HIGH);

        primaryNotificationChannel.setLightColor(Color.GREEN);
        primaryNotificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        primaryNotificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                primaryAttributes);
        // This later call wins: GREEN is set first and then RED, so the channel's light color is
        // RED. The same holds for the three channels below.
        primaryNotificationChannel.setLightColor(Color.RED);
        primaryNotificationChannel.enableVibration(true);

        //Adding primary notifications to the manager
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(primaryNotificationChannel);
        }

        //Adding location tracking notification channel
        NotificationChannel locationTrackingNotificationChannel = new NotificationChannel("com.norvalia.tracking",
                "Location Tracking", NotificationManager.IMPORTANCE_DEFAULT);

        locationTrackingNotificationChannel.setLightColor(Color.GREEN);
        locationTrackingNotificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        locationTrackingNotificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                autoTripAudioAttribute);
        locationTrackingNotificationChannel.setLightColor(Color.RED);
        locationTrackingNotificationChannel.enableVibration(true);

        //Adding location tracking notifications to the manager
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(locationTrackingNotificationChannel);
        }

        //Adding sync notification channel
        NotificationChannel syncNotificationChannel = new NotificationChannel("com.norvalia.syncing",
                "Record Syncing", NotificationManager.IMPORTANCE_LOW);
        syncNotificationChannel.setDescription("These notifications are shown when records are being synced");

        syncNotificationChannel.setLightColor(Color.GREEN);
        syncNotificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Passing null for both sound and attributes makes the channel silent.
        syncNotificationChannel.setSound(null, null);
        syncNotificationChannel.setLightColor(Color.RED);
        syncNotificationChannel.enableVibration(true);

        //Adding sync notifications to the manager
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(syncNotificationChannel);
        }

        //Adding auto trip notification channel
        NotificationChannel autoTripNotificationChannel = new NotificationChannel("com.norvalia.autotrip",
                "Trip Status", NotificationManager.IMPORTANCE_DEFAULT);

        autoTripNotificationChannel.setLightColor(Color.GREEN);
        autoTripNotificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        autoTripNotificationChannel.setSound(null, null);
        autoTripNotificationChannel.setLightColor(Color.RED);
        autoTripNotificationChannel.enableVibration(true);

        //Adding auto trip notifications to the manager
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(autoTripNotificationChannel);
        }
    }
}
