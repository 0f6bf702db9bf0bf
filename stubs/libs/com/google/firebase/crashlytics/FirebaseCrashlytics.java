// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): a crash
// reporting service. It logs what the app reports and does nothing more.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recordException", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "collection enabled: " + enabled);
    }

    public void setUserId(String identifier) {
        Log.d(TAG, "user id: " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }
}
