package com.norvalia.tracknext.ui.leaderboard.leaderboard;

/**
 * Empty marker type; it serves only as the injection key for mPresenter.
 */
public interface ILeaderboardContract$ILeaderboardPresenter {}
