/*
 * Injects UpdatePasswordActivity's fields once per instance by casting itself to a component
 * holder, asking that component for its injector and passing itself in.
 */
package com.norvalia.tracknext.ui.updatePassword;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdatePasswordActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag makes repeat calls do nothing, so the objects set by the first call stay in place.
    if (!injected) {
      injected = true;
      ((UpdatePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectUpdatePasswordActivity(UnsafeCasts.<UpdatePasswordActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This runs before super.onCreate, so the injected fields are already set while the base
    // class's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
