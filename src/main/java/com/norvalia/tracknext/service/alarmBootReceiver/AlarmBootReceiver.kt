/*
 * Restores background scheduling when the device finishes booting. On API 24 and above it
 * schedules the location job, appends a timestamped line to a heartbeat file, builds a greeting
 * from labels and stored preferences, and schedules a notification job that carries that greeting.
 * Below API 24 it sets alarms on two receiver instances instead. Both branches read the IS_PRESENT
 * preference and the login state and pass them to the scheduler they use. Any exception thrown
 * while scheduling is caught and printed, so onReceive returns normally.
 */
package com.norvalia.tracknext.service.alarmBootReceiver

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.alarmReciever.AlarmReceiver
import com.norvalia.tracknext.service.locationJobScheduler.LocationReceiverUtil
import com.norvalia.tracknext.service.notificationJobService.NotificationReceiverUtil
import com.norvalia.tracknext.service.wakefullBroadcast.KeepOnLocationServiceReceiver
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Listens for the [Intent.ACTION_BOOT_COMPLETED] broadcast and reschedules the location job
 * and greeting notification (API 24+) or the location alarms (older versions).
 */
@AndroidEntryPoint
class AlarmBootReceiver : Hilt_AlarmBootReceiver() {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created once for each receiver instance and used only on the branch below API 24.
     */
    private val alarmReceiver = AlarmReceiver()
    private val keepOnLocationServiceReceiver = KeepOnLocationServiceReceiver()

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before anything else, because the generated Hilt base class injects the
        // lateinit fields here and reading them earlier would throw
        // UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        // A null action or any other broadcast action falls through and does nothing.
        if (intent.action != null && intent.action == Intent.ACTION_BOOT_COMPLETED) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocationReceiverUtil.scheduleJob(context)
                    // A failure to write this line is handled inside writeDataToFile and does not
                    // stop the greeting and notification steps below.
                    writeDataToFile(
                        DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        ) + " : " + "Job Scheduled", "heartbeat.txt",
                        context
                    )
                    // The greeting is the Hello label, a space, the stored DELIVERY_MEDIUM_NAME,
                    // "! " and then the All_set_for_work label. For example, the labels "Hello"
                    // and "All set for work." with the name "Driver" give "Hello Driver! All set
                    // for work.".
                    val sb: StringBuilder = StringBuilder()
                    val wishingMessage: String =
                        context.resources.getString(R.string.Hello)
                    sb.append(
                        CommonUtility.getLabel(
                            "Hello",
                            wishingMessage,
                            labelsRepository
                        )
                    ).append(
                        " "
                    )
                    sb.append(preferencesManager.readString("DELIVERY_MEDIUM_NAME")).append(
                        "! "
                    )
                    val alertMessage: String = context.resources.getString(
                        R.string.All_set_for_work
                    )
                    sb.append(
                        CommonUtility.getLabel(
                            "All_set_for_work",
                            alertMessage,
                            labelsRepository
                        )
                    )
                    val isPresent = preferencesManager.readBoolean("IS_PRESENT")
                    val isLogin: Boolean = userRepository.isUserLoggedIn()
                    // The presence and login flags are passed to the notification job together
                    // with the finished greeting.
                    NotificationReceiverUtil.scheduleJob(
                        context,
                        isPresent,
                        isLogin,
                        sb.toString()
                    )
                } else {
                    // Reads the same presence and login inputs as the newer branch, but applies
                    // them through alarms set on both receivers.
                    val isPresent = preferencesManager.readBoolean("IS_PRESENT")
                    val isLogin: Boolean = userRepository.isUserLoggedIn()
                    alarmReceiver.setAlarms(context, isPresent, isLogin)
                    keepOnLocationServiceReceiver.setAlarms(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Appends a line of data to the given file in the app's "LNNotes" download folder.
         *
         * @param data line to append
         * @param file name of the file
         */
        fun writeDataToFile(data: String, file: String?, context: Context) {
            val path = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "LNNotes"
            )

            var success = true
            // If the folder cannot be created, mkdirs returns false, success becomes false and
            // nothing is written.
            if (!path.exists()) {
                success = success && path.mkdirs()
            }
            if (success) {
                val outFile = File(path, file)
                var outputStream: FileOutputStream? = null
                try {
                    // The stream is opened in append mode, so each call adds one
                    // newline-terminated line and keeps the earlier lines.
                    outputStream = FileOutputStream(outFile, true)
                    outputStream.write("$data\n".toByteArray())
                    outputStream.flush()
                } catch (e: IOException) {
                    // Write failures are logged and reported to Crashlytics instead of being
                    // thrown, so callers such as onReceive carry on.
                    LoggerUtility.PrintTrace(e)
                    FirebaseCrashlytics.getInstance().recordException(
                        e
                    )
                } finally {
                    // The stream stays null if opening it failed, so close is only attempted on a
                    // stream that was opened. A failure while closing is reported and printed but
                    // not rethrown.
                    if (outputStream != null) {
                        try {
                            outputStream.close()
                        } catch (e: IOException) {
                            FirebaseCrashlytics.getInstance().recordException(
                                e
                            )
                            println("Error while closing stream: $e")
                        }
                    }
                }
            }
        }
    }
}
