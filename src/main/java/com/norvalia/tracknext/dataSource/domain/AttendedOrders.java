/*
 * Holds a list of attended orders, each a DataBean describing one shipment stop: ids, status
 * codes, address parts, coordinates, time windows, package figures, and payment and delivery
 * types. DataBean implements Comparable on its end-date string, so a list can be sorted in
 * descending end-date order. Only a few fields have getters; the rest are visible only through
 * toString.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class AttendedOrders {


    private int status;
    private String message;
    private boolean hasError;
    /**
     * getData() returns this list itself, so sorting it with Collections.sort reorders the
     * response in place.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Formats each element with its long DataBean.toString, so the output grows with the
        // number of orders.
        return "AttendedOrders{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", hasError=" + hasError +
                ", data=" + data +
                '}';
    }


    /**
     * Ordering looks only at endDt, so two orders with equal end dates compare as 0 even if every
     * other field differs, while equals is still the identity check inherited from Object.
     */
    public static class DataBean implements Comparable<DataBean>{

        private long shipmentLocationId;
        private long shipmentDetailsId;
        private String locationStatusCd;
        private int serviceTimeInMins;
        private int clientNodeId;
        private String clientNodeName;
        private String address;
        private double latitude;
        private double longitude;
        private String clientNodePhone;
        private String emailAddress;
        /**
         * These three Object fields hold whatever value type populates them, and toString prints
         * them through their own toString.
         */
        private Object numberOfItems;
        private Object origDestLatitude;
        private Object origDestLongitude;
        private String packageStatusCd;
        /**
         * calculatedEndDt is a long and calculatedEndDate a String; both are printed by toString,
         * and neither has a getter.
         */
        private long calculatedEndDt;
        private String pincode;
        private long startTimeWindow;
        private long endTimeWindow;
        private double packageValue;
        private String shipmentOrderTypeCd;
        private String state;
        private String deliveryTypeCd;
        private String addressLine1;
        private String addressLine2;
        private String apartment;
        private String streetName;
        private String landmark;
        private String locality;
        private String deliveryType;
        private String city;
        private String country;
        private String clientShipmentId;
        private int originClientNodeId;
        /**
         * endDt is a String while startDt is a long, and compareTo orders on endDt as text, so the
         * sort is chronological only if every endDt string is written in a form whose text order
         * matches time order.
         */
        private String endDt;
        private long startDt;
        private int destClientNodeId;
        private String calculatedEndDate;
        private String orderNo;
        private int noOfAttempts;
        private double packageVolume;
        private double packageWeight;
        private String paymentType;
        private String deliveryLocationType;
        private String orderType;
        private String clientName;
        private String isPartialDeliveryAllowedFl;
        private String branchName;
        private int noOfItems;
        private String deliveryOrder;
        /**
         * success_list and statustype are printed by toString but exposed by no getter.
         */
        private List<Boolean> success_list;
        private List<String> statustype;
        private String timeWindowConfirmedBy;
        private double cashAmount;

        private double estimatedDeliveryFee;
        private String addressFields;
        private int noOfAttemptsForCustomForm;
        private int locationCustomFormCount;
        private String nodeMobileNumbers;

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getDeliveryTypeCd() {
            return deliveryTypeCd;
        }

        public int getLocationCustomFormCount() {
            return locationCustomFormCount;
        }

        /**
         * Returns endDt, and compareTo reads it through this method on both operands, so changing
         * what it returns changes the sort order.
         */
        public String getShipemntEndDt() {
            return endDt;
        }

        public String getShipmentOrderTypeCd() {
            return shipmentOrderTypeCd;
        }

        @Override
        public String toString() {
            // Prints endDt twice, as endDt and as shipemntEndDt, and labels shipmentDetailsId as
            // shipmentDetailId. It quotes noOfItems, noOfAttempts and packageVolume like strings.
            // It leaves out deliveryType, packageWeight, cashAmount, estimatedDeliveryFee,
            // noOfAttemptsForCustomForm, locationCustomFormCount and nodeMobileNumbers.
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
                    ", clientName='" + clientName + '\'' +
                    ", deliveryLocationType='" + deliveryLocationType + '\'' +
                    ", branchName='" + branchName + '\'' +
                    ", noOfItems='" + noOfItems + '\'' +
                    ", noOfAttempts='" + noOfAttempts + '\'' +
                    ", packageVolume='" + packageVolume + '\'' +
                    ", addressLine1='" + addressLine1 + '\'' +
                    ", addressLine2='" + addressLine2 + '\'' +
                    ", apartment='" + apartment + '\'' +
                    ", streetName='" + streetName + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", locality='" + locality + '\'' +

                    ", city='" + city + '\'' +
                    ", state='" + state + '\'' +
                    ", country='" + country + '\'' +
                    ", timeWindowConfirmedBy='" + timeWindowConfirmedBy + '\'' +
                    ", addressFields='" + addressFields + '\'' +
                    '}';
        }



        // Orders with a later end date sort first
        @Override
        public int compareTo(DataBean dataBean) {
            // Swapping the operands reverses String order, which is text order: with endDt values
            // "9" and "10", "9" sorts first because the character 9 is greater than 1. A null
            // endDt on either side throws NullPointerException during the sort.
            return dataBean.getShipemntEndDt().compareTo(getShipemntEndDt());
        }
    }

}
