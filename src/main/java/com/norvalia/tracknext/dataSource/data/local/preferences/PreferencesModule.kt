/*
 * Dagger module that provides one PreferencesManager, a PreferencesHelper over the private
 * USER_PREFERENCES file; the graph must supply a Context.
 */
package com.norvalia.tracknext.dataSource.data.local.preferences

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PreferencesModule {
    @Provides
    @Singleton
    fun providesPreferencesManager(context: Context): PreferencesManager {
        val mPref = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
        return PreferencesHelper(context, mPref)
    }
}
