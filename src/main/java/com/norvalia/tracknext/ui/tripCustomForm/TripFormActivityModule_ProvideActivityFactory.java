/*
 * Provides TripFormActivity by passing the current Activity from activityProvider to
 * TripFormActivityModule.INSTANCE.provideActivity and rejecting a null result.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TripFormActivityModule_ProvideActivityFactory implements Provider<TripFormActivity> {
  private final Provider<Activity> activityProvider;

  public TripFormActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TripFormActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TripFormActivity provideActivity(Activity activity) {
    TripFormActivity tripFormActivity = TripFormActivityModule.INSTANCE.provideActivity(activity);
    // Throws if the module returns null, so get() never yields null.
    Preconditions.checkNotNullFromProvides(tripFormActivity);
    return tripFormActivity;
  }
}
