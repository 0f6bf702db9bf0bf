/*
 * Handles Twilio call events and sends each status to three places: the open call screen if there
 * is one, the ongoing-call notification, and a local broadcast. Connect failure, connected,
 * disconnected and ringing each send the same broadcast action with a different status.
 * Reconnecting and reconnected send nothing.
 */
package com.norvalia.tracknext.service.voipService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvalia.tracknext.ui.voipcall.activity.VoipCallActivity
import com.twilio.voice.Call
import com.twilio.voice.CallException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository

@AndroidEntryPoint
class VoipCallListener : Service, Call.Listener {
    @Inject lateinit var labelsRepository: LabelsRepository
    lateinit var context: Context
    private lateinit var voipNotificationManager: VoipNotificationManager

    constructor()

    /**
     * Callbacks need this constructor, because context and voipNotificationManager are lateinit
     * and set only here; an instance made with the no-argument constructor throws on its first
     * callback.
     */
    constructor(appContext: Context, labelsRepository: LabelsRepository) : this() {
        this.context = appContext
        this.labelsRepository = labelsRepository
        voipNotificationManager = VoipNotificationManager(this.context, labelsRepository)
    }

    override fun onConnectFailure(call: Call, callException: CallException) {
        VoipCallActivity.activeInstance?.onCallFailed(callException)

        var status = VoipConstants.CallStatus.FAILED
        voipNotificationManager.updateStatus(status.toString())
        // The status goes out under the TWILIO_VOIP_CALL_STATUS extra, which
        // VoipCallBroadcastReceiver reads and forwards to its screen.
        val intent = Intent("TWILIO_VOIP_CALL_UPDATE")
        intent.putExtra("TWILIO_VOIP_CALL_STATUS", status.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun onConnected(call: Call) {
        // The call screen gets the Call object before it is told about the connection.
        VoipCallActivity.activeInstance?.setActiveCall(call)
        VoipCallActivity.activeInstance?.onCallConnected()

        var status = VoipConstants.CallStatus.CONNECTED
        voipNotificationManager.updateStatus(status.toString())
        val intent = Intent("TWILIO_VOIP_CALL_UPDATE")
        intent.putExtra("TWILIO_VOIP_CALL_STATUS", status.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun onDisconnected(call: Call, e: CallException?) {
        VoipCallActivity.activeInstance?.onCallDisconnected()

        var status = VoipConstants.CallStatus.DISCONNECTED
        voipNotificationManager.updateStatus(status.toString())
        val intent = Intent("TWILIO_VOIP_CALL_UPDATE")
        intent.putExtra("TWILIO_VOIP_CALL_STATUS", status.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * No status, notification change or broadcast is sent here, so screens keep the last status
     * they received.
     */
    override fun onReconnected(call: Call) {}

    override fun onReconnecting(call: Call, callException: CallException) {}

    override fun onRinging(call: Call) {
        VoipCallActivity.activeInstance?.onCallRinging()

        var status = VoipConstants.CallStatus.RINGING
        voipNotificationManager.updateStatus(status.toString())
        val intent = Intent("TWILIO_VOIP_CALL_UPDATE")
        intent.putExtra("TWILIO_VOIP_CALL_STATUS", status.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Returns null, so clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object
}
