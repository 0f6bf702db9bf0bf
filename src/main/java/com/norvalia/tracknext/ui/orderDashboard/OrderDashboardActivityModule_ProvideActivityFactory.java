/*
 * Supplies the dashboard activity for injection: each get takes an Activity from its provider and
 * passes it through the module's provideActivity.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDashboardActivityModule_ProvideActivityFactory implements Provider<OrderDashboardActivity> {
  private Provider<Activity> activityProvider;

  public OrderDashboardActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderDashboardActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static OrderDashboardActivity provideActivity(Activity activity) {
    // Throws instead of returning null when the module gives back null.
    return Preconditions.checkNotNullFromProvides(OrderDashboardActivityModule.INSTANCE.provideActivity(activity));
  }
}
