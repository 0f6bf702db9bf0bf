/*
 * Holds a parsed order response: a status code, a message, a reference id, an error flag and a
 * list of DataBean records. Neither class declares a constructor or a setter, so each field keeps
 * its Java default (0, 0.0, false or null) unless something writes the private fields directly,
 * for example by reflection. Callers read the message, the error flag and the list through
 * getters. For each record, only the address, calculated end time, node name, shipment id,
 * delivery type code and details id have getters; the other fields are visible only through
 * toString.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class PunchedOrderModel {

    /**
     * A primitive int, so a missing value reads as 0 rather than null; it has no getter and is
     * seen only in toString.
     */
    private int status;
    private String message;
    /**
     * Typed Object, so it holds any value; toString prints it through its own toString, or as
     * null.
     */
    private Object referenceId;
    private boolean hasError;

    /**
     * Null until written, so a caller that loops over getData() must check for null first.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public boolean isHasError() {
        return hasError;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object too.
     */
    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Builds a one-line dump by string concatenation. Null fields print as null, and the data
        // list prints through its own toString, which for the standard List types calls
        // DataBean.toString on each entry.
        return "CompletedPunchedOrderModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", referenceId=" + referenceId +
                ", hasError=" + hasError +
                ", data=" + data +
                '}';
    }

    /**
     * One record in the data list. The Object-typed fields, such as the capacities, phone and cash
     * amounts, have no fixed Java type here, while the int, long and double fields read 0 when
     * unset.
     */
    public static class DataBean {
        private int shipmentLocationId;
        private int shipmentDetailsId;
        private int deliveryOrder;
        private String locationStatusCd;
        private Object capacityInUnits;
        private Object capacityInVolume;
        private Object capacityInWeight;
        private Object serviceTimeInMins;
        private Object clientBranchId;
        private int clientNodeId;
        private int originClientNodeId;
        private Object packageValue;
        private String shipmentOrderTypeCd;
        private int destClientNodeId;
        private String clientNodeName;
        private Object clientNodePhone;
        private String orderType;
        private String clientShipmentId;
        private String isPartialDeliveryAllowedFl;
        private Object origDestLatitude;
        private Object origDestLongitude;
        private Object numberOfItems;
        private String packageStatusCd;

        private String orderNo;
        private Object emailAddress;
        private String pincode;

        /**
         * Primitive doubles, so an unset coordinate reads as 0.0, not null.
         */
        private double latitude;
        private double longitude;

        /**
         * The time fields are longs that read 0 when unset; this class fixes no unit for them.
         */
        private long startTimeWindow;

        private long endTimeWindow;

        private long startDt;

        private long endDt;

        private String deliveryTypeCd;

        private String paymentType;

        private String address;

        private long calculatedEndDt;

        private long calculatedStartDt;

        private Object cashAmount;

        private Object actualCashAmount;



        private Object shipmentNotes;

        private Object orderState;

        private Object deliveryType;

        private Object nodeMobileNumbers;

        public String getAddress() {
            return address;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public long getCalculatedEndDt() {
            return calculatedEndDt;
        }

        public String getClientNodeName() {
            return clientNodeName;
        }

        public String getClientShipmentId() {
            return clientShipmentId;
        }

        public String getDeliveryTypeCd() {
            return deliveryTypeCd;
        }

        /**
         * Returns 0 when unset, since the field is a primitive int.
         */
        public int getShipmentDetailsId() {
            return shipmentDetailsId;
        }


        /**
         * Prints every field, including those with no getter, so it is the only way to see most of
         * them from outside the class.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "shipmentLocationId=" + shipmentLocationId +
                    ", shipmentDetailsId=" + shipmentDetailsId +
                    ", deliveryOrder=" + deliveryOrder +
                    ", locationStatusCd='" + locationStatusCd + '\'' +
                    ", capacityInUnits=" + capacityInUnits +
                    ", capacityInVolume=" + capacityInVolume +
                    ", capacityInWeight=" + capacityInWeight +
                    ", serviceTimeInMins=" + serviceTimeInMins +
                    ", clientBranchId=" + clientBranchId +
                    ", clientNodeId=" + clientNodeId +
                    ", startTimeWindow=" + startTimeWindow +
                    ", endTimeWindow=" + endTimeWindow +
                    ", packageValue=" + packageValue +
                    ", shipmentOrderTypeCd='" + shipmentOrderTypeCd + '\'' +
                    ", startDt=" + startDt +
                    ", endDt=" + endDt +
                    ", deliveryTypeCd='" + deliveryTypeCd + '\'' +
                    ", paymentType='" + paymentType + '\'' +
                    ", originClientNodeId=" + originClientNodeId +
                    ", destClientNodeId=" + destClientNodeId +
                    ", clientNodeName='" + clientNodeName + '\'' +
                    ", address='" + address + '\'' +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", clientNodePhone=" + clientNodePhone +
                    ", orderType='" + orderType + '\'' +
                    ", clientShipmentId='" + clientShipmentId + '\'' +
                    ", isPartialDeliveryAllowedFl='" + isPartialDeliveryAllowedFl + '\'' +
                    ", origDestLatitude=" + origDestLatitude +
                    ", origDestLongitude=" + origDestLongitude +
                    ", numberOfItems=" + numberOfItems +
                    ", packageStatusCd='" + packageStatusCd + '\'' +
                    ", calculatedEndDt=" + calculatedEndDt +
                    ", orderNo='" + orderNo + '\'' +
                    ", emailAddress=" + emailAddress +
                    ", pincode='" + pincode + '\'' +
                    ", calculatedStartDt=" + calculatedStartDt +
                    ", cashAmount=" + cashAmount +
                    ", actualCashAmount=" + actualCashAmount +
                    ", shipmentNotes=" + shipmentNotes +
                    ", orderState=" + orderState +
                    ", deliveryType=" + deliveryType +
                    ", nodeMobileNumbers=" + nodeMobileNumbers +
                    '}';
        }
    }
}
