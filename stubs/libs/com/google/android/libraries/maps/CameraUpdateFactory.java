// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. Makes camera moves; a bounds move picks the largest zoom at which the
// bounds fit the map, less the padding, in 256-pixel Mercator tiles.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int widthPx, int heightPx) {
                return position;
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int widthPx, int heightPx) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    /**
     * Unlike the real SDK, which throws IllegalStateException when the map has not been laid out
     * yet, this stub goes ahead with a zero-size view: Math.max(1, ...) then leaves a tiny fit, so
     * the zoom usually clamps to 0.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int widthPx, int heightPx) {
                double east = bounds.northeast.longitude < bounds.southwest.longitude
                        ? bounds.northeast.longitude + 360.0 : bounds.northeast.longitude;
                double lngFraction = (east - bounds.southwest.longitude) / 360.0;
                double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
                double zoomX = log2(Math.max(1, widthPx - 2 * padding) / 256.0 / Math.max(lngFraction, 1e-9));
                double zoomY = log2(Math.max(1, heightPx - 2 * padding) / 256.0 / Math.max(latFraction, 1e-9));
                float zoom = (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
                return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
            }
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
