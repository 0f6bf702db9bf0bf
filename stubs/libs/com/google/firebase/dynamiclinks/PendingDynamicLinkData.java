// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): the
// data of a received link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
