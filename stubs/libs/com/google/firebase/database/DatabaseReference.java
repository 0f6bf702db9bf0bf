// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a
// location that the app writes to; the writes are kept in memory.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    /** Sets each value at its path under this location (a key may be a path), as one update. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(FirebaseDatabase.join(path, entry.getKey()), entry.getValue());
        }
        database.write(values);
        return Tasks.forResult(null);
    }

    public void updateChildren(Map<String, Object> update, final CompletionListener listener) {
        updateChildren(update);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(null, DatabaseReference.this);
            }
        });
    }
}
