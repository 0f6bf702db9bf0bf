/*
 * Narrows the injected Activity to IncompleteOrderActivity, throwing ClassCastException when any
 * other activity is supplied.
 */
package com.norvalia.tracknext.ui.incompleteOrders

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object IncompleteOrderActivityModule {

    @Provides
    fun provideActivity(activity: Activity): IncompleteOrderActivity {
        return activity as IncompleteOrderActivity
    }
}
