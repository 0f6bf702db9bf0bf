// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. A polygon that the app added, kept by the map.
package com.google.android.libraries.maps.model;

public final class Polygon {
    private int strokeColor;
    private float strokeWidth;
    private Object tag;

    public Polygon(PolygonOptions options) {
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
