/*
 * Base for BarcodeActivity that requests its field injection from the attached component before
 * the parent onCreate runs.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarcodeActivity extends BaseActivity {
  /**
   * Set on the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BarcodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBarcodeActivity(UnsafeCasts.<BarcodeActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
