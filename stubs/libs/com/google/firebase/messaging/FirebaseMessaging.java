// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): a
// messaging service. Topic subscriptions are logged; messages reach the app through
// FirebaseMessagingService.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribed to " + topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Log.d("FirebaseMessaging", "unsubscribed from " + topic);
        return Tasks.forResult(null);
    }
}
