/*
 * Supplies the CompleteIncompleteFormActivity to Dagger by taking the current Activity from
 * activityProvider and passing it to the module's provideActivity. Each get call fetches the
 * Activity again and delegates to the static provideActivity, which throws if the module returns
 * null. Instances come only from create, because the constructor is private.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteIncompleteFormActivityModule_ProvideActivityFactory implements Provider<CompleteIncompleteFormActivity> {
  private final Provider<Activity> activityProvider;

  private CompleteIncompleteFormActivityModule_ProvideActivityFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CompleteIncompleteFormActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static CompleteIncompleteFormActivityModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new CompleteIncompleteFormActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static CompleteIncompleteFormActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CompleteIncompleteFormActivityModule.INSTANCE.provideActivity(activity));
  }
}
