package com.norvalia.tracknext.ui.messages;

/**
 * Empty contract for the messages presenter. It declares no operations.
 */
public interface IMessagesContract$IMessagesPresenter {

}
