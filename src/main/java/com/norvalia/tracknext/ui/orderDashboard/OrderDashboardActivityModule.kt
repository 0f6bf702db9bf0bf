/*
 * Casts the graph's bound Activity to OrderDashboardActivity; any other Activity type fails with
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.orderDashboard

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object OrderDashboardActivityModule {

    @Provides
    fun provideActivity(activity: Activity): OrderDashboardActivity {
        return activity as OrderDashboardActivity
    }
}
