/*
 * Injects DLCActivity's fields through Hilt when the activity is created: onCreate injects before
 * calling the superclass, and a flag stops inject from running twice.
 */
package com.norvalia.tracknext.ui.dlc;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DLCActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a failed injection is not retried on a later
      // call.
      injected = true;
      ((DLCActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDLCActivity(UnsafeCasts.<DLCActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Because injection comes first, BaseActivity's onCreate already sees the filled fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
