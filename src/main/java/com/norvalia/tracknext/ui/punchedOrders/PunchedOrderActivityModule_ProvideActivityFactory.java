package com.norvalia.tracknext.ui.punchedOrders;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Returns the activity from the module's provideActivity. A null result fails in
 * checkNotNullFromProvides.
 */
public final class PunchedOrderActivityModule_ProvideActivityFactory {
  public static PunchedOrderActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(PunchedOrderActivityModule.INSTANCE.provideActivity(activity));
  }
}
