package com.norvalia.tracknext.interfaces;

public interface MessageClickListener {
    /**
     * entityId is a boxed Long, so implementers must allow for null before unboxing.
     */
    void onMessageClickListener(Long entityId, String entityName,int unreadCount);
    void onTextSearch(boolean isSearch);
}
