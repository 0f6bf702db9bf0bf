// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): a
// monitoring service. It logs the instrumented connection and hands it back unchanged.
package com.google.firebase.perf.network;

import android.util.Log;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        Log.d("FirebasePerf", "instrument " + connection);
        return connection;
    }
}
