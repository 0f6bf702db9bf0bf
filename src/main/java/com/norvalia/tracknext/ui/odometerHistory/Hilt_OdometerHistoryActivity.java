/*
 * Fills OdometerHistoryActivity's fields from its component before BaseActivity's onCreate runs,
 * so the base setup already sees them. A flag makes repeated inject calls no-ops.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OdometerHistoryActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so a failing injection still counts as done and is
    // not retried.
    injected = true;
    ((OdometerHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectOdometerHistoryActivity(UnsafeCasts.<OdometerHistoryActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
