/*
 * Runs PaymentHistoryActivity's member injection once per instance and before BaseActivity's
 * onCreate, so the fields are set by the time the base class builds the screen.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PaymentHistoryActivity: injects the activity through the activity component before
 * BaseActivity's onCreate runs.
 */
public abstract class CustomAppCompatActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void onCreate(Bundle bundle) {
    inject();
    super.onCreate(bundle);
  }

  @Override
  public void inject() {
    // inject() is public and can be called again, and the flag set before the call keeps injection
    // to one pass.
    if (!injected) {
      injected = true;
      ((PaymentHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPaymentHistoryActivity(UnsafeCasts.<PaymentHistoryActivity>unsafeCast(this));
    }
  }
}
