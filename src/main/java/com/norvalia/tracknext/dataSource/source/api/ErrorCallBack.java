/*
 * Callback for request failures, receiving the error as an APIError.
 */
package com.norvalia.tracknext.dataSource.source.api;

public interface ErrorCallBack {
    void onError(APIError error);
}
