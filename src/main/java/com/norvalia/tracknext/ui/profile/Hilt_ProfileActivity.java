/*
 * Injects ProfileActivity's dependencies at the start of onCreate, using the component it gets by
 * casting itself to GeneratedComponentManagerHolder. The injected flag keeps inject() from
 * injecting more than once.
 */
package com.norvalia.tracknext.ui.profile;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried on a later
      // call.
      injected = true;
      ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    inject();
    super.onCreate(bundle);
  }
}
