/*
 * Base activity that injects CompleteIncompleteFormActivity's dependencies before
 * BaseActivity.onCreate runs. inject casts this activity to a component holder, fetches its
 * injector and passes it this activity; the injected flag turns every call after the first into a
 * no-op.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompleteIncompleteFormActivity extends BaseActivity {
  private boolean injected = false;

  protected Hilt_CompleteIncompleteFormActivity() {
    super();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CompleteIncompleteFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCompleteIncompleteFormActivity(UnsafeCasts.<CompleteIncompleteFormActivity>unsafeCast(this));
    }
  }
}
