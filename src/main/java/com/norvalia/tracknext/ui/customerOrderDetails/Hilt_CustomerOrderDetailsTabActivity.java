/*
 * Injects the customer order details tab activity through Hilt at most once per instance, before
 * the BaseActivity onCreate runs.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerOrderDetailsTabActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CustomerOrderDetailsTabActivity() {
    super();
  }

  /**
   * Injection comes before super.onCreate so the fields are already set when BaseActivity's setup
   * runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void inject() {
    // The flag turns any later call into a no-op.
    if (!injected) {
      injected = true;
      ((CustomerOrderDetailsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCustomerOrderDetailsTabActivity(UnsafeCasts.<CustomerOrderDetailsTabActivity>unsafeCast(this));
    }
  }
}
