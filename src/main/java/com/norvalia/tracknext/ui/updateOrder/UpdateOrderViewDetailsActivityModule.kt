/*
 * Supplies UpdateOrderViewDetailsActivity by downcasting the graph's Activity; any other Activity
 * subclass throws ClassCastException.
 */
package com.norvalia.tracknext.ui.updateOrder

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object UpdateOrderViewDetailsActivityModule {
    @Provides
    fun provideActivity(activity: Activity): UpdateOrderViewDetailsActivity {
        return activity as UpdateOrderViewDetailsActivity
    }
}
