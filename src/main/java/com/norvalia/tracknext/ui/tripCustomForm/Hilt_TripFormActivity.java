/*
 * Injects TripFormActivity's fields at the start of onCreate, before BaseActivity's onCreate runs.
 * It uses the component this instance exposes through GeneratedComponentManagerHolder.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripFormActivity extends BaseActivity {
  /**
   * Guard that makes any second inject() call do nothing.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The cast requires this object to implement GeneratedComponentManagerHolder; otherwise it
      // throws ClassCastException.
      injected = true;
      ((TripFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectTripFormActivity(UnsafeCasts.<TripFormActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
