package com.norvalia.tracknext.ui.common.barcode.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Where the camera picture would show: with the stand-in CameraSource it stays a plain black
 * area. It starts and stops the source and tells the overlay the preview size.
 */
public class CameraSourcePreview extends FrameLayout {

    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
        stop();
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            cameraSource.start();
            overlay.setCameraInfo(cameraSource.getPreviewSize().getWidth(), cameraSource.getPreviewSize().getHeight());
            overlay.clear();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }
}
