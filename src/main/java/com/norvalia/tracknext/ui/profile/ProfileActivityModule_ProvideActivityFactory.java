/*
 * Supplies a ProfileActivity by passing the Activity from activityProvider to
 * ProfileActivityModule.INSTANCE.provideActivity. A null result is rejected through Preconditions,
 * which throws instead of returning null.
 */
package com.norvalia.tracknext.ui.profile;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideActivityFactory implements Provider<ProfileActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public ProfileActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static ProfileActivity provideActivity(Activity activity) {
    ProfileActivity result = ProfileActivityModule.INSTANCE.provideActivity(activity);
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
