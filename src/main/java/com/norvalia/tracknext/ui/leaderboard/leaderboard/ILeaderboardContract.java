/*
 * Declares empty presenter and view contracts for the leaderboard, with no methods.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

public interface ILeaderboardContract {
public interface ILeaderboardPresenter {}

public interface ILeaderboardView {}
}
