/*
 * Watches the call state and brings the app back to the front once an off-hook call has ended. An
 * off-hook state sets the onCall flag; the next idle state clears it, stops this listener and
 * starts the app's launch activity. Signal strength changes are turned into a level, and any
 * failure is sent to Crashlytics.
 */
package com.norvalia.tracknext.utils;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MyPhoneListener extends PhoneStateListener {
    public Context mContext;
    /**
     * Only the off-hook case sets this flag, so an idle report after ringing alone, with no
     * off-hook in between, does not relaunch the app.
     */
    private boolean onCall = false;

    public MyPhoneListener(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        boolean trueValue = true;
        boolean falseValue = false;
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: {

                LoggerUtility.e("MyPhoneListener",
                        "MyPhoneListener - CALL_STATE_IDLE - "
                                + (TelephonyManager.CALL_STATE_IDLE == state ? trueValue : falseValue));
                LoggerUtility.e("MyPhoneListener", "MyPhoneListener -   onCall " + onCall);
                if (onCall) {
                    onCall = false;
                    ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
                    Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // activity. REORDER_TO_FRONT brings an existing instance of the launch
                    // activity forward rather than stacking a new one.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    launchIntent.setPackage(null);
                    mContext.startActivity(launchIntent);
                }
                break;

            }
            case TelephonyManager.CALL_STATE_OFFHOOK:
                LoggerUtility.e("MyPhoneListener",
                        "MyPhoneListener - CALL_STATE_OFFHOOK - "
                                + (TelephonyManager.CALL_STATE_OFFHOOK == state ? trueValue : falseValue));
                onCall = true;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                LoggerUtility.e("MyPhoneListener",
                        "MyPhoneListener - CALL_STATE_RINGING - "
                                + (TelephonyManager.CALL_STATE_RINGING == state ? trueValue : falseValue));

                break;
        }
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        try {
            int level = 0;
            if (signalStrength.isGsm()) {
                level = signalStrength.getGsmSignalStrength();
            } else {
                // CDMA strength is mapped from dBm as asu = dBm + 113 and level = asu / 2 with
                // integer division, so -85 dBm gives asu 28 and level 14.
                int dbm = signalStrength.getCdmaDbm();
                int asu = dbm + 113;
                level = asu / 2;
            }
            signalStrength.isGsm();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
    }

}
