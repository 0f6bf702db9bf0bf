package com.norvalia.tracknext.service.wakefullBroadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * Keeps location tracking alive: setAlarms schedules a repeating alarm to this receiver, which
 * starts the location service again for a logged-in user if it has stopped.
 */
public class KeepOnLocationServiceReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = KeepOnLocationServiceReceiver.class.getSimpleName();
    private static final int REQUEST_CODE = 7;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Not Hilt-injected: the repository comes from the application-level entry point.
            UserRepository userRepository = EntryPointAccessors.fromApplication(context.getApplicationContext(),
                    KeepOnLocationServiceReceiverEntryPoint.class).userRepository();
            if (userRepository.isUserLoggedIn()) {
                CommonUtility.startServiceWithoutMode(context, TAG);
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    /**
     * Replaces any earlier alarm of this receiver with one that fires every 15 minutes.
     */
    public void setAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, KeepOnLocationServiceReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarmIntent);
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface KeepOnLocationServiceReceiverEntryPoint {
        UserRepository userRepository();
    }
}
