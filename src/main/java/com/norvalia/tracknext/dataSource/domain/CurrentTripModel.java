/*
 * Models a current-trip response whose DataBean holds one trip's id, name, vehicle number, planned
 * distance and estimated start and end values as longs. Both levels ignore unknown JSON properties
 * through Jackson's @JsonIgnoreProperties, so extra keys do not fail the read.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentTripModel {

    /**
     * status and message have no getter; only data and hasError are readable.
     */
    private int status;

    private String message;

    private DataBean data;

    private boolean hasError;

    public DataBean getData() {
        return data;
    }

    public boolean isHasError() {
        return hasError;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {

        /**
         * Stored as raw longs with no conversion here; an absent value reads as 0.
         */
        private long estimatedEndDt;
        private long estimatedStartDt;
        private double plannedDistance;
        private String tripName;
        private int tripId;
        private String vehicleNumber;

        public long getEstimatedEndDt() {
            return estimatedEndDt;
        }

        public long getEstimatedStartDt() {
            return estimatedStartDt;
        }

        public double getPlannedDistance() {
            return plannedDistance;
        }

        public int getTripId() {
            return tripId;
        }

        public String getTripName() {
            return tripName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }
    }
}
