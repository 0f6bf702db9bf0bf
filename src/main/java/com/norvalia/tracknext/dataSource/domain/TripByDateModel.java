/*
 * Holds a trip-list reply: status, message, error flag and an untyped reference id around a list
 * of DataBean entries. Each entry carries a route planning id and status, trip and vehicle names,
 * estimated start and end, planned distance, and origin and destination coordinates. Callers read
 * the list through getData and can update each entry's route planning id and status, which are the
 * only two DataBean setters.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class TripByDateModel {

    /**
     * Typed as Object, so any value can be held and callers must check its type before casting.
     */
    private Object referenceId;
    private boolean hasError;
    private String message;
    private int status;
    private List<DataBean> data;

    /**
     * Returns the list as held, or null when it was never set.
     */
    public List<DataBean> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private long estimatedEndDt;
        private long estimatedStartDt;
        private long routePlanningId;
        private String tripName;
        private int unassignedCount;
        private String vehicleNumber;
        private double plannedDistance;
        /**
         * Also typed as Object, with no getter in this class.
         */
        private Object shipmentDetailDTO;
        private String routePlanningStatus;
        /**
         * shipmentId and tripId are ints while routePlanningId is a long, so ids beyond
         * Integer.MAX_VALUE fit only the latter.
         */
        private int shipmentId;
        private int tripId;
        private String tripStatus;
        private double originLatitude;
        private double originLongitude;
        private double destLatitude;
        private double destLongitude;

        public long getEstimatedEndDt() {
            return estimatedEndDt;
        }

        public long getEstimatedStartDt() {
            return estimatedStartDt;
        }

        public double getPlannedDistance() {
            return plannedDistance;
        }

        public long getRoutePlanningId() {
            return routePlanningId;
        }

        public String getRoutePlanningStatus() {
            return routePlanningStatus;
        }

        public int getShipmentId() {
            return shipmentId;
        }

        public int getTripId() {
            return tripId;
        }

        public String getTripName() {
            return tripName;
        }

        public String getTripStatus() {
            return tripStatus;
        }

        public int getUnassignedCount() {
            return unassignedCount;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setRoutePlanningId(long routePlanningId) {
            this.routePlanningId = routePlanningId;
        }

        public void setRoutePlanningStatus(String routePlanningStatus) {
            this.routePlanningStatus = routePlanningStatus;
        }
    }
}
