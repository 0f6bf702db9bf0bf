/*
 * Casts the graph's Activity to HelpActivity; any other Activity type throws.
 */
package com.norvalia.tracknext.ui.help

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object HelpActivityModule {
    @Provides
    fun provideActivity(activity: Activity): HelpActivity {
        return activity as HelpActivity
    }
}
