/*
 * Narrows the injected Activity to DMProfileActivity, throwing ClassCastException when any other
 * activity is supplied.
 */
package com.norvalia.tracknext.ui.leaderboard.profile

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object DMProfileActivityModule {

    @Provides
    fun provideActivity(activity: Activity): DMProfileActivity {
        return activity as DMProfileActivity
    }
}
