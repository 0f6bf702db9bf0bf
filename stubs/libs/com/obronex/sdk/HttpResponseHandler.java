// Stand-in for the part of the card-reader SDK (com.obronex.sdk) missing from the tree: the handler
// that HttpClientUtils hands each server answer or error to.
package com.obronex.sdk;

public interface HttpResponseHandler {
    void handleResponse(String response, int requestCode, Object context);

    void handleError(Exception exception, String message, int requestCode, Object context);
}
