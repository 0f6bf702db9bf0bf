/*
 * Supplies a CashTransactionActivity by taking the current Activity from its provider and passing
 * it to CashTransactionActivityModule.INSTANCE.provideActivity. The result goes through
 * checkNotNullFromProvides, so a null from the module method fails here instead of reaching the
 * field being injected. create builds the factory, and the static provideActivity runs the same
 * conversion without a factory instance.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionActivityModule_ProvideActivityFactory implements Provider<CashTransactionActivity> {
  private Provider<Activity> activityProvider;

  public CashTransactionActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CashTransactionActivity get() {
    // The activity provider is queried on each get, so each call converts whatever activity it
    // returns at that moment.
    return provideActivity(activityProvider.get());
  }

  public static CashTransactionActivityModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new CashTransactionActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static CashTransactionActivity provideActivity(Activity activity) {
    CashTransactionActivity cashTransactionActivity = CashTransactionActivityModule.INSTANCE.provideActivity(activity);
    return Preconditions.checkNotNullFromProvides(cashTransactionActivity);
  }
}
