package com.norvalia.tracknext.ui.custom.screenInfo.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The outline that a MaterialShowcaseView cuts out of its dark overlay around the target.
 */
public interface Shape {

    /**
     * Draws the outline around target, whose bounds are given in the overlay's coordinates.
     */
    void draw(Canvas canvas, Paint paint, Rect target, int padding);
}
