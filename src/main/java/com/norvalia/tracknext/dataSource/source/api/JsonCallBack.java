/*
 * Receives a JSON object response; handlers may throw JSONException while reading it.
 */
package com.norvalia.tracknext.dataSource.source.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallBack extends ErrorCallBack{

    void onSuccess(JSONObject response) throws JSONException;
}
