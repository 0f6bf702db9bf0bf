/*
 * Dagger provider that takes the Activity from activityProvider, passes it to
 * BarcodeScannerActivityModule.provideActivity and returns the result as a BarcodeScannerActivity.
 * Preconditions makes it throw if that method returns null.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeScannerActivityModule_ProvideActivityFactory implements Provider<BarcodeScannerActivity> {
  private Provider<Activity> activityProvider;

  public BarcodeScannerActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BarcodeScannerActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static BarcodeScannerActivity provideActivity(Activity instance) {
    return Preconditions.checkNotNullFromProvides(BarcodeScannerActivityModule.INSTANCE.provideActivity(instance));
  }
}
