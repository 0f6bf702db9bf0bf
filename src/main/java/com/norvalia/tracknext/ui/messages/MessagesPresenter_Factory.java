package com.norvalia.tracknext.ui.messages;

/**
 * Builds the presenter with its no-argument constructor; the component then fills its fields
 * through MessagesPresenter_MembersInjector.
 */
public final class MessagesPresenter_Factory {
  public static MessagesPresenter newInstance() {
    return new MessagesPresenter();
  }
}
