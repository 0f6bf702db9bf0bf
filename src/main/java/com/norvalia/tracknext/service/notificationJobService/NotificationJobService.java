/*
 * Runs as a scheduled job that posts a reminder notification carrying the job's message, but only
 * for a user who is logged in and not marked present, and only between 07:00 and 19:59 local time.
 * onStartJob returns false because all of its work finishes synchronously.
 */
package com.norvalia.tracknext.service.notificationJobService;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NotificationUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotificationJobService extends JobService {
    public static final String TAG
            = NotificationJobService.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters params) {
        LoggerUtility.e(TAG, "onStartJob");
        // Missing extras read as false and null, so a job scheduled without them posts nothing.
        setAlarms(params.getExtras().getBoolean("isUserPresent"),
                params.getExtras().getBoolean("isUserLoggedIn"),
                params.getExtras().getString("message"));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public void setAlarms(boolean isUserPresent,
                          boolean isUserLoggedIn, String message) {

        if(isUserLoggedIn && !isUserPresent) {
            Calendar cal= GregorianCalendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);
            // Both bounds are inclusive on the hour, so 19:45 (hour 19) still notifies while 20:00
            // does not.
            if(currentHour >= 7 && currentHour <= 19) {
                NotificationUtil.sendActionNotification(this,
                        message,new Intent(),  5, -5);
            }
        }
    }
}
