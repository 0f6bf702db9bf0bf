/*
 * Supplies a BarcodeActivity to Dagger by taking an Activity from the injected provider and
 * passing it to BarcodeActivityModule.INSTANCE.provideActivity. get() waits until it is called to
 * do that lookup, while the static provideActivity can be called directly.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeActivityModule_ProvideActivityFactory
    implements Provider<BarcodeActivity> {
  private Provider<Activity> activityProvider;

  public BarcodeActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BarcodeActivityModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new BarcodeActivityModule_ProvideActivityFactory(activityProvider);
  }

  @Override
  public BarcodeActivity get() {
    return provideActivity(activityProvider.get());
  }

  /**
   * Throws a NullPointerException if the module returns null, because a provides method may not
   * yield null.
   */
  public static BarcodeActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(
        BarcodeActivityModule.INSTANCE.provideActivity(activity));
  }
}
