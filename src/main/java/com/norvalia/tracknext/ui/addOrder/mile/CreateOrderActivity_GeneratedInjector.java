/*
 * Declares the single hook that injects dependencies into a CreateOrderActivity instance.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

public interface CreateOrderActivity_GeneratedInjector {
  void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
