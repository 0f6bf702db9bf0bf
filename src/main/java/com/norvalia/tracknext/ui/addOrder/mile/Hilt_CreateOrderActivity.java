/*
 * Base class for CreateOrderActivity that runs Hilt field injection once, before BaseActivity's
 * onCreate.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateOrderActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The injected flag makes any later call return without injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((CreateOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCreateOrderActivity(UnsafeCasts.<CreateOrderActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle arg0) {
    inject();
    super.onCreate(arg0);
  }
}
