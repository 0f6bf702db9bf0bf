/*
 * Supplies the order scan activity to Dagger by taking an Activity from activityProvider and
 * passing it through OrderScanActivityModule.provideActivity; a null result makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderScanActivityModule_ProvideActivityFactory implements Provider<OrderScanActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public OrderScanActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static OrderScanActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(OrderScanActivityModule.INSTANCE.provideActivity(activity));
  }
}
