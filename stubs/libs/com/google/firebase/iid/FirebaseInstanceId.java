// Stand-in for Firebase Instance ID (the served firebase-iid fetches its token from Google's instance
// id server, which can't be had here): gives each Firebase app a generated id and token, kept for the
// life of the process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final Map<String, FirebaseInstanceId> INSTANCES = new HashMap<>();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        FirebaseInstanceId instance = INSTANCES.get(app.getName());
        if (instance == null) {
            instance = new FirebaseInstanceId();
            INSTANCES.put(app.getName(), instance);
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }

            @Override
            public String toString() {
                return "InstanceIdResult{id=" + id + "}";
            }
        });
    }
}
