// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a copy of
// the data at a location. A node with children reads as a HashMap; integers read as Long, other
// numbers as Double.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final String orderByChild;

    DataSnapshot(String key, Object value, String orderByChild) {
        this.key = key;
        this.value = value;
        this.orderByChild = orderByChild;
    }

    /**
     * Keys that look like array indices still read back as a HashMap here, while the real client
     * can return such a node as a List.
     */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String part : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            last = part;
        }
        return new DataSnapshot(last, node, null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue(), null));
            }
        }
        Collections.sort(children, new Comparator<DataSnapshot>() {
            @Override
            public int compare(DataSnapshot a, DataSnapshot b) {
                if (orderByChild != null) {
                    int byChild = compareValues(a.child(orderByChild).value, b.child(orderByChild).value);
                    if (byChild != 0) {
                        return byChild;
                    }
                }
                // Ties fall back to plain string order of the keys here, so "10" sorts before "9";
                // the real client puts integer-like keys first, in numeric order.
                return a.key.compareTo(b.key);
            }
        });
        return children;
    }

    /** Missing values first, then false, true, numbers, strings, and nodes last. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
