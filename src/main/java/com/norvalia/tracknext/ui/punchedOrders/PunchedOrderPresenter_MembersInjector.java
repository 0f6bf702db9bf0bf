package com.norvalia.tracknext.ui.punchedOrders;

/**
 * Sets PunchedOrderPresenter's injected fields; the component calls each static setter in turn.
 */
public final class PunchedOrderPresenter_MembersInjector {
  public static void injectMView(PunchedOrderPresenter instance, IPunchedOrderContract.IPunchedOrderView mView) {
    instance.mView = mView;
  }
}
