/*
 * Injects TripsActivity's fields once, before BaseActivity.onCreate runs.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for TripsActivity with Hilt injections.
 */
public abstract class Hilt_TripsActivity extends BaseActivity  {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so an earlier call to inject() keeps onCreate from
    // injecting a second time.
    if (!injected) {
      injected = true;
      // The explicit cast throws ClassCastException if the component is not a
      // TripsActivity_GeneratedInjector.
      TripsActivity_GeneratedInjector injector = ((TripsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      injector.injectTripsActivity(UnsafeCasts.<TripsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection must come before super.onCreate, so the fields are already set when BaseActivity's
    // onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
