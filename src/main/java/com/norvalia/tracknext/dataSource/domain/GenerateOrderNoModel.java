/*
 * Receives a JSON reply through Jackson, which builds it with the annotated constructor, and
 * exposes its status, message and data to callers.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON keys other than the five constructor properties are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GenerateOrderNoModel {

    private int status;
    private String message;
    private Object referenceId;
    private String data;
    private boolean hasError;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }


    public GenerateOrderNoModel(@JsonProperty("status") int status, @JsonProperty("message") String message,
                       @JsonProperty("referenceId") Object referenceId, @JsonProperty("data") String data, @JsonProperty("hasError") boolean hasError) {
        this.status = status;
        this.message = message;
        this.referenceId = referenceId;
        this.data = data;
        this.hasError = hasError;
    }

    public GenerateOrderNoModel() {
    }
}
