/*
 * Component entry point that sets the injected fields of an OrderTransferActivity.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

public interface OrderTransferActivity_GeneratedInjector {
  void injectOrderTransferActivity(OrderTransferActivity orderTransferActivity);
}
