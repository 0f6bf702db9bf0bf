/*
 * Narrows the injected Activity to DLCActivity; any other Activity type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object DLCActivityModule {
    @Provides
    fun provideActivity(activity: Activity): DLCActivity {
        return activity as DLCActivity
    }
}
