package com.norvalia.tracknext.service.voipService

/**
 * Values shared by the VoIP call listener and the screens that receive its broadcasts.
 */
object VoipConstants {
    /** Call states sent, by name, as TWILIO_VOIP_CALL_STATUS. */
    enum class CallStatus { RINGING, CONNECTED, DISCONNECTED, FAILED }
}
