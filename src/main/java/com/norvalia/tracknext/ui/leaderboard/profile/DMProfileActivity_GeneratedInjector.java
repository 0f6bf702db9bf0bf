/*
 * Entry point through which the activity's component injects its fields.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

public interface DMProfileActivity_GeneratedInjector {
  void injectDMProfileActivity(DMProfileActivity dmProfileActivity);
}
