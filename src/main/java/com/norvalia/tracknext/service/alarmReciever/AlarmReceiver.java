/*
 * Schedules an inexact repeating wake-up alarm whose broadcast comes back to this receiver, which
 * hands the same intent to NotificationSchedulingService under a wake lock. setAlarms either
 * schedules or cancels that alarm depending on its two flags, and it toggles whether
 * AlarmBootReceiver is enabled.
 */
package com.norvalia.tracknext.service.alarmReciever;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver;
import com.norvalia.tracknext.service.notificationScheduling.NotificationSchedulingService;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Only setAlarms assigns this field, so on an instance where setAlarms never ran, cancelAlarm
     * cancels nothing but still disables the boot receiver.
     */
    private AlarmManager mAlarmMgr;

    public void cancelAlarm(Context context, PendingIntent mAlarmIntent) {
        if (mAlarmMgr != null) {
            mAlarmMgr.cancel(mAlarmIntent);
        }
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // Redirecting the incoming intent to the service keeps its extras, such as NOTIFY. Any
            // failure is printed and swallowed, so the broadcast still finishes.
            startWakefulService(context, (intent.setComponent(new ComponentName(context.getPackageName(), NotificationSchedulingService.class.getName()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAlarms(Context context, boolean isStartDayRequired, boolean isFeatureActivated) {

        Intent intent = new Intent(context, AlarmReceiver.class);
        mAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (isFeatureActivated) {
            if (!isStartDayRequired) {
                // Request code 5 must match the code used in both cancel branches. Extras are not
                // part of PendingIntent matching, so their plain intent still finds the alarm
                // scheduled here.
                int notiId = 5;

                intent.putExtra("NOTIFY", notiId);

                PendingIntent mAlarmIntent = PendingIntent.getBroadcast(
                        context, notiId, intent, 0);
                // Repeats every three hours
                mAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
                                10800000L,
                        10800000L, mAlarmIntent);

            } else {
                // Both a required start day and a deactivated feature lead to cancelling the
                // alarm.
                cancelAlarm(context, PendingIntent.getBroadcast(
                        context, 5, intent, 0));
            }
        } else {
            cancelAlarm(context, PendingIntent.getBroadcast(
                    context, 5, intent, 0));
        }
        // This runs after every branch, so even after cancelAlarm disables the boot receiver,
        // setAlarms always ends with it enabled.
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        );
    }
}
