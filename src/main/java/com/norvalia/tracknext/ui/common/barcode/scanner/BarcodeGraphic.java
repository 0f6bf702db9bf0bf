/*
 * The box drawn for one barcode that the tracker follows. updateItem stores the newest Barcode in
 * a volatile field and asks the overlay to redraw. draw runs on the overlay's draw pass and
 * strokes that barcode's bounding box in green, scaled from preview coordinates to view pixels.
 * Nothing is drawn until the first update.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;

/**
 * The box of one tracked barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private final Paint rectPaint = new Paint();
    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlay<?> overlay) {
        super(overlay);
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    /**
     * Takes the barcode's latest position and redraws.
     */
    void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read the field once, so an updateItem on another thread cannot change the barcode
        // between the null check and the box read.
        Barcode current = barcode;
        if (current == null) {
            return;
        }
        RectF rect = new RectF(current.getBoundingBox());
        // Each edge is scaled by the overlay's factor; with a width factor of 2, a left edge at 10
        // becomes 20.
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, rectPaint);
    }
}
