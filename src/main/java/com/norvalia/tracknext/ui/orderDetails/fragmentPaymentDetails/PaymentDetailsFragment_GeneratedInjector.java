/*
 * Lets the component from generatedComponent() be cast and asked to inject a
 * PaymentDetailsFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

public interface PaymentDetailsFragment_GeneratedInjector {
    void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
