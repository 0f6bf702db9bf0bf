/*
 * Schedules and cancels a single periodic job that runs NotificationJobService every three hours,
 * passing the presence flag, the login state and the message as extras. Both methods use the same
 * fixed job id, so scheduling again replaces the existing job with new extras, and cancelJob
 * removes whichever job is pending.
 */
package com.norvalia.tracknext.service.notificationJobService;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.norvalia.tracknext.utils.LoggerUtility;

public class NotificationReceiverUtil {
    public static final String TAG
            = NotificationReceiverUtil.class.getSimpleName();

    /**
     * Shared by scheduleJob and cancelJob; changing it would leave a job scheduled under the old
     * id that cancelJob can no longer reach.
     */
    private static int jobId = 5555;

    public static void scheduleJob(Context context,
            boolean isUserPresent, boolean isUserLoggedIn, String message) {
        ComponentName serviceComponent =
                new ComponentName(context, NotificationJobService.class);
        PersistableBundle extras = new PersistableBundle();
        extras.putBoolean("isUserPresent", isUserPresent);
        extras.putBoolean("isUserLoggedIn", isUserLoggedIn);
        extras.putString("message", message);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
        // 3 × 60 × 60 × 1000 gives 10,800,000 ms.
        builder.setPeriodic(3 * 60 * 60 * 1000); // 3 Hours
        builder.setExtras(extras);
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if(jobScheduler != null) {
            try {
                // Failures are only logged, so callers get no signal that the job was not
                // scheduled.
                jobScheduler.schedule(builder.build());
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }
    }

    public static void cancelJob(Context context) {
        try {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);

            if (jobScheduler != null)
                jobScheduler.cancel(jobId);
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }
}
