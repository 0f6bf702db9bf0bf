package com.norvalia.tracknext.ui.notificationHistory;

/**
 * Implemented by the Hilt component and used to fill NotificationHistoryActivity's injected fields.
 */
public interface NotificationHistoryActivity_GeneratedInjector {
  void injectNotificationHistoryActivity(NotificationHistoryActivity notificationHistoryActivity);
}
