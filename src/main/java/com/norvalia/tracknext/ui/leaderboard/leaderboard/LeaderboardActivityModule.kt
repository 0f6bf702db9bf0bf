/*
 * Narrows the injected Activity to LeaderboardActivity, throwing ClassCastException when any other
 * activity is supplied.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object LeaderboardActivityModule {

    @Provides
    fun provideActivity(activity: Activity): LeaderboardActivity {
        return activity as LeaderboardActivity
    }
}
