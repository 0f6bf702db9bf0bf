/*
 * Models a response listing incomplete orders: status, message, error flag, a Gson-mapped error
 * list and a list of DataBean records with timing windows, location, payment, attempt counts and
 * trip ids. Each DataBean is Comparable and orders records by the endDt text in descending order,
 * so sorting the data list puts the greatest end date string first. Getters hand back the stored
 * lists, and nothing in the file assigns fields, so unset values keep Java defaults. The outer
 * toString leaves out the error list.
 */
package com.norvalia.tracknext.dataSource.domain.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InCompleteOrdersModel {

    private int status;
    private String message;
    private boolean hasError;
    private List<DataBean> data;

    /**
     * Gson reads the JSON key "error" into this list of untyped entries; there is no getter for
     * it.
     */
    @SerializedName("error")
    private List<Object> error;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list, so sorting it in place, for example with Collections.sort, uses
     * DataBean.compareTo and reorders what this model holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AttendedOrders{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", hasError=" + hasError +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Comparable<DataBean> {

        private long shipmentLocationId;
        private long shipmentDetailsId;
        private int deliveryOrder;
        private String locationStatusCd;
        private int serviceTimeInMins;
        private int clientNodeId;
        /**
         * startTimeWindow, endTimeWindow, startDt and calculatedEndDt are longs, while endDt and
         * calculatedEndDate are kept as text.
         */
        private long startTimeWindow;

        public long getTripId() {
            return tripId;
        }

        /**
         * tripId and currentTripId, further down, are separate fields, each with its own getter;
         * nothing here keeps them in step.
         */
        private long tripId;
        private long endTimeWindow;
        private double packageValue;
        private String shipmentOrderTypeCd;
        private long startDt;
        /**
         * Text, not a number; getShipemntEndDt returns it and compareTo orders by it.
         */
        private String endDt;
        private String deliveryType;
        private String deliveryTypeCd;
        private String paymentType;
        private int originClientNodeId;
        private int destClientNodeId;
        private String clientNodeName;
        private String address;
        private double latitude;
        private double longitude;
        private String clientNodePhone;
        private String orderType;
        private String clientShipmentId;
        /**
         * Held as a String, not a boolean, and returned as is by its getter.
         */
        private String isPartialDeliveryAllowedFl;
        private double origDestLatitude;
        private double origDestLongitude;
        /**
         * Typed Object, so its runtime type depends on how the record was filled; there is no
         * getter.
         */
        private Object numberOfItems;
        private String packageStatusCd;
        private String calculatedEndDate;
        private long calculatedEndDt;
        private String orderNo;
        private String emailAddress;
        private String pincode;
        /**
         * Both lists have getters that return the stored lists themselves; the class does not
         * relate their sizes or order.
         */
        private ArrayList<Boolean> success_list;
        private ArrayList<String> statustype;
        /**
         * Attempt limits and counts are only stored; the class does not compare noOfAttempts with
         * maxAttemptAllowed.
         */
        private int maxAttemptAllowed;
        private int noOfAttempts;
        private int noOfAttemptsForCustomForm;
        private int locationCustomFormCount;
        private int clientBranchId;

        public String getClientShipmentId() {
            return clientShipmentId;
        }

        public String getIsPartialDeliveryAllowedFl() {
            return isPartialDeliveryAllowedFl;
        }

        /**
         * Reads the endDt field, the same value compareTo sorts on.
         */
        public String getShipemntEndDt() {
            return endDt;
        }

        public double getOrigDestLatitude() {
            return origDestLatitude;
        }

        public double getOrigDestLongitude() {
            return origDestLongitude;
        }

        public int getMaxAttemptAllowed() {
            return maxAttemptAllowed;
        }

        public int getNoOfAttempts() {
            return noOfAttempts;
        }

        public int getNoOfAttemptsForCustomForm() {
            return noOfAttemptsForCustomForm;
        }

        public int getLocationCustomFormCount() {
            return locationCustomFormCount;
        }

        /**
         * Prints endDt twice, once as endDt and once as shipemntEndDt, and leaves out
         * deliveryType, noOfAttempts, noOfAttemptsForCustomForm, locationCustomFormCount,
         * currentOrderStatus, nodeMobileNumbers and currentTripId.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "shipmentLocationId=" + shipmentLocationId +
                    ", shipmentDetailId=" + shipmentDetailsId +
                    ", deliveryOrder=" + deliveryOrder +
                    ", locationStatusCd='" + locationStatusCd + '\'' +
                    ", serviceTimeInMins=" + serviceTimeInMins +
                    ", clientNodeId=" + clientNodeId +
                    ", startTimeWindow=" + startTimeWindow +
                    ", endTimeWindow=" + endTimeWindow +
                    ", packageValue=" + packageValue +
                    ", shipmentOrderTypeCd='" + shipmentOrderTypeCd + '\'' +
                    ", startDt=" + startDt +
                    ", endDt='" + endDt + '\'' +
                    ", deliveryTypeCd='" + deliveryTypeCd + '\'' +
                    ", paymentType='" + paymentType + '\'' +
                    ", originClientNodeId=" + originClientNodeId +
                    ", destClientNodeId=" + destClientNodeId +
                    ", clientNodeName='" + clientNodeName + '\'' +
                    ", address='" + address + '\'' +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", clientNodePhone='" + clientNodePhone + '\'' +
                    ", orderType='" + orderType + '\'' +
                    ", clientShipmentId='" + clientShipmentId + '\'' +
                    ", isPartialDeliveryAllowedFl='" + isPartialDeliveryAllowedFl + '\'' +
                    ", origDestLatitude=" + origDestLatitude +
                    ", origDestLongitude=" + origDestLongitude +
                    ", numberOfItems=" + numberOfItems +
                    ", packageStatusCd='" + packageStatusCd + '\'' +
                    ", calculatedEndDt=" + calculatedEndDt +
                    ", calculatedEndDate='" + calculatedEndDate + '\'' +
                    ", shipemntEndDt='" + endDt + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", emailAddress='" + emailAddress + '\'' +
                    ", pincode='" + pincode + '\'' +
                    ", success_list=" + success_list +
                    ", statustype=" + statustype +
                    ", maxAttemptAllowed=" + maxAttemptAllowed +
                    ", tripId=" + tripId +
                    ", clientBranchId=" + clientBranchId +
                    ", cashAmount=" + cashAmount +
                    '}';
        }


        public long getShipmentDetailsId() {
            return shipmentDetailsId;
        }

        public long getShipmentLocationId() {
            return shipmentLocationId;
        }

        /**
         * Declared after toString but included in it; 0.0 when never set.
         */
        private double cashAmount;

        public double getCashAmount() {
            return cashAmount;
        }


        public int getDestClientNodeId() {
            return destClientNodeId;
        }

        public int getClientBranchId() {
            return clientBranchId;
        }

        public String getClientNodeName() {
            return clientNodeName;
        }

        public String getOrderNo() {
            return orderNo;
        }


        public ArrayList<String> getStatustype() {
            return statustype;
        }

        public ArrayList<Boolean> getSuccess_list() {
            return success_list;
        }

        public String getLocationStatusCd() {
            return locationStatusCd;
        }

        public String getPackageStatusCd() {
            return packageStatusCd;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getAddress() {
            return address;
        }

        public int getDeliveryOrder() {
            return deliveryOrder;
        }

        public String getShipmentOrderTypeCd() {
            return shipmentOrderTypeCd;
        }

        /**
         * deliveryType and deliveryTypeCd are separate fields with separate getters; only
         * deliveryTypeCd appears in toString.
         */
        public String getDeliveryType() {
            return deliveryType;
        }

        public String getDeliveryTypeCd() {
            return deliveryTypeCd;
        }

        public String getCurrentOrderStatus() {
            return currentOrderStatus;
        }

        private String currentOrderStatus;

        /**
         * Gson reads the key "nodeMobileNumbers" into an untyped field with no getter.
         */
        @SerializedName("nodeMobileNumbers")
        private Object nodeMobileNumbers;

        public double getLatitude() {
            return latitude;
        }

        public long getStartTimeWindow() {
            return startTimeWindow;
        }

        public long getEndTimeWindow() {
            return endTimeWindow;
        }

        public long getCurrentTripId() {
            return currentTripId;
        }

        private long currentTripId;

        public double getLongitude() {
            return longitude;
        }

        public double getPackageValue() {
            return packageValue;
        }

        public String getPaymentType() {
            return paymentType;
        }

        /**
         * Descending by endDt text: the other record's value is compared with this one's. For
         * endDt "9" and "10", "9" is the larger string because '9' follows '1', so "9" sorts
         * first; numbers or dates sort by value only when written with the same width. Both
         * records need a non-null endDt, since calling compareTo on null or passing null to
         * String.compareTo throws NullPointerException.
         */
        @Override
        public int compareTo(DataBean o) {

            return o.getShipemntEndDt().compareTo(this.getShipemntEndDt());
        }
    }
}
