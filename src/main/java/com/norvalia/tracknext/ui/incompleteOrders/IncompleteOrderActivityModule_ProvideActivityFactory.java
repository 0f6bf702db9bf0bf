/*
 * Supplies the IncompleteOrderActivity by passing the Activity from the wrapped provider to the
 * module's provideActivity method.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncompleteOrderActivityModule_ProvideActivityFactory implements Provider<IncompleteOrderActivity> {
  private final Provider<Activity> activityProvider;

  public IncompleteOrderActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IncompleteOrderActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static IncompleteOrderActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so neither get nor this method
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(IncompleteOrderActivityModule.INSTANCE.provideActivity(activity));
  }
}
