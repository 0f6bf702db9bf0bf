/*
 * Supplies CreateOrderActivity by casting the bound Activity, which fails for any other activity
 * type.
 */
package com.norvalia.tracknext.ui.addOrder.mile

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object CreateOrderActivityModule {

    @Provides
    fun provideActivity(activity: Activity): CreateOrderActivity {
        return activity as CreateOrderActivity
    }
}
