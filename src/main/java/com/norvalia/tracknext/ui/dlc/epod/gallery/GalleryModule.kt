/*
 * Lets Dagger supply GalleryActivity wherever GalleryView is requested.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery

import dagger.Binds
import dagger.Module

@Module
abstract class GalleryModule {

  @Binds
  abstract fun bindView(activity: GalleryActivity): IGalleryContract.GalleryView
}
