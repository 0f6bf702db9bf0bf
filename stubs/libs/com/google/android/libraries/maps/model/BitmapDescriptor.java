// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. A marker image.
package com.google.android.libraries.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
