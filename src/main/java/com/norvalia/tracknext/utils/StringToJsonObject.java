/*
 * Parses a string into a JSONObject and logs the result. On malformed input it logs the error and
 * returns an empty object instead of throwing.
 */
package com.norvalia.tracknext.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class StringToJsonObject {
    public static JSONObject convertToJSON(String data){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(data);
            LoggerUtility.i(StringToJsonObject.class.getSimpleName(),jsonObject.toString());
        } catch (JSONException err) {
            LoggerUtility.i(StringToJsonObject.class.getSimpleName(),err.toString());
        }
        return jsonObject;
    }
}
