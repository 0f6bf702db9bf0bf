// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): keeps the
// uploaded files in memory, by path, per Firebase app.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance(FirebaseApp app) {
        FirebaseStorage storage = INSTANCES.get(app.getName());
        if (storage == null) {
            storage = new FirebaseStorage(app.getOptions().getStorageBucket());
            INSTANCES.put(app.getName(), storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
