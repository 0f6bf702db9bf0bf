/*
 * Turns a call-status string into one call notification. Each updateStatus call makes sure the
 * channel exists, builds the notification with a localized title and the raw status as its text,
 * and posts it under a fixed id so it overwrites the last one. Only RINGING and CONNECTED make it
 * ongoing, so DISCONNECTED and FAILED can be swiped away.
 */
package com.norvalia.tracknext.service.voipService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility

/**
 * Keeps one ongoing notification that shows the state of the current VoIP call.
 */
class VoipNotificationManager(private val context: Context, private val labelsRepository: LabelsRepository) {

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Posts the call status (a VoipConstants.CallStatus name), replacing the previous one.
     */
    fun updateStatus(status: String) {
        // Channels exist only from API 26, and creating one whose id already exists keeps that
        // channel, so repeating this on each update is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "VoIP Calls", NotificationManager.IMPORTANCE_LOW))
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_logo)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentTitle(CommonUtility.getLabel("CALL", context.getString(R.string.CALL), labelsRepository))
                .setContentText(status)
                .setOngoing(status == VoipConstants.CallStatus.RINGING.name || status == VoipConstants.CallStatus.CONNECTED.name)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "com.norvalia.voip"
        /**
         * notify with this same id replaces the previous status instead of adding a second
         * notification.
         */
        private const val NOTIFICATION_ID = 1810360200
    }
}
