// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): an error
// of a read or write. The in-memory database reports none.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;
    private final String details;

    DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
