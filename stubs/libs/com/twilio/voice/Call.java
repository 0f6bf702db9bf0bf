// Stand-in for Twilio Voice (com.twilio:voice-android, not served): a calling service, replaced by a plain
// stand-in. A voice call and the listener of its states; no call is ever placed.
package com.twilio.voice;

public class Call {
    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }
}
