/*
 * Base for GroupReasonsActivity that injects its fields once, in onCreate, before BaseActivity's
 * onCreate runs.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupReasonsActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops; the cast succeeds only if the runtime object
    // implements GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
       ((GroupReasonsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectGroupReasonsActivity(UnsafeCasts.<GroupReasonsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
