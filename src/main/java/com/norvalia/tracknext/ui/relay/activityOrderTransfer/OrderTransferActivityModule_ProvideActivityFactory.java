/*
 * Supplies an OrderTransferActivity by reading an Activity from another provider and passing it
 * through provideActivity on the module singleton.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderTransferActivityModule_ProvideActivityFactory implements Provider<OrderTransferActivity> {
  private final Provider<Activity> activityProvider;

  public OrderTransferActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderTransferActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static OrderTransferActivity provideActivity(Activity activity) {
    // If the module returns null, this throws NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(OrderTransferActivityModule.INSTANCE.provideActivity(activity));
  }
}
