/*
 * Declares the one call a component makes to inject GalleryActivity.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
