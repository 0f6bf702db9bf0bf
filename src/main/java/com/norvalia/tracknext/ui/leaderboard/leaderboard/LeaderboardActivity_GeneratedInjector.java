/*
 * Entry point the component exposes for injecting LeaderboardActivity instances.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

public interface LeaderboardActivity_GeneratedInjector {
  void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity);
}
