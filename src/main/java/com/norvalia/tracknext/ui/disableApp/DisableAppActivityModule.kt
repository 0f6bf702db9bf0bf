/*
 * Narrows the injected Activity to DisableAppActivity so Dagger can supply the concrete type.
 */
package com.norvalia.tracknext.ui.disableApp

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object DisableAppActivityModule {
    @Provides
    fun provideActivity(activity: Activity): DisableAppActivity {
        // Any other Activity type throws ClassCastException.
        return activity as DisableAppActivity
    }
}
