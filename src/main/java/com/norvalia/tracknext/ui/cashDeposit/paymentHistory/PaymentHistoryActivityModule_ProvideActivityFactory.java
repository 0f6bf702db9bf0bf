package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Gets the activity by passing the current Activity to PaymentHistoryActivityModule. A null result
 * throws instead of being returned.
 */
public final class PaymentHistoryActivityModule_ProvideActivityFactory {
  public static PaymentHistoryActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryActivityModule.INSTANCE.provideActivity(activity));
  }
}
