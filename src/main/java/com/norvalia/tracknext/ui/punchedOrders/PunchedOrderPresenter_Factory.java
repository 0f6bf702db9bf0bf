package com.norvalia.tracknext.ui.punchedOrders;

/**
 * Builds the presenter with its no-argument constructor; the component then fills its fields
 * through PunchedOrderPresenter_MembersInjector.
 */
public final class PunchedOrderPresenter_Factory {
  public static PunchedOrderPresenter newInstance() {
    return new PunchedOrderPresenter();
  }
}
