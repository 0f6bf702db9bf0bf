/*
 * Supplies UpdateOrderViewDetailsActivity by passing a plain Activity to the module's
 * provideActivity, and throws at once if that method returns null.
 */
package com.norvalia.tracknext.ui.updateOrder;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateOrderViewDetailsActivityModule_ProvideActivityFactory implements Provider<UpdateOrderViewDetailsActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public UpdateOrderViewDetailsActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static UpdateOrderViewDetailsActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(UpdateOrderViewDetailsActivityModule.INSTANCE.provideActivity(activity));
  }
}
