/*
 * Holds a customer-order list response: a status code and a list of DataBean rows, one per order,
 * each carrying address, timing, payment, cash, attempt and location values. There are no setters
 * or argument constructors, so the fields can only be filled reflectively, as a JSON binder does,
 * and callers read them back through the getters.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class CustomerOrderList
{

    private boolean hasError;
    private String message;
    private int status;
    /**
     * Stays null when the response has no data key, so a caller must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One order row. Field names must match the response keys exactly, because nothing here maps
     * them to other names.
     */
    public static class DataBean {

        private String address;
        /**
         * checkOutTime, startDt, endDt and the two time-window bounds are longs holding
         * whole-number timestamps; a missing key leaves 0.
         */
        private long checkOutTime;
        private String clientNodeName;
        private String deliveryMediumName;
        private String orderNo;
        private String packageStatusCd;
        private int shipmentDetailsId;
        private long startDt;
        private long endDt;
        private String tripName;
        private String paymentType;
        /**
         * cashAmount and actualCashAmount are separate doubles. A missing value reads as 0.0, so
         * getActualCashAmount cannot tell an absent amount from a real zero.
         */
        private double cashAmount;
        private String pincode;
        private long startTimeWindow;
        private long endTimeWindow;
        private double actualCashAmount;
        /**
         * noOfAttempts is an int and defaults to 0 when the key is absent.
         */
        private int noOfAttempts;
        private String deliveryTypeCd;

        public String getDeliveryTypeCd() {
            return deliveryTypeCd;
        }

        /**
         * The partial-delivery flags are held as strings rather than booleans, so whatever text
         * the response sends is kept as is.
         */
        private String isPartialDeliveryAllowedFl;

        private String isPartialDeliveredFl;

        private int clientNodeId;
        private int deliveryOrder;
        private double latitude;
        private double longitude;
        private double checkOutLatitude;
        private double checkOutLongitude;
        private String dmPhoneNumber;
        private String awbNumber;
        private String userName;
        private String orderState;

        private String shipmentOrderTypeCd;
        private String shipmentNotes;


        public String getAddress() {
            return address;
        }

        public long getCheckOutTime() {
            return checkOutTime;
        }

        public String getClientNodeName() {
            return clientNodeName;
        }

        public String getDeliveryMediumName() {
            return deliveryMediumName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPackageStatusCd() {
            return packageStatusCd;
        }

        public int getShipmentDetailsId() {
            return shipmentDetailsId;
        }

        public long getStartDt() {
            return startDt;
        }

        public String getTripName() {
            return tripName;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public long getEndTimeWindow() {
            return endTimeWindow;
        }

        public double getActualCashAmount() {
            return actualCashAmount;
        }

        public int getNoOfAttempts() {
            return noOfAttempts;
        }

    }
}
