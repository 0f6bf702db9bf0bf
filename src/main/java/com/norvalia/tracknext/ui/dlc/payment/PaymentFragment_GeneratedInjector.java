/*
 * Hilt_PaymentFragment.inject casts its component to this type to inject a PaymentFragment.
 */
package com.norvalia.tracknext.ui.dlc.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
