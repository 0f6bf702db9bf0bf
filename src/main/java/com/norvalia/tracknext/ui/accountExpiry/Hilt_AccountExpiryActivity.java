/*
 * Runs AccountExpiryActivity's member injection once, through the Hilt component the instance
 * exposes, before the base onCreate.
 */
package com.norvalia.tracknext.ui.accountExpiry;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountExpiryActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so any repeated inject() call does nothing.
      injected = true;
      ((AccountExpiryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAccountExpiryActivity(UnsafeCasts.<AccountExpiryActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
