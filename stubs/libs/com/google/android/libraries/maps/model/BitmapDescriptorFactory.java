// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. Makes marker images.
package com.google.android.libraries.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
