/*
 * Provides DashboardActivity by casting the graph's Activity; other activity types throw
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dashboard

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object DashboardActivityModule {

    @Provides
    fun provideActivity(activity: Activity): DashboardActivity = activity as DashboardActivity
}
