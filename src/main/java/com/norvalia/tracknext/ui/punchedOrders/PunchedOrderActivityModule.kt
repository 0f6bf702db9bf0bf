/*
 * Dagger provider that hands out the injected Activity as a PunchedOrderActivity.
 */
package com.norvalia.tracknext.ui.punchedOrders

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object PunchedOrderActivityModule {

    @Provides
    fun provideActivity(activity: Activity) : PunchedOrderActivity {
        // The cast throws ClassCastException when the bound Activity is anything else.
        return activity as PunchedOrderActivity
    }

}
