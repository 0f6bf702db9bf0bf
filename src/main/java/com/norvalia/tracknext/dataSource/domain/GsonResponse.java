/*
 * Models a general JSON reply envelope with a status, a message, a free-form data payload, a
 * nested error block and two flags, read by Jackson through the annotated constructors. Only
 * status and message have getters here.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GsonResponse {

    private int status;
    private String message;
    /**
     * Typed Object, so Jackson fills it with whatever shape the JSON holds: a map for an object, a
     * list for an array, or a string, number or boolean.
     */
    private Object data;
    private ErrorBean error;
    private boolean hasError;
    private boolean moreResultsExists;


    public GsonResponse(@JsonProperty("status") int status, @JsonProperty("message") String message,
                        @JsonProperty("data") Object data, @JsonProperty("error") ErrorBean error, @JsonProperty("hasError") boolean hasError,
                        @JsonProperty("moreResultsExists") boolean moreResultsExists) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.error = error;
        this.hasError = hasError;
        this.moreResultsExists = moreResultsExists;
    }

    public GsonResponse() {
    }
    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }



    /**
     * Nested error block read through its own annotated constructor; message is read as a list of
     * strings, so a JSON array is expected there, while key and code accept any JSON value.
     */
    public static class ErrorBean {

        private Object key;
        private Object code;
        private List<String> message;

        public ErrorBean(@JsonProperty("key") Object key, @JsonProperty("code") Object code, @JsonProperty("message") List<String> message) {
            this.key = key;
            this.code = code;
            this.message = message;
        }

        public ErrorBean() {
        }
    }
}
