/*
 * Injects the transaction details activity's fields at most once, through the component cast to
 * TransactionDetailsActivity_GeneratedInjector, and onCreate does this before the base onCreate
 * runs.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransactionDetailsActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag turns later calls into no-ops, so the fields are never replaced.
    if (!injected) {
      injected = true;
      ((TransactionDetailsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectTransactionDetailsActivity(UnsafeCasts.<TransactionDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    // Injection comes before super.onCreate so the base setup sees the fields already set.
    inject();
    super.onCreate(savedInstance);
  }
}
