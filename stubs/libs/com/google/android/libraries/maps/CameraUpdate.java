// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. A camera move, worked out against the map's current camera and size.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
