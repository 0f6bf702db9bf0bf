package com.norvalia.tracknext.ui.leaderboard.leaderboard;

/**
 * Empty marker type with no methods, so implementers have nothing to provide.
 */
public interface ILeaderboardContract$ILeaderboardView {}
