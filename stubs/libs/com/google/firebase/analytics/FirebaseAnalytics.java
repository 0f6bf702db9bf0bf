// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): an analytics
// service. It logs the events and properties that the app sends and does nothing more.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "collection enabled: " + enabled);
    }

    public void setUserId(String id) {
        Log.d(TAG, "user id: " + id);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + ": " + value);
    }
}
