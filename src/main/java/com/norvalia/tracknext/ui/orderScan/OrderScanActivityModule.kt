/*
 * Casts the graph's Activity to OrderScanActivity so Dagger can inject the concrete type.
 */
package com.norvalia.tracknext.ui.orderScan

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object OrderScanActivityModule {

    @Provides
    fun provideActivity(activity: Activity): OrderScanActivity {
        return activity as OrderScanActivity
    }

}
