// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): the
// service base class. The system starts the service with a MESSAGING_EVENT intent for a message, or a
// NEW_TOKEN intent for a new token; each is handed to the subclass on a worker thread, one at a time.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                        onNewToken(intent.getStringExtra("token"));
                    } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    }
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
