package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

/**
 * Component-side entry point that CustomAppCompatActivity casts to and calls.
 */
public interface PaymentHistoryActivity_GeneratedInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
