/*
 * Casts the graph's bound Activity to OrderDetailsTabActivity; any other Activity type fails with
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.orderDetails

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object OrderDetailsTabActivityModule {

    @Provides
    fun provideActivity(activity: Activity): OrderDetailsTabActivity {
        return activity as OrderDetailsTabActivity
    }
}
