// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): a sign-in
// service, held per Firebase app. Creating an account or signing in accepts the email and password and
// makes that user the current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    private Task<AuthResult> signIn(String email) {
        final FirebaseUser user = new FirebaseUser(email);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
