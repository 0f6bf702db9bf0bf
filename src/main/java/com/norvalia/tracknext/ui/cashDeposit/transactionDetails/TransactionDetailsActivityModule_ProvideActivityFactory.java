/*
 * Supplies the TransactionDetailsActivity binding by passing the Activity from activityProvider to
 * the module's INSTANCE and casting what it returns.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsActivityModule_ProvideActivityFactory implements Provider<TransactionDetailsActivity> {
  private Provider<Activity> activityProvider;

  public TransactionDetailsActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static TransactionDetailsActivityModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new TransactionDetailsActivityModule_ProvideActivityFactory(activityProvider);
  }

  @Override
  public TransactionDetailsActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TransactionDetailsActivity provideActivity(Activity activity) {
    // The cast throws ClassCastException unless the activity is a TransactionDetailsActivity, and
    // checkNotNullFromProvides rejects a null result from the module rather than passing it on.
    return Preconditions.checkNotNullFromProvides((TransactionDetailsActivity) (TransactionDetailsActivityModule.INSTANCE.provideActivity(activity)));
  }
}
