/*
 * Runs Dagger field injection for the order scan activity once, just before the base activity's
 * onCreate.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderScanActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so the fields are filled only the first time.
    if (!injected) {
      injected = true;
      OrderScanActivity_GeneratedInjector injector = ((OrderScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
      injector.injectOrderScanActivity(UnsafeCasts.<OrderScanActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means every injected field is already set when
    // BaseActivity's creation steps run.
    inject();
    super.onCreate(savedInstanceState);
  }
}
