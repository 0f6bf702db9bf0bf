// Stand-in for Firebase Instance ID (the served firebase-iid fetches its token from Google's instance
// id server, which can't be had here): the id and token of this app instance.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
