/*
 * Holds a hotspot details response: status, message and a list of DataBean entries giving each
 * shipment's origin node, address and coordinates.
 */
package com.norvalia.tracknext.dataSource.domain.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HotspotDetailsModel implements Serializable {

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


    /**
     * Inner, not static: each instance keeps a reference to an enclosing HotspotDetailsModel,
     * needs one to be created, and Java serialization writes that outer object too.
     */
    public class DataBean implements Serializable {

        private long originClientNodeId;
        private String originAddress;
        private long shipmentId;
        private String originClientNodeName;
        private String orderNo;
        /**
         * Boxed Double, so the value can be null; unboxing a null into a double throws
         * NullPointerException.
         */
        private Double originLatitude;
        private Double originLongitude;
        private boolean isActiveFl;

        public String getOriginAddress() {
            return originAddress;
        }

        public String getOriginClientNodeName() {
            return originClientNodeName;
        }
    }
}
