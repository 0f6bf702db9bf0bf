/*
 * Supplies Dagger with CustomerOrderDetailsTabActivity by casting the graph's Activity; any other
 * activity type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.customerOrderDetails

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object CustomerOrderDetailsTabActivityModule {

    @Provides
    fun provideActivity(activity: Activity): CustomerOrderDetailsTabActivity = activity as CustomerOrderDetailsTabActivity
}
