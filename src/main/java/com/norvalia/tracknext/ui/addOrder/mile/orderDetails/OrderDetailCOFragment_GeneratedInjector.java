/*
 * Injection entry point that fills an OrderDetailCOFragment's dependency fields.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

public interface OrderDetailCOFragment_GeneratedInjector {
  void injectOrderDetailCOFragment(OrderDetailCOFragment orderDetailCOFragment);
}
