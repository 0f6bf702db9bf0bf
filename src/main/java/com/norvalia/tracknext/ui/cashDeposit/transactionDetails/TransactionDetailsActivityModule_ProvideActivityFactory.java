package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsActivityModule_ProvideActivityFactory implements Provider<TransactionDetailsActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public TransactionDetailsActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TransactionDetailsActivity provideActivity(Activity activity) {
    // The cast throws ClassCastException if the bound Activity is not a
    // TransactionDetailsActivity. A null result fails the not-null check instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides((TransactionDetailsActivity) (TransactionDetailsActivityModule.INSTANCE.provideActivity(activity)));
  }
}
