/*
 * Dagger module that exposes the injected Activity as AboutUsActivity; the cast throws
 * ClassCastException if any other Activity is supplied.
 */
package com.norvalia.tracknext.ui.about

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class AboutUsActivityModule private constructor() {

    //Dependency injection for activity.
    @Provides
    fun bindActivity(activity: Activity): AboutUsActivity {
        return activity as AboutUsActivity
    }
}
