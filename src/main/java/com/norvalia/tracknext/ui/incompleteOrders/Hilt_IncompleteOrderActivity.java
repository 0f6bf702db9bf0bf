/*
 * Injects the activity's dependencies at the start of onCreate, through the component the activity
 * itself exposes, so every injected field is set before the parent class's onCreate runs.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncompleteOrderActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject skips injection.
      injected = true;
      ((IncompleteOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectIncompleteOrderActivity(UnsafeCasts.<IncompleteOrderActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
