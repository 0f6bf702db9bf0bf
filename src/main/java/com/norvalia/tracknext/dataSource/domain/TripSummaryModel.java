/*
 * Wraps a trip summary response with status, message, error flag, an untyped data list and an
 * ErrorBean, and keeps the request key names "startDt" and "endDt" as shared static strings.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripSummaryModel {

    private boolean hasError;
    public static String requestStartDt = "startDt";

    public static String requestEndDt = "endDt";

    private List<Object> data;
    private ErrorBean error;

    private int status;
    private String message;

    /**
     * ErrorBean has no toString of its own, so error prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "TripSummaryModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", hasError=" + hasError +
                ", data=" + data +
                ", error=" + error +
                '}';
    }

    public static class ErrorBean {
        /**
         * Gson maps the JSON key "message" here to a list of strings, unlike the outer
         * single-string message.
         */
        @SerializedName("message")
        private List<String> message;
        private Object code;
        private Object key;
    }
}
