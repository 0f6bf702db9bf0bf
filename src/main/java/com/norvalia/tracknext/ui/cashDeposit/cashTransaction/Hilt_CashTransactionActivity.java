/*
 * Fills CashTransactionActivity's injected fields from the activity component before
 * BaseActivity.onCreate runs, so the fields are ready during creation.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashTransactionActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later inject call, such as one from the base
      // class, returns at once.
      injected = true;
      ((CashTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCashTransactionActivity(UnsafeCasts.<CashTransactionActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
