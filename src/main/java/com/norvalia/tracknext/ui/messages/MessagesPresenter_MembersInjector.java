package com.norvalia.tracknext.ui.messages;

import android.content.Context;

/**
 * Sets MessagesPresenter's injected fields; the component calls each static setter in turn.
 */
public final class MessagesPresenter_MembersInjector {
  public static void injectContext(MessagesPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMView(MessagesPresenter instance, IMessagesContract.IMessagesView mView) {
    instance.mView = mView;
  }
}
