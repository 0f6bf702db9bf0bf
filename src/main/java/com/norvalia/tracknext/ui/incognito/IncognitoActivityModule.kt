/*
 * Supplies IncognitoActivity by casting the graph's Activity, throwing ClassCastException for any
 * other type.
 */
package com.norvalia.tracknext.ui.incognito

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object IncognitoActivityModule {

    @Provides
    fun provideActivity(activity: Activity): IncognitoActivity {
        return activity as IncognitoActivity
    }

}
