/*
 * Casts the graph's bound Activity to AdditionalDetailsActivity for AdditionalDetailsModule's view
 * binding; other types throw ClassCastException.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object AdditionalDetailsActivityModule {

    @Provides
    fun provideActivity(activity: Activity): AdditionalDetailsActivity {
        return activity as AdditionalDetailsActivity
    }
}
