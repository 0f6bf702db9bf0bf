/*
 * Injects dependencies into the relay order list activity at most once per instance, by casting
 * itself to the component holder and handing itself to that component's relay injector before base
 * creation runs.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RelayOrderListActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.<RelayOrderListActivity_GeneratedInjector>unsafeCast(this);
    ((RelayOrderListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRelayOrderListActivity(UnsafeCasts.<RelayOrderListActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so every injected field is already set when base
    // creation code runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
