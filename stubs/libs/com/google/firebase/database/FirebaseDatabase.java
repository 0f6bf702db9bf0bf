// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): one
// in-memory JSON tree per Firebase app. Writes replace the value at a path (null removes it) and
// notify the value listeners above and below that path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private final HashMap<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static String[] split(String path) {
        // No character is rejected here, so keys containing '.', '#', '$', '[' or ']' are
        // accepted, where the real client throws.
        String trimmed = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    static String join(String parent, String child) {
        return String.join("/", split(parent + "/" + child));
    }

    /** Deep copy of a stored value: nodes as HashMap, integers as Long, other numbers as Double. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> node = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> node = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                node.put(String.valueOf(i), list.get(i));
            }
            return copy(node);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String part : split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return copy(node);
    }

    /** Writes each value at its path as one update, then notifies each affected listener once. */
    void write(Map<String, Object> values) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String written = put(split(entry.getKey()), copy(entry.getValue()));
                for (Registration registration : registrations) {
                    String listened = registration.query.path;
                    if ((isWithin(written, listened) || isWithin(listened, written)) && !affected.contains(registration)) {
                        affected.add(registration);
                    }
                }
            }
        }
        for (Registration registration : affected) {
            deliver(registration.query, registration.listener, false);
        }
    }

    @SuppressWarnings("unchecked")
    private String put(String[] parts, Object stored) {
        if (parts.length == 0) {
            root.clear();
            // A non-map value written at the root is dropped and leaves an empty tree, whereas the
            // real database stores it there.
            if (stored instanceof Map) {
                root.putAll((Map<String, Object>) stored);
            }
            return "";
        }
        List<Map<String, Object>> trail = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            trail.add(node);
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (stored == null) {
            node.remove(parts[parts.length - 1]);
            // remove the parents left empty, as a node without children does not exist
            for (int i = parts.length - 2; i >= 0 && node.isEmpty(); i--) {
                node = trail.get(i);
                node.remove(parts[i]);
            }
        } else {
            node.put(parts[parts.length - 1], stored);
        }
        return String.join("/", parts);
    }

    private static boolean isWithin(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        if (!once) {
            registrations.add(new Registration(query, listener));
        }
        deliver(query, listener, once);
    }

    /**
     * Drops this listener from every location it was added to, not only from the query it is
     * removed through, as the real client does.
     */
    synchronized void removeListener(ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
    }

    private synchronized boolean isListening(ValueEventListener listener) {
        for (Registration registration : registrations) {
            if (registration.listener == listener) {
                return true;
            }
        }
        return false;
    }

    /** Posts the value to the main thread; a listener removed meanwhile gets nothing. */
    private void deliver(Query query, final ValueEventListener listener, final boolean once) {
        String[] parts = split(query.path);
        final DataSnapshot snapshot = new DataSnapshot(parts.length == 0 ? null : parts[parts.length - 1],
                read(query.path), query.orderByChild);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (once || isListening(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
