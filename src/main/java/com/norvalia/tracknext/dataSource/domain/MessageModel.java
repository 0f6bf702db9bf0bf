/*
 * A read-only bean whose values are set from outside and read through getters. entityId and
 * entityName identify the thread, and the message fields describe one message. AuthorBean names
 * the sender, and tags and attachments arrive as lists that may be null if unfilled.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

/**
 * The last message of one chat thread in the inbox, with the entity (order) it belongs to.
 */
public class MessageModel {

    private String entityId;
    private String entityName;
    private String messageId;
    private String messageBody;
    /**
     * A boxed Long, unlike the int unreadCount, so it can be null; unboxing it into a long without
     * a check throws NullPointerException.
     */
    private Long createdOnDate;
    private int unreadCount;
    private AuthorBean author;
    private List<String> tags;
    /**
     * Reuses OrderCommentModel's nested attachment bean rather than a type of its own, so changing
     * that nested class also changes what this list holds.
     */
    private List<OrderCommentModel.DataBean.MessageListBean.AttachmentsBean> attachments;

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public Long getCreatedOnDate() {
        return createdOnDate;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<OrderCommentModel.DataBean.MessageListBean.AttachmentsBean> getAttachments() {
        return attachments;
    }

    /**
     * Has the same three fields as the subscriber bean in EntityDetailsModel but is a separate
     * class, so neither one can be passed where the other is expected.
     */
    public static class AuthorBean {

        private String entityId;
        private String entityName;
        private String entityType;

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
