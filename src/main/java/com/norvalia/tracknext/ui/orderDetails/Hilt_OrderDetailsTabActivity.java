/*
 * Injects OrderDetailsTabActivity's fields once, at the start of onCreate, by fetching the
 * activity's component and calling its injectOrderDetailsTabActivity.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsTabActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag turns repeated inject() calls into no-ops, so fields are set only the first time.
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      OrderDetailsTabActivity_GeneratedInjector injector = (OrderDetailsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this)
          .generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectOrderDetailsTabActivity((OrderDetailsTabActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields already hold values when
    // BaseActivity's onCreate executes.
    inject();
    super.onCreate(savedInstanceState);
  }
}
