/*
 * Narrows the injected Activity to GalleryActivity; any other Activity type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object GalleryActivityModule {

  @Provides
  fun provideActivity(activity: Activity): GalleryActivity {
    return activity as GalleryActivity
  }
}
