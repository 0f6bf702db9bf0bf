package com.norvalia.tracknext.ui.punchedOrders;

/**
 * Implemented by the Hilt component and used to fill PunchedOrderActivity's injected fields.
 */
public interface PunchedOrderActivity_GeneratedInjector {
  void injectPunchedOrderActivity(PunchedOrderActivity punchedOrderActivity);
}
