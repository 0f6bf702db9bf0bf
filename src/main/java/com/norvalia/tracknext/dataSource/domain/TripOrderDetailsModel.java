/*
 * Models a trip order response whose data holds counts, a branch id and a list of DataResults
 * rows, each with order, payment, amount, trip and timing fields. DataResults defines equality by
 * a text key built from clientNodeId, deliveryTypeCd and tripId, so rows that share those three
 * values count as duplicates in hash-based collections even when their other fields differ. Each
 * row also carries two settable fields, an expand flag and a repeat count, that stay outside that
 * key.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Objects;

/**
 * With Jackson, JSON properties that have no matching field are skipped instead of failing the
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripOrderDetailsModel {

    private boolean hasError;
    private boolean moreResultsExists;

    private DataBean data;

    public int getStatus() {
        return status;
    }

    private int status;

    public String getMessage() {
        return message;
    }

    private String  message;

    public static class DataResults {
        private String orderNo;
        private String orderType;
        private double cashAmount;
        private double toBeCollected;

        public double getCashAmount() {
            return cashAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        private long shipmentDate;

        public String getReasonForMismatch() {
            return reasonForMismatch;
        }

        private String transactionId;

        public String getPaymentSubType() {
            return paymentSubType;
        }

        private String reasonForMismatch;

        public double getDistanceTravelled() {
            return distanceTravelled;
        }

        private double distanceTravelled;

        private String paymentSubType;

        public long getClientNodeId() {
            return clientNodeId;
        }

        public String getDeliveryTypeCd() {
            return deliveryTypeCd;
        }

        private long clientNodeId;
        private String deliveryTypeCd;


        public String getPaymentType() {
            return paymentType;
        }

        public long getShipmentDate() {
            return shipmentDate;
        }

        public double getToBeCollected() {
            return toBeCollected;
        }

        private String paymentType;

        public String getOrderNo() {
            return orderNo;
        }

        @Override
        public int hashCode() {
            // Hashes the same key string that equals compares, keeping the two consistent; for
            // node 12, type "D" and trip 7 the key is "12-D-7" and the result is 31 plus that
            // string's hash, since Objects.hash wraps its single argument in an array. A null
            // deliveryTypeCd is written as "null" in the key.
            return Objects.hash(clientNodeId+"-"+deliveryTypeCd+"-"+tripId);
        }

        @Override
        public boolean equals(Object obj) {

            // Null is never equal; otherwise both sides build the node-type-trip key and compare
            // it as text, so orderNo, amounts and times play no part.
            if(obj == null)return false;
            DataResults other = (DataResults) obj;
            String hash =  clientNodeId+"-"+deliveryTypeCd+"-"+tripId;
            String otherHash = other.clientNodeId+"-"+other.deliveryTypeCd+"-"+other.tripId;
            return  hash.equals(otherHash);
        }

        public String getOrderType() {
            return orderType;
        }

        private String packageStatusCd;

        /**
         * Lists every row field, including tripId and checkOutTime, except the expand flag and the
         * repeat count.
         */
        @Override
        public String toString() {
            return "TripSummaryModel{" +
                    "orderNo=" + orderNo +
                    ", orderType='" + orderType + '\'' +
                    ", paymentType=" + paymentType +
                    ", packageStatusCd=" + packageStatusCd +
                    ", toBeCollected=" + toBeCollected +
                    ", shipmentDate=" + shipmentDate +
                    ", paymentSubType=" + paymentSubType +
                    ", reasonForMismatch=" + reasonForMismatch +
                    ", distanceTravelled=" + distanceTravelled +
                    ", cashAmount=" + cashAmount +
                    ", clientNodeId=" + clientNodeId +
                    ", deliveryTypeCd=" + deliveryTypeCd +
                    ", tripName=" + tripName +
                    ", tripId=" + tripId +
                    ", transactionId=" + transactionId +
                    ", checkOutTime=" + checkOutTime +
                    '}';
        }

        private String tripName;
        /**
         * Starts false and changes only through setExpand; it is not part of equals or hashCode.
         */
        private boolean isExpand = false;
        /**
         * Starts at 1 and changes only through setRepeatedItemCounts; it is not part of equals or
         * hashCode.
         */
        private int  repeatedItemCounts = 1;

        public int getRepeatedItemCounts() {
            return repeatedItemCounts;
        }

        public void setRepeatedItemCounts(int repeatedItemCounts) {
            this.repeatedItemCounts = repeatedItemCounts;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }


        public int getTripId() {
            return tripId;
        }

        private int tripId;


        public long getCheckOutTime() {
            return checkOutTime;
        }

        private long checkOutTime;

    }

    public DataBean getData() {
        return data;
    }



    /**
     * Prints data through DataBean.toString, which in turn prints each DataResults row.
     */
    @Override
    public String toString() {
        return "TripSummaryModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", hasError=" + hasError +
                ", data=" + data +
                ", moreResultsExists=" + moreResultsExists +
                '}';
    }

    /**
     * Wraps the list of order rows with total and other counts and a branch id; getResults returns
     * the stored list itself, null if never set.
     */
    public static class DataBean {
        private int otherCount;
        private int totalCount;

        public List<DataResults> getResults() {
            return results;
        }

        private List<DataResults> results;
        private int clientBranchId;

        @Override
        public String toString() {
            return "TripSummaryModel{" +
                    "totalCount=" + totalCount +
                    ", otherCount='" + otherCount +
                    ", clientBranchId=" + clientBranchId +
                    ", results=" + results +
                    '}';
        }
    }


}
