/*
 * Implemented by the Hilt component to inject fields into a NotifyReceiver.
 */
package com.norvalia.tracknext.service;

public interface NotifyReceiver_GeneratedInjector {
  void injectNotifyReceiver(NotifyReceiver notifyReceiver);
}
