/*
 * Injects LeaderboardActivity's fields at most once, at the start of onCreate, through the
 * injector obtained from the activity's component holder.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeaderboardActivity extends BaseActivity {
  /**
   * Guards inject() so that repeated calls do nothing.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LeaderboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLeaderboardActivity(UnsafeCasts.<LeaderboardActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so the fields are already set when BaseActivity.onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
