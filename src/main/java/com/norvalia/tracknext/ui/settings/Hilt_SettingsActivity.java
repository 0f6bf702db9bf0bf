/*
 * Injects the settings activity's dependencies at most once, guarded by the injected flag, by
 * passing itself to the component's settings injector before base creation.
 */
package com.norvalia.tracknext.ui.settings;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.<SettingsActivity_GeneratedInjector>unsafeCast(this);
    ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so injected fields are set before base creation code runs; any
    // later inject call returns at once.
    inject();
    super.onCreate(savedInstanceState);
  }
}
