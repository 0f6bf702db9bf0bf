/*
 * Casts the graph's Activity to CompletePartialActivity for injection; any other Activity type
 * throws.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object CompletePartialActivityModule {
    @Provides
    fun provideActivity(activity: Activity): CompletePartialActivity {
        return activity as CompletePartialActivity
    }
}
