package com.norvalia.tracknext.ui.messages;

public interface IMessagesContract {
/**
 * Empty contract for the messages presenter. It declares no operations.
 */
public interface IMessagesPresenter {

}

/**
 * Contract for the messages view: building its views and taking notification broadcasts.
 */
public interface IMessagesView {
    void initViews();

    void onNotificationChanged(String notificationType, String notificationData);
}
}
