package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

/**
 * Holds a notification-history response: a status code and a list of entries, each with a message
 * and a long notification date. message, hasError, referenceId and deliveryMediumId have no
 * getters.
 */
public class NotificationHistoryModel {

    private int status;
    private String message;
    private boolean hasError;
    private Object referenceId;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }


    public static class DataBean {

        private int deliveryMediumId;
        private String message;
        private long notificationDate;

        public String getMessage() {
            return message;
        }

        public long getNotificationDate() {
            return notificationDate;
        }

    }
}
