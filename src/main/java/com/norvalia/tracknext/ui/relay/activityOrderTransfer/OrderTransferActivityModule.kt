/*
 * Dagger module that hands the injected Activity to bindings as an OrderTransferActivity by
 * casting it, so it throws if any other activity is supplied.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object OrderTransferActivityModule {

    @Provides
    fun provideActivity(activity: Activity): OrderTransferActivity {
        return activity as OrderTransferActivity
    }
}
