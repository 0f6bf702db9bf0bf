/*
 * Dagger provider that casts the injected Activity to SearchOpsManagerActivity, which throws
 * ClassCastException for any other activity.
 */
package com.norvalia.tracknext.ui.addOpsManager

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object SearchOpsManagerActivityModule {

    @Provides
    fun bindActivity(activity: Activity): SearchOpsManagerActivity {
        return activity as SearchOpsManagerActivity
    }
}
