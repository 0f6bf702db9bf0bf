package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

/**
 * Builds the presenter with its no-argument constructor; the component then fills its fields
 * through CashTransactionPresenter_MembersInjector.
 */
public final class CashTransactionPresenter_Factory {
  public static CashTransactionPresenter newInstance() {
    return new CashTransactionPresenter();
  }
}
