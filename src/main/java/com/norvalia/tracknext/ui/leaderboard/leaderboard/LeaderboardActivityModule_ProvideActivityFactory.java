/*
 * Supplies a LeaderboardActivity by passing the Activity from activityProvider through
 * LeaderboardActivityModule.provideActivity, then null-checking and casting the result.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardActivityModule_ProvideActivityFactory implements Provider<LeaderboardActivity> {
  private Provider<Activity> activityProvider;

  public LeaderboardActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LeaderboardActivity provideActivity(Activity activity) {
    // Throws if the module returns null, and the cast fails for any object that is not a
    // LeaderboardActivity.
    return (LeaderboardActivity) Preconditions.checkNotNullFromProvides(LeaderboardActivityModule.INSTANCE.provideActivity(activity));
  }

  @Override
  public LeaderboardActivity get() {
    // Asks activityProvider on every call; nothing is cached here.
    return provideActivity(activityProvider.get());
  }
}
