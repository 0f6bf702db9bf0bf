/*
 * Supplies a TripDetailsTabActivity by taking an Activity from its provider and passing it to
 * TripDetailsTabActivityModule.INSTANCE.provideActivity. checkNotNullFromProvides throws if that
 * returns null, so get never hands out null.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDetailsTabActivityModule_ProvideActivityFactory
    implements Provider<TripDetailsTabActivity> {
  private Provider<Activity> activityProvider;

  public TripDetailsTabActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TripDetailsTabActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TripDetailsTabActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(
        TripDetailsTabActivityModule.INSTANCE.provideActivity(activity));
  }
}
