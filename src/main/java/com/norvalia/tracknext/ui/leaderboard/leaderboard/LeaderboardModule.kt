/*
 * Binds LeaderboardPresenter and LeaderboardActivity to the leaderboard contract interfaces, so
 * dependents see only those presenter and view types.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard

import dagger.Binds
import dagger.Module

@Module
abstract class LeaderboardModule {

    @Binds
    abstract fun bindPresenter(impl: LeaderboardPresenter): ILeaderboardContract.ILeaderboardPresenter

    @Binds
    abstract fun bindView(activity : LeaderboardActivity): ILeaderboardContract.ILeaderboardView

}
