/*
 * Declares the single entry point that injects a CheckoutFragment.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
