/*
 * Maps the reply to an order scan: a status code, a message, an error flag, and a data block with
 * the shipment id, order number, destination node name and destination address. Both classes are
 * Serializable and ignore unknown keys. Each offers a no-argument constructor alongside one that
 * takes every annotated property. Only getters are exposed, so once built, a reply can be read but
 * not changed through this class.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderScanModel implements Serializable {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("data")
    private DataBean data;

    /**
     * Read through isHasError. It is carried separately from status, and this class does not
     * relate the two.
     */
    @JsonProperty("hasError")
    private boolean hasError;

    public OrderScanModel(
            @JsonProperty("status") int status,
            @JsonProperty("message") String message,
            @JsonProperty("data") DataBean data,
            @JsonProperty("hasError") boolean hasError) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.hasError = hasError;
    }

    public OrderScanModel() {

    }

    public DataBean getData() {
        return data;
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean implements Serializable {


        /**
         * Starts true in every DataBean, whichever constructor runs. It has no annotation and no
         * accessor in this class.
         */
        private boolean isChecked = true;

        @JsonProperty("shipmentId")
        private long shipmentId;

        @JsonProperty("orderNo")
        private String orderNo;

        @JsonProperty("destClientNodeName")
        private String destClientNodeName;

        @JsonProperty("destinationAddr")
        private String destinationAddr;

        public DataBean(
                @JsonProperty("shipmentId") long shipmentId,
                @JsonProperty("orderNo") String orderNo,
                @JsonProperty("destClientNodeName") String destClientNodeName,
                @JsonProperty("destinationAddr") String destinationAddr
        ) {
            this.shipmentId = shipmentId;
            this.orderNo = orderNo;
            this.destClientNodeName = destClientNodeName;
            this.destinationAddr = destinationAddr;
        }

        public DataBean() {

        }

        public String getDestClientNodeName() {
            return destClientNodeName;
        }

        public String getDestinationAddr() {
            return destinationAddr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * shipmentId is a long, so an id sent as a JSON number too large for an int still fits.
         */
        public long getShipmentId() {
            return shipmentId;
        }
    }
}
