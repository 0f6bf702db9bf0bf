/*
 * Models a publish-message reply: a status, a message, error and more-results flags, and a data
 * block holding the posted message and its author. Only getMessage and getStatus are exposed; the
 * nested fields have no accessors in this class.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class PublishMessageResponseModel {

    private DataBean data;
    private String message;
    private int status;
    private boolean hasError;
    private boolean moreResultsExists;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private AuthorBean author;
        private long createdOnDate;
        private boolean deleted;
        private String messageBody;
        private String messageId;
        private String messageType;
        private List<Object> commentList;

        public static class AuthorBean {

            private String entityId;
            private String entityName;
            private String entityType;
            private String id;
        }
    }
}
