/*
 * Supplies the MessagesActivity for injection. get() takes the Activity from activityProvider and
 * passes it to MessagesActivityModule.INSTANCE.provideActivity; checkNotNullFromProvides throws if
 * that returns null.
 */
package com.norvalia.tracknext.ui.messages;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesActivityModule_ProvideActivityFactory implements Provider<MessagesActivity> {
  private Provider<Activity> activityProvider;

  public MessagesActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessagesActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static MessagesActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(MessagesActivityModule.INSTANCE.provideActivity(activity));
  }
}
