/*
 * Dagger provider that hands out the injected Activity as a ProfileActivity.
 */
package com.norvalia.tracknext.ui.profile

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object ProfileActivityModule {

    @Provides
    fun provideActivity(activity: Activity): ProfileActivity {
        // The cast throws ClassCastException if the bound Activity is another type.
        return activity as ProfileActivity
    }
}
