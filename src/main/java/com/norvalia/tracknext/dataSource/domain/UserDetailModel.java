/*
 * A read-only bean with getters only and no setters or constructor, so any field left unfilled
 * reads as 0, false or null.
 */
package com.norvalia.tracknext.dataSource.domain;

/**
 * Response of GET_DM_BY_USERNAME: the delivery agent that a user name belongs to.
 */
public class UserDetailModel {

    private int status;
    private String message;
    private boolean hasError;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so an unfilled id reads 0 rather than null; check getData() for null before
         * reading it.
         */
        private int userId;
        private String userName;
        private String phoneNumber;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
