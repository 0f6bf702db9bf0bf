package com.norvalia.tracknext.ui.voipcall.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvalia.fieldforce.R
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.norvalia.tracknext.service.voipService.VoipConstants

/**
 * Call screen of a VoIP call. VoipCallListener reports the call's states to the open instance,
 * which shows them and closes when the call ends or fails.
 */
class VoipCallActivity : AppCompatActivity() {

    private var activeCall: Call? = null
    private lateinit var tvStatus: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voip_call)
        tvStatus = findViewById(R.id.tv_message)
        activeInstance = this
    }

    fun setActiveCall(call: Call) {
        activeCall = call
    }

    fun onCallRinging() {
        showStatus(VoipConstants.CallStatus.RINGING)
    }

    fun onCallConnected() {
        showStatus(VoipConstants.CallStatus.CONNECTED)
    }

    fun onCallDisconnected() {
        showStatus(VoipConstants.CallStatus.DISCONNECTED)
        activeCall = null
        finish()
    }

    fun onCallFailed(callException: CallException) {
        tvStatus.text = "${VoipConstants.CallStatus.FAILED.name}: ${callException.message ?: ""}"
        activeCall = null
        finish()
    }

    private fun showStatus(status: VoipConstants.CallStatus) {
        tvStatus.text = status.name
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activeInstance === this) {
            activeInstance = null
        }
    }

    companion object {
        /** The call screen now open, or null; the listener updates it directly. */
        var activeInstance: VoipCallActivity? = null
    }
}
