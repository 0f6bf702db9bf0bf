/*
 * Injects DashboardActivity's fields from its Hilt component at the start of onCreate, before
 * BaseActivity's onCreate runs, and uses a flag so that repeated inject() calls do nothing.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so if injection throws, later calls will not
      // retry it.
      injected = true;
      ((DashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDashboardActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
