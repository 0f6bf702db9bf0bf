/*
 * Maps the server's JSON reply to a tracking upload through Jackson: an integer status, an error
 * flag, and a nested data object holding message strings and a list of previous times. Unknown
 * JSON properties are ignored at both levels rather than failing the parse.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Model Class for server tracking response
 */


@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingResponse {

    @JsonProperty("status")
    private int status;
    @JsonProperty("data")
    private DataBean data;
    @JsonProperty("hasError")
    private boolean hasError;

    public TrackingResponse() {
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public TrackingResponse(@JsonProperty("status") int status, @JsonProperty("data") DataBean data, @JsonProperty("hasError") boolean hasError) {
        this.status = status;
        this.data = data;
        this.hasError = hasError;
    }

    /**
     * Static, so Jackson can create it without an enclosing TrackingResponse instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {

        @JsonProperty("msg")
        private List<String> msg;
        @JsonProperty("previousTimes")
        private List<Long> previousTimes;

        public DataBean() {
        }

        /**
         * Returns null when the reply had no previousTimes property.
         */
        public List<Long> getPreviousTimes() {
            return previousTimes;
        }


        public DataBean(@JsonProperty("msg") List<String> msg, @JsonProperty("previousTimes") List<Long> previousTimes) {
            this.msg = msg;
            this.previousTimes = previousTimes;
        }
    }
}
