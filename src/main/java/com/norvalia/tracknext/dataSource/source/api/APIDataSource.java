/*
 * Sends JSON requests whose results and errors reach the caller through an array or object
 * callback, not a return value.
 */
package com.norvalia.tracknext.dataSource.source.api;

public interface APIDataSource {

    void jsonArrayRequest(int method, boolean isLoader, String endPoint, final String params, final JsonArrayCallBack jsonArrayCallBack);

    void jsonObjectRequest(int method, boolean isLoader, String endPoint, final String params, final JsonCallBack jsonCallBack);
}
