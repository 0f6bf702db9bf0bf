/*
 * Injects an IncognitoActivity's dependencies at most once per instance: it casts itself to a
 * component holder and passes itself to that component's IncognitoActivity_GeneratedInjector.
 */
package com.norvalia.tracknext.ui.incognito;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncognitoActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((IncognitoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent())
        .injectIncognitoActivity(UnsafeCasts.<IncognitoActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so that the fields are set before the base class runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
