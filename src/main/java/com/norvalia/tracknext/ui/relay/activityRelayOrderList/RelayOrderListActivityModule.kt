/*
 * Supplies the injected Activity as RelayOrderListActivity; the cast throws ClassCastException for
 * any other activity.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object RelayOrderListActivityModule {

    @Provides
    fun provideActivity (activity : Activity)
    : RelayOrderListActivity
    {
        return activity as RelayOrderListActivity
    }

}
