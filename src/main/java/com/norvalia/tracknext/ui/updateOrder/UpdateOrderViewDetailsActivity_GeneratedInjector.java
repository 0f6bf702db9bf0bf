/*
 * Declares the one method that injects an UpdateOrderViewDetailsActivity's dependencies.
 */
package com.norvalia.tracknext.ui.updateOrder;

public interface UpdateOrderViewDetailsActivity_GeneratedInjector {
  void injectUpdateOrderViewDetailsActivity(UpdateOrderViewDetailsActivity updateOrderViewDetailsActivity);
}
