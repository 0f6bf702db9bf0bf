/*
 * Models an odometer-history response: status, message, reference id, error flag, an error object
 * and a list of trip entries. Each entry holds start and end addresses, coordinates, times, trip
 * ids and readings. The entries have setters, so they can be built locally as well as read.
 * toString prints every top-level field and delegates to the nested objects for data and error.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OdometerHistoryModel implements Serializable {

    private int status;
    private String message;
    private Object referenceId;
    private boolean hasError;
    /**
     * Carries its own list of messages, separate from the single top-level message string.
     */
    private ErrorBean error;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public ErrorBean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "OdometerHistoryModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", referenceId=" + referenceId +
                ", hasError=" + hasError +
                ", data=" + data +
                ", error=" + error +
                '}';
    }

    /**
     * Error details; only the message list has a getter.
     */
    public static class ErrorBean {

         /**
          * Gson maps fields by name by default, so naming the same key "message" here leaves the
          * mapping unchanged.
          */
         @SerializedName("message")
        private List<String> message;
       /**
        * Typed as Object with no getters, so these values cannot be read from outside.
        */
       private Object code;
       private Object key;

        public List<String> getMessage() {
            return message;
        }
    }

    /**
     * One trip entry pairing a start point and an end point, each with an address, coordinates, a
     * time and a trip id.
     */
    public static class DataBean {

        private String endAddress;
        private double endLatitude;
        private double endLongitude;
        private long endTime;
        /**
         * Start and end keep separate trip ids, so one entry can span two trip records.
         */
        private long endTripId;
        private long odoMeterId;
        /**
         * Readings are doubles, and nothing here checks that the end reading is at least the start
         * reading.
         */
        private double odometerEndReading;
        private double odometerStartReading;
        private String startAddress;
        private double startLatitude;
        private double startLongitude;
        private long startTime;
        private long startTripId;
        /**
         * Has neither getter nor setter, so nothing outside this class reads or writes it.
         */
        private String tripStatus;

        public String getEndAddress() {
            return endAddress;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public double getEndLongitude() {
            return endLongitude;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getEndTripId() {
            return endTripId;
        }

        public long getOdoMeterId() {
            return odoMeterId;
        }

        public double getOdometerEndReading() {
            return odometerEndReading;
        }

        public double getOdometerStartReading() {
            return odometerStartReading;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        public double getStartLongitude() {
            return startLongitude;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getStartTripId() {
            return startTripId;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndLatitude(double endLatitude) {
            this.endLatitude = endLatitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEndTripId(long endTripId) {
            this.endTripId = endTripId;
        }

        public void setOdoMeterId(long odoMeterId) {
            this.odoMeterId = odoMeterId;
        }

        public void setOdometerEndReading(double odometerEndReading) {
            this.odometerEndReading = odometerEndReading;
        }

        public void setOdometerStartReading(double odometerStartReading) {
            this.odometerStartReading = odometerStartReading;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStartTripId(long startTripId) {
            this.startTripId = startTripId;
        }
    }
}
