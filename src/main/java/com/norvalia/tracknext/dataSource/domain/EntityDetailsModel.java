/*
 * A read-only response bean: its fields have getters but no setters or constructor, so their
 * values are always filled in from outside the class. Any field that is not filled stays at its
 * Java default of 0, false or null. DataBean holds the order's entity, and entitySubscribers lists
 * one EntitySubscribersBean for each subscribed user.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

/**
 * Response of GET_CHAT_ENTITY_DETAILS: the chat entity of an order and the users subscribed to it.
 */
public class EntityDetailsModel {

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

        private String entityId;
        private String entityName;
        private String entityType;
        /**
         * Can be null if it was never filled, so check it before iterating; the getter returns
         * this same list, not a copy.
         */
        private List<EntitySubscribersBean> entitySubscribers;

        public String getEntityId() {
            return entityId;
        }

        public String getEntityName() {
            return entityName;
        }

        public String getEntityType() {
            return entityType;
        }

        public List<EntitySubscribersBean> getEntitySubscribers() {
            return entitySubscribers;
        }

        /**
         * Has the same id, name and type trio as DataBean's own entity but no subscriber list of
         * its own, so the nesting stops at this level.
         */
        public static class EntitySubscribersBean {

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
}
