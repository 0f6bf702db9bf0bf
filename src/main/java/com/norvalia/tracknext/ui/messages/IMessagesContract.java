package com.norvalia.tracknext.ui.messages;

public interface IMessagesContract {
/**
 * Empty contract for the messages presenter. It declares no operations.
 */
public interface IMessagesPresenter {

}

/**
 * Empty contract for the messages view. It declares no operations.
 */
public interface IMessagesView {

}
}
