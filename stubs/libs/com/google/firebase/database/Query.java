// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a
// location whose value listeners get the current value first, then each change under it. Callbacks
// run on the main thread, as the real client calls them.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;
    final String orderByChild;

    Query(FirebaseDatabase database, String path, String orderByChild) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
    }

    public Query orderByChild(String childPath) {
        return new Query(database, path, childPath);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }
}
