/*
 * Declares an empty GalleryView interface nested in the gallery contract.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

public interface IGalleryContract {

    interface GalleryView {

    }
}
