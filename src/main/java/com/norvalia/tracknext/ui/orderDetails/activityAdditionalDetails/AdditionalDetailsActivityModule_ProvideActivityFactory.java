/*
 * Supplies the typed AdditionalDetailsActivity binding: get() reads the current Activity from its
 * provider and passes it to the module's provideActivity.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalDetailsActivityModule_ProvideActivityFactory implements Provider<AdditionalDetailsActivity> {
  private final Provider<Activity> activityProvider;

  public AdditionalDetailsActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdditionalDetailsActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static AdditionalDetailsActivity provideActivity(Activity activity) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AdditionalDetailsActivityModule.INSTANCE.provideActivity(activity));
  }
}
