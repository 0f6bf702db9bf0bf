/*
 * Hilt_TransactionDetailsActivity casts its component to this type to inject the activity.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

public interface TransactionDetailsActivity_GeneratedInjector {
  void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity);
}
