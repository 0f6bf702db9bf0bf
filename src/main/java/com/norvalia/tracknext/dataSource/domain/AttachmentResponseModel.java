/*
 * Models an attachment response in which only status and message have getters. The nested DataBean
 * and AuthorBean declare the fields of a message record, with author, timestamps, body,
 * attachments, comments and tags, but expose no accessors in this class.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class AttachmentResponseModel {

    private int status;
    private String message;
    private boolean hasError;
    private DataBean data;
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
        private String ipAddress;
        private String messageBody;
        private String messageId;
        private String messageType;
        /**
         * The element type is Object, so entries keep whatever untyped values populate them.
         */
        private List<Object> attachments;
        private List<Object> commentList;
        private List<String> tags;

        public static class AuthorBean {

            private String id;
            private String entityId;
            private String entityName;
            private String entityType;
        }
    }
}
