package com.norvalia.tracknext.ui.dlc.esign.pad;

/**
 * Builds the presenter with its no-argument constructor; the component then fills its fields
 * through EsignPadPresenter_MembersInjector.
 */
public final class EsignPadPresenter_Factory {
  public static EsignPadPresenter newInstance() {
    return new EsignPadPresenter();
  }
}
