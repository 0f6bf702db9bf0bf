package com.norvalia.tracknext.dataSource.domain;

import java.util.LinkedList;
import java.util.List;

/**
 * Models an order-comment response: status, message, error flag, a more-results flag and a data
 * block. The data block holds a linked list of messages and a total count. Each message has an
 * author, a creation time, a body, an id, a type, an unread count, tags, attachments and a
 * recipient list. Only some fields have getters.
 */
public class OrderCommentModel {

    private int status;
    private String message;
    private boolean hasError;
    /**
     * Has no getter, so callers cannot tell from this object whether more pages exist.
     */
    private boolean moreResultsExists;
    private DataBean data;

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
        /**
         * A LinkedList gives constant-time adds and removes at either end, but get(index) walks
         * the list.
         */
        private LinkedList<MessageListBean> messageList;
        /**
         * Has no getter, so the server's total cannot be read and callers only have the list's
         * size.
         */
        private int totalMessageCount;

        public LinkedList<MessageListBean> getMessageList() {
            return messageList;
        }


        public static class MessageListBean {

            private AuthorBean author;
            private long createdOnDate;
            /**
             * Neither deleted nor ipAddress has a getter, so callers cannot tell deleted messages
             * apart.
             */
            private boolean deleted;
            private String ipAddress;
            private String messageBody;
            private String messageId;
            private String messageType;
            private int unreadCount;
            private List<String> tags;
            private List<AttachmentsBean> attachments;
            /**
             * Typed as List of Object with no getter, so recipients are not exposed.
             */
            private List<Object> recepientList;

            public List<AttachmentsBean> getAttachments() {
                return attachments;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            public long getCreatedOnDate() {
                return createdOnDate;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public String getMessageId() {
                return messageId;
            }

            public String getMessageType() {
                return messageType;
            }

            public List<String> getTags() {
                return tags;
            }

            public int getUnreadCount() {
                return unreadCount;
            }


            public static class AttachmentsBean {

                /**
                 * The body is held as a String. Its encoding is not handled in this class.
                 */
                private String attachmentBody;
                private String attachmentName;
                /**
                 * An int size, so it holds at most 2147483647.
                 */
                private int attachmentSize;
                private String attachmentType;

                public String getAttachmentBody() {
                    return attachmentBody;
                }

                public String getAttachmentName() {
                    return attachmentName;
                }

                public int getAttachmentSize() {
                    return attachmentSize;
                }

                public String getAttachmentType() {
                    return attachmentType;
                }
            }

            public static class AuthorBean {

                private String entityId;
                private String entityName;
                private String entityType;
                /**
                 * The only author field with no getter.
                 */
                private String id;

                public String getEntityId() {
                    return entityId;
                }

                public String getEntityName() {
                    return entityName;
                }

                public String getEntityType() {
                    return entityType;
                }

            }
        }
    }
}
