/*
 * Carries a response listing delivery mediums, each with coordinates, a master id, a package
 * capacity and several flags; only latitude, longitude and capacity have getters.
 */
package com.norvalia.tracknext.dataSource.domain.response;

import java.util.ArrayList;

public class HotspotDeliveryMediumListModel {

    private int status;
    private String message;
    private boolean hasError;
    /**
     * Exposed as ArrayList rather than List; getData returns this stored list, null if never set.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }


    public static class DataBean implements Comparable<DataBean> {

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getPackageCapacity() {
            return packageCapacity;
        }

        private double longitude;
        private double latitude;
        private long deliveryMediumMasterId;
        private boolean isActiveFl;
        private int packageCapacity;
        /**
         * These flags have no getters and keep their false default unless set from outside.
         */
        private boolean discardDm;
        private boolean consolidationApplied;
        private boolean coloaderDa;
        private boolean considerNearestTripFirstApplied;
        private boolean nearestDm;

        @Override
        public int compareTo(DataBean o) {
            return 0;
        }
    }
}
