/*
 * Provides a HelpActivity by passing the provided Activity to HelpActivityModule's provideActivity
 * and failing if that returns null.
 */
package com.norvalia.tracknext.ui.help;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpActivityModule_ProvideActivityFactory implements Provider<HelpActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public HelpActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static HelpActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws instead of passing a null on.
    return Preconditions.checkNotNullFromProvides(HelpActivityModule.INSTANCE.provideActivity(activity));
  }
}
