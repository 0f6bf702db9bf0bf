package com.norvalia.tracknext.ui.messages;

/**
 * Empty contract for the messages view. It declares no operations.
 */
public interface IMessagesContract$IMessagesView {

}
