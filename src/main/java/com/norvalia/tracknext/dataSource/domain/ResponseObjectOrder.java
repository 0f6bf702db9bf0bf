/*
 * Maps an error-bearing server response onto Java objects with Jackson. The top level carries
 * status, message and hasError, and error holds an ErrorBean whose order_0 list carries Order0Bean
 * entries, each with a key, a code and a list of message strings. Every level ignores unknown JSON
 * keys, so extra server fields do not make parsing fail. Callers reach a message text through
 * getError(), then getOrder_0(), then getMessage(), and each step can return null.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseObjectOrder {

    /**
     * data : null
     * message : '{"order_0":Duplicate record found locally for the shipment details id 954}'. Please Process
     * referenceId : null
     * error : {"order_0":[{"key":"order_0","code":null,"message":["Duplicate record found locally for the shipment details id 954"]}]}
     * status : 500
     * hasError : true
     */

    private Object data;
    private String message;
    private Object referenceId;
    private ErrorBean error;
    /**
     * Primitive fields: a missing status reads as 0 and a missing hasError as false.
     */
    private int status;
    private boolean hasError;

    public ErrorBean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasError() {
        return hasError;
    }

    public ResponseObjectOrder() {
    }

    public ResponseObjectOrder(@JsonProperty("data") Object data,
                               @JsonProperty("message") String message,
                               @JsonProperty("referenceId") Object referenceId,
                               @JsonProperty("error") ErrorBean error,
                               @JsonProperty("status") int status,
                               @JsonProperty("hasError") boolean hasError) {
        this.data = data;
        this.message = message;
        this.referenceId = referenceId;
        this.error = error;
        this.status = status;
        this.hasError = hasError;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ErrorBean {

        /**
         * Only the order_0 key is mapped; errors under any other key are dropped because unknown
         * keys are ignored.
         */
        private List<Order0Bean> order_0;


        public ErrorBean() {
        }

        public List<Order0Bean> getOrder_0() {
            return order_0;
        }

        public ErrorBean(@JsonProperty("order_0") List<Order0Bean> order_0) {
            this.order_0 = order_0;
        }


        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Order0Bean {
            /**
             * key : order_0
             * code : null
             * message : ["Duplicate record found locally for the shipment details id 954"]
             */

            private String key;
            private Object code;
            /**
             * A list, since one error entry can carry several message strings.
             */
            private List<String> message;


            public Order0Bean() {
            }

            public List<String> getMessage() {
                return message;
            }

            public Order0Bean(@JsonProperty("key") String key,
                              @JsonProperty("code") Object code,
                              @JsonProperty("message") List<String> message) {
                this.key = key;
                this.code = code;
                this.message = message;
            }
        }
    }
}
