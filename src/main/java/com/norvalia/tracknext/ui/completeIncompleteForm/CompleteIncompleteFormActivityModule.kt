/*
 * Casts the injected Activity to CompleteIncompleteFormActivity; if this module is installed for
 * any other Activity, the cast throws ClassCastException.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object CompleteIncompleteFormActivityModule {
    @Provides
    fun provideActivity(activity: Activity): CompleteIncompleteFormActivity {
        return activity as CompleteIncompleteFormActivity
    }
}
