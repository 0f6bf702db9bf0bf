/*
 * Injects the activity's dependencies at most once, before the rest of its creation, by casting
 * itself to a component holder and passing itself to that component's injector.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderTransferActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((OrderTransferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectOrderTransferActivity(UnsafeCasts.<OrderTransferActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so the injected fields are already set while the superclass
    // creation code runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
