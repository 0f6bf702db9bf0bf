/*
 * Schedules and cancels one periodic JobScheduler job that runs LocationJobService. Both functions
 * use the same fixed job id, so cancelJob removes exactly the job that scheduleJob registered.
 * Scheduling again under that id replaces the existing job rather than adding a second one.
 */
package com.norvalia.tracknext.service.locationJobScheduler

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import com.norvalia.tracknext.utils.LoggerUtility

object LocationReceiverUtil {

    private val TAG = LocationReceiverUtil::class.java.simpleName
    /**
     * Shared by scheduleJob and cancelJob, so changing it leaves any job already scheduled under
     * the old id in place.
     */
    private const val jobId = 4444


    @JvmStatic
    fun scheduleJob(context: Context) {
        val serviceComponent = ComponentName(context, LocationJobService::class.java)
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // 900000 ms is 15 × 60 × 1000.
        builder.setPeriodic(900000L) // 15 mins

        val jobScheduler = context.getSystemService(JobScheduler::class.java)
        // If the service is unavailable nothing happens, and a failure from schedule is only
        // logged, not rethrown.
        jobScheduler?.let {
            try {
                jobScheduler.schedule(builder.build())
            } catch (e: Exception) {
                LoggerUtility.e(TAG, e.message)
            }
        }
    }

    @JvmStatic
    fun cancelJob(context: Context) {
        try {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            jobScheduler?.cancel(jobId)
        } catch (e: java.lang.Exception) {
            LoggerUtility.e(TAG, e.message)
        }
    }

}
