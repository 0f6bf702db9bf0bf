/*
 * Injects AddCrateActivity's dependencies at most once per instance, before BaseActivity's
 * onCreate runs.
 */
package com.norvalia.tracknext.ui.addCrate;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link AddCrateActivity} before {@code onCreate}.
 */
public abstract class Hilt_AddCrateActivity extends BaseActivity {
  /**
   * Per-instance guard, so a second call to inject does not inject the fields again.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call or a later call after a
      // failed injection is skipped.
      injected = true;
      // The casts need the concrete activity to implement GeneratedComponentManagerHolder and its
      // component to implement AddCrateActivity_GeneratedInjector; otherwise a ClassCastException
      // is thrown here.
      AddCrateActivity_GeneratedInjector injector = (AddCrateActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.injectAddCrateActivity(UnsafeCasts.<AddCrateActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means the injected fields are already set while
    // BaseActivity's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
