/*
 * Implemented by the Hilt component to inject fields into a NotificationBroadcastReceiver.
 */
package com.norvalia.tracknext.service;

public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(
      NotificationBroadcastReceiver notificationBroadcastReceiver);
}
