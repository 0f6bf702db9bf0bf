package com.norvalia.tracknext.ui.common.barcode.scanner;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;

/**
 * Follows one barcode across frames: shows its box while it is in view and reports it to the
 * screen when it is first seen.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode> {

    /**
     * The screen that a newly seen barcode is reported to.
     */
    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Barcode barcode);
    }

    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;
    private final BarcodeUpdateListener barcodeUpdateListener;

    BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic, BarcodeUpdateListener listener) {
        this.overlay = overlay;
        this.graphic = graphic;
        this.barcodeUpdateListener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        barcodeUpdateListener.onBarcodeDetected(item);
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {
        overlay.add(graphic);
        graphic.updateItem(item);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults) {
        overlay.remove(graphic);
    }

    @Override
    public void onDone() {
        overlay.remove(graphic);
    }
}
