/*
 * Injector contract that the Hilt component implements to fill the payment activity's @Inject
 * fields.
 */
package com.norvalia.tracknext.ui.custom.obronex;

public interface ObronexCardSaleTransactionView_GeneratedInjector {
  void injectObronexCardSaleTransactionView(
      ObronexCardSaleTransactionView obronexCardSaleTransactionView);
}
