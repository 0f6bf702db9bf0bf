package com.norvalia.tracknext.ui.common.barcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws graphics, such as the boxes of detected barcodes, over the camera preview. Graphics work in
 * preview coordinates; the scale factors turn them into view pixels.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    private final Object lock = new Object();
    private final Set<T> graphics = new HashSet<>();
    private int previewWidth;
    private int previewHeight;
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;

    /**
     * One item drawn on the overlay.
     */
    public abstract static class Graphic {
        private final GraphicOverlay<?> overlay;

        public Graphic(GraphicOverlay<?> overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * A horizontal preview coordinate in view pixels.
         */
        public float translateX(float x) {
            return x * overlay.widthScaleFactor;
        }

        /**
         * A vertical preview coordinate in view pixels.
         */
        public float translateY(float y) {
            return y * overlay.heightScaleFactor;
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * A copy of the graphics shown now.
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            return new ArrayList<>(graphics);
        }
    }

    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    /**
     * The size of the camera preview, which graphics' coordinates refer to.
     */
    public void setCameraInfo(int previewWidth, int previewHeight) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = (float) getWidth() / previewWidth;
                heightScaleFactor = (float) getHeight() / previewHeight;
            }
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
