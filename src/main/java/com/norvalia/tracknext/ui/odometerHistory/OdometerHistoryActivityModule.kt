/*
 * Casts the graph's bound Activity to OdometerHistoryActivity; any other Activity type fails with
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.odometerHistory

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object OdometerHistoryActivityModule {

    @Provides
    fun provideActivity(activity: Activity): OdometerHistoryActivity {
        return activity as OdometerHistoryActivity
    }

}
