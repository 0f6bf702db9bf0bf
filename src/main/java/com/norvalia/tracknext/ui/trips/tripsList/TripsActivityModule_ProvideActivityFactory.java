/*
 * Provides TripsActivity by passing the Activity from activityProvider to
 * TripsActivityModule.INSTANCE.provideActivity. create() and the constructor only store the
 * provider. get() resolves it again on every call, so nothing is cached here.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripsActivityModule_ProvideActivityFactory implements Provider {
  private Provider<Activity> activityProvider;

  public TripsActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static TripsActivityModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new TripsActivityModule_ProvideActivityFactory(activityProvider);
  }

  @Override
  public TripsActivity get() {
    return provideActivity(activityProvider.get());
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null TripsActivity.
   */
  public static TripsActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(TripsActivityModule.INSTANCE.provideActivity(activity));
  }
}
