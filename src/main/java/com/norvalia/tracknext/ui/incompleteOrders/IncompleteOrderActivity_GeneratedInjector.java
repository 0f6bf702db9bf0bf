/*
 * Declares the one call that fills an IncompleteOrderActivity's injected fields.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

public interface IncompleteOrderActivity_GeneratedInjector {
  void injectIncompleteOrderActivity(IncompleteOrderActivity unsafeCast);
}
