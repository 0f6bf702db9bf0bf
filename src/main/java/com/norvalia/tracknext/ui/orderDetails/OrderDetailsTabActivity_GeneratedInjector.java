/*
 * Declares the single callback that injects an OrderDetailsTabActivity's fields.
 */
package com.norvalia.tracknext.ui.orderDetails;

public interface OrderDetailsTabActivity_GeneratedInjector {
  void injectOrderDetailsTabActivity(OrderDetailsTabActivity orderDetailsTabActivity);
}
