/*
 * Receives a successful JSON array response, or an APIError through onError.
 */
package com.norvalia.tracknext.dataSource.source.api;

import org.json.JSONArray;

public interface JsonArrayCallBack extends ErrorCallBack{

    void onSuccess(JSONArray response);
}
