/*
 * Fills DisableAppActivity's injected fields once. It reaches the component by casting this to
 * GeneratedComponentManagerHolder.
 */
package com.norvalia.tracknext.ui.disableApp;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DisableAppActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((DisableAppActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDisableAppActivity(UnsafeCasts.<DisableAppActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so fields are set before the base setup; the injected flag turns
    // any later inject call into a no-op.
    inject();
    super.onCreate(savedInstanceState);
  }
}
