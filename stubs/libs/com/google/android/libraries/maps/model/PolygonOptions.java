// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. The options of a polygon to add.
package com.google.android.libraries.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private final List<List<LatLng>> holes = new ArrayList<>();
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10f;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<List<LatLng>> getHoles() {
        return holes;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
