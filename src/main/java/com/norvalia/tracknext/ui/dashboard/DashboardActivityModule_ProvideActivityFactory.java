/*
 * Supplies a DashboardActivity on request. get pulls an Activity from the wrapped provider and
 * passes it to DashboardActivityModule.INSTANCE.provideActivity. It casts the result and fails
 * through Preconditions if that result is null.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardActivityModule_ProvideActivityFactory implements Provider {
  private Provider<Activity> activityProvider;

  public DashboardActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static DashboardActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides((DashboardActivity) DashboardActivityModule.INSTANCE.provideActivity(activity));
  }
}
