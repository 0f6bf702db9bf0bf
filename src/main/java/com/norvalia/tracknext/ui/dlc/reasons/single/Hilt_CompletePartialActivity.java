/*
 * Base for CompletePartialActivity that requests its injection from the component holder once,
 * before BaseActivity's onCreate.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompletePartialActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Later calls do nothing. The casts fail at runtime unless the object implements
    // GeneratedComponentManagerHolder and its component implements
    // CompletePartialActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
       ((CompletePartialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCompletePartialActivity(UnsafeCasts.<CompletePartialActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects first, so the fields are already set when BaseActivity's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
