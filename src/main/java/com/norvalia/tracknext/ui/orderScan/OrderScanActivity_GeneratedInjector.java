/*
 * Declares the single entry point that fills an OrderScanActivity's fields.
 */
package com.norvalia.tracknext.ui.orderScan;

public interface OrderScanActivity_GeneratedInjector {
  void injectOrderScanActivity(OrderScanActivity orderScanActivity);
}
