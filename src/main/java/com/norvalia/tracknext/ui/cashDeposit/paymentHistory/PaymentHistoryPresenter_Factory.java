package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

/**
 * Builds the presenter with the no-arg constructor; its fields stay null until the members
 * injector sets them.
 */
public final class PaymentHistoryPresenter_Factory {
  public static PaymentHistoryPresenter newInstance() {
    return new PaymentHistoryPresenter();
  }
}
