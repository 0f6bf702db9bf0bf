// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): a link
// service. It logs the intent and resolves the link that the intent opens (its data), or none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Log.d("FirebaseDynamicLinks", "getDynamicLink " + intent);
        return Tasks.forResult(intent == null || intent.getData() == null ? null : new PendingDynamicLinkData(intent.getData()));
    }
}
