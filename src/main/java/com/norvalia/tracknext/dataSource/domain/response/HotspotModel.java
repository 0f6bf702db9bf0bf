/*
 * Carries a hotspot response whose entries each hold a client node id, coordinates, a shipment
 * count and a list of shipment detail ids; only the node id and coordinates have getters.
 */
package com.norvalia.tracknext.dataSource.domain.response;

import java.util.ArrayList;

public class HotspotModel {

    private int status;
    private String message;
    private boolean hasError;
    private boolean moreResultsExists;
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


    public static class DataBean implements Comparable<DataBean>{

        public long getClientNodeId() {
            return clientNodeId;
        }

        public double getOrigDestLatitude() {
            return origDestLatitude;
        }

        public double getOrigDestLongitude() {
            return origDestLongitude;
        }

        private long clientNodeId;
        private int shipmentCount;
        /**
         * Boxed Long ids with no getter; the class does not check that the list size matches
         * shipmentCount.
         */
        private ArrayList<Long> shipmentDetailsId;
        private double origDestLatitude;
        private double origDestLongitude;

        @Override
        public int compareTo(DataBean o) {
            return 0;
        }
    }
}
