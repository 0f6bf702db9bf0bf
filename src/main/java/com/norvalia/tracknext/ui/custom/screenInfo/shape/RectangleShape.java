package com.norvalia.tracknext.ui.custom.screenInfo.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A rectangle around the target, or a band across the whole overlay at the target's height when
 * full width.
 */
public class RectangleShape implements Shape {

    private final Rect bounds;
    private boolean fullWidth = false;

    public RectangleShape(Rect bounds) {
        this.bounds = bounds;
    }

    public RectangleShape(Rect bounds, boolean fullWidth) {
        this(bounds);
        this.fullWidth = fullWidth;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Rect target, int padding) {
        bounds.set(target);
        bounds.inset(-padding, -padding);
        if (fullWidth) {
            bounds.left = 0;
            bounds.right = canvas.getWidth();
        }
        canvas.drawRect(bounds, paint);
    }
}
