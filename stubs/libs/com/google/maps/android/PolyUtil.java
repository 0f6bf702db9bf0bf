// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// the polygon test. Edges are taken as rhumb lines, straight on the Mercator map, whichever the geodesic
// flag (every caller passes false); a point is inside when a ray to the east crosses an odd number of edges.
package com.google.maps.android;

import com.google.android.libraries.maps.model.LatLng;

import java.util.List;

public final class PolyUtil {
    private PolyUtil() {
    }

    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        int size = polygon.size();
        if (size == 0) {
            return false;
        }
        double y = mercatorY(point.latitude);
        boolean inside = false;
        LatLng previous = polygon.get(size - 1);
        for (LatLng current : polygon) {
            double y1 = mercatorY(previous.latitude);
            double y2 = mercatorY(current.latitude);
            // longitudes relative to the point, in [-180, 180), so edges across the antimeridian work
            double x1 = relativeLongitude(previous.longitude, point.longitude);
            double x2 = relativeLongitude(current.longitude, point.longitude);
            if (Math.abs(x2 - x1) <= 180 && (y1 > y) != (y2 > y)) {
                double x = x1 + (y - y1) * (x2 - x1) / (y2 - y1);
                if (x > 0) {
                    inside = !inside;
                }
            }
            previous = current;
        }
        return inside;
    }

    private static double relativeLongitude(double longitude, double origin) {
        return ((longitude - origin + 180) % 360 + 360) % 360 - 180;
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
