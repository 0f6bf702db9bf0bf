package com.norvalia.tracknext.interfaces;

public interface MessageClickListener {
    /**
     * messageModel is a boxed Long, so implementers must allow for null before unboxing.
     */
    void onMessageClickListener(Long messageModel, String source,int Position);
    void onTextSearch(boolean isSearch);
}
