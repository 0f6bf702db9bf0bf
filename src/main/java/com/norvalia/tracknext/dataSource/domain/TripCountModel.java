/*
 * Holds a reply of per-date trip counts: status, message, error flag and a list of DataBean
 * entries. Each entry pairs a date stored as a long with counts of ended, not-started and started
 * trips. Unlike TripByDateModel, every DataBean field here has both a getter and a setter.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class TripCountModel {


    private Object referenceId;
    private boolean hasError;
    private String message;
    private int status;
    private List<DataBean> data;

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
        private int endedTrips;
        private int notStartedTrips;
        private int startedTrips;
        /**
         * A long with no unit fixed in this class. The three counts are stored independently and
         * need not add up to any total.
         */
        private long date;

        public long getDate() {
            return date;
        }

        public int getNotStartedTrips() {
            return notStartedTrips;
        }

        public int getStartedTrips() {
            return startedTrips;
        }

        public int getEndedTrips() {
            return endedTrips;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setEndedTrips(int endedTrips) {
            this.endedTrips = endedTrips;
        }

        public void setNotStartedTrips(int notStartedTrips) {
            this.notStartedTrips = notStartedTrips;
        }

        public void setStartedTrips(int startedTrips) {
            this.startedTrips = startedTrips;
        }
    }
}
