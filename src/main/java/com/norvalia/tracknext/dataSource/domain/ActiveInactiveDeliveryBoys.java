/*
 * Holds a response that groups delivery riders into idle, offline and online lists. Each entry
 * carries an id, a name, a battery level, a tracking time and coordinates. Idle and offline
 * entries reuse the online fields through inheritance and differ only in the fixed label that
 * getNetworkStatus() returns.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class ActiveInactiveDeliveryBoys {


    private int status;
    private String message;
    private boolean hasError;
    private DataBean data;


    /**
     * Declared as Object and has no getter, so nothing in this class interprets it.
     */
    private Object referenceId;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }


    public static class DataBean {
        private List<IdleBean> idle;
        private List<OfflineBean> offine;
        private List<OnlineBean> online;

        public List<IdleBean> getIdle() {
            return idle;
        }

        public List<OfflineBean> getOffine() {
            return offine;
        }

        public List<OnlineBean> getOnline() {
            return online;
        }

        public static class IdleBean extends OnlineBean {

        @Override
        public String getNetworkStatus() {
            return "Idle";
        }

        }

        public static class OfflineBean extends OnlineBean {
        @Override
        public String getNetworkStatus() {
            return "Offline";
        }
        }

        public static class OnlineBean {

            private int deliveryMediumMasterId;
            private String deliveryMediumMasterName;
            /**
             * batterPerc, lat and lng are boxed Doubles and can stay null when absent, whereas the
             * primitive id and trackingDate default to 0.
             */
            private Double batterPerc;
            private long trackingDate;
            private Double lat;
            private Double lng;
            private String networkStatus;

            public Double getBatterPerc() {
                return batterPerc;
            }

            public int getDeliveryMediumMasterId() {
                return deliveryMediumMasterId;
            }

            public String getDeliveryMediumMasterName() {
                return deliveryMediumMasterName;
            }

            public long getTrackingDate() {
                return trackingDate;
            }

            /**
             * Returns a constant instead of the networkStatus field, so the label follows the
             * entry's class, Online here and Idle or Offline in the subclasses, and not any stored
             * value.
             */
            public String getNetworkStatus() {
                return "Online";
            }
        }
    }
}
