// Stand-in for Twilio Voice (com.twilio:voice-android, not served): a calling service, replaced by a plain
// stand-in. The error of a failed or dropped call.
package com.twilio.voice;

public class CallException extends Exception {
    public CallException(String message) {
        super(message);
    }
}
