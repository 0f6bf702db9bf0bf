/*
 * Declares the single call that fills a dashboard activity's injected fields.
 */
package com.norvalia.tracknext.ui.orderDashboard;

public interface OrderDashboardActivity_GeneratedInjector {
  void injectOrderDashboardActivity(OrderDashboardActivity orderDashboardActivity);
}
