// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): a settings
// service with no values published for the app, held per Firebase app. A fetch succeeds with nothing
// new, so activate changes nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = INSTANCES.get(app.getName());
        if (config == null) {
            config = new FirebaseRemoteConfig();
            INSTANCES.put(app.getName(), config);
        }
        return config;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
