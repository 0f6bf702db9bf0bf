/*
 * Supplies an UpdatePasswordActivity on request: each get() fetches the current Activity and hands
 * it to the module's provideActivity, rejecting a null result.
 */
package com.norvalia.tracknext.ui.updatePassword;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePasswordActivityModule_ProvideActivityFactory implements Provider<UpdatePasswordActivity> {
  private final Provider<Activity> activityProvider;

  public UpdatePasswordActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UpdatePasswordActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static UpdatePasswordActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this path never hands out null.
    return Preconditions.checkNotNullFromProvides(UpdatePasswordActivityModule.INSTANCE.provideActivity(activity));
  }
}
