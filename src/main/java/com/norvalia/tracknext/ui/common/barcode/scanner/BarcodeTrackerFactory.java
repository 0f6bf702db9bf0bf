package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.content.Context;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;

/**
 * Makes a tracker with its own box for each barcode the detector finds. The context is the screen,
 * which must be a BarcodeGraphicTracker.BarcodeUpdateListener.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private final GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private final Context context;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, Context context) {
        this.graphicOverlay = graphicOverlay;
        this.context = context;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(graphicOverlay);
        return new BarcodeGraphicTracker(graphicOverlay, graphic, (BarcodeGraphicTracker.BarcodeUpdateListener) context);
    }
}
