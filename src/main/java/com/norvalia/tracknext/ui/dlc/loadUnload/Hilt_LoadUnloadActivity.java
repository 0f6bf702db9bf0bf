/*
 * Sets a LoadUnloadActivity's injected fields through Hilt once, at the start of onCreate, for the
 * activity that extends this class.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoadUnloadActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void onCreate(Bundle bundle) {
    // Injection must come before super.onCreate so that BaseActivity's onCreate already sees its
    // fields set.
    inject();
    super.onCreate(bundle);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LoadUnloadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoadUnloadActivity(UnsafeCasts.<LoadUnloadActivity>unsafeCast(this));
    }
  }
}
