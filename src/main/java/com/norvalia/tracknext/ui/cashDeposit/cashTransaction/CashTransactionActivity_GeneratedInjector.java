/*
 * Declares the entry point a Hilt component implements to inject CashTransactionActivity.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

public interface CashTransactionActivity_GeneratedInjector {
  void injectCashTransactionActivity(CashTransactionActivity cashTransactionActivity);
}
