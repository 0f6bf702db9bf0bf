/*
 * Supplies the DLCActivity for injection by taking the current Activity from its provider and
 * passing it through DLCActivityModule's provideActivity.
 */
package com.norvalia.tracknext.ui.dlc;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DLCActivityModule_ProvideActivityFactory implements Provider {
  private Provider<Activity> activityProvider;

  public DLCActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @SuppressWarnings("ProvisionSubtypeOfType")
  public DLCActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static DLCActivity provideActivity(Activity activity) {
    // The cast throws ClassCastException if the module returns a different Activity type, and a
    // null result fails here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides((DLCActivity) DLCActivityModule.INSTANCE.provideActivity(activity));
  }
}
