/*
 * Casts the graph's Activity to GroupReasonsActivity for injection; any other Activity type
 * throws.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object GroupReasonsActivityModule {
    @Provides
    fun provideActivity(activity: Activity): GroupReasonsActivity {
        return activity as GroupReasonsActivity
    }
}
