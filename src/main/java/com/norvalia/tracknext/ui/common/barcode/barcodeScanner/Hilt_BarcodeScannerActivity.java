/*
 * Runs Hilt field injection for BarcodeScannerActivity at most once, before the base activity's
 * onCreate.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.Hilt_BarcodeScannerActivity
public abstract class Hilt_BarcodeScannerActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    this.inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated inject call is a no-op; the casts need the
    // concrete activity to be a GeneratedComponentManagerHolder whose component is a
    // BarcodeScannerActivity_GeneratedInjector, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      BarcodeScannerActivity_GeneratedInjector injector = ((BarcodeScannerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
      BarcodeScannerActivity barcodeScannerActivity = UnsafeCasts.unsafeCast(this);
      injector.injectBarcodeScannerActivity(barcodeScannerActivity);
    }
  }
}
