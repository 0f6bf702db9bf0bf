/*
 * Provides HotspotTabActivity by casting the graph's Activity; any other activity throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.hotspots.activity

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object HotspotTabActivityModule {
  @Provides
  fun provideActivity(activity: Activity): HotspotTabActivity {
    return activity as HotspotTabActivity
  }
}
