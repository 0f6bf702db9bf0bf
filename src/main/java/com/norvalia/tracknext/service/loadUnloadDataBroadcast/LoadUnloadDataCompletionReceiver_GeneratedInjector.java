/*
 * Declares the member-injection call that the base receiver makes with this receiver instance.
 */
package com.norvalia.tracknext.service.loadUnloadDataBroadcast;

@SuppressWarnings({"unchecked","unused"})
public interface LoadUnloadDataCompletionReceiver_GeneratedInjector {
  void injectLoadUnloadDataCompletionReceiver(LoadUnloadDataCompletionReceiver loadUnloadDataCompletionReceiver);
}
