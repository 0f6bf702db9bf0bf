/*
 * Jackson binds each annotated private field directly from the JSON key named in its
 * @JsonProperty, and unknown keys are skipped at both levels.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class represents the response object coming from the server when the scans are posted.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScanOrderResponseModel {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("hasError")
    private boolean hasError;


    public String getMessage() {
        return message;
    }

    public boolean isHasError() {
        return hasError;
    }

    /**
     * Has no getter, and ErrorBean holds order_0 as a list of untyped objects, so the error
     * details are stored but this class gives no way to read them.
     */
    @JsonProperty("error")
    private ErrorBean error;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ErrorBean {

        @JsonProperty("order_0")
        private List<Object> order_0;
    }
}
