package com.norvalia.tracknext.ui.common.barcode.camera;

import android.content.Context;
import android.hardware.Camera;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;

/**
 * Stand-in for the device camera: a plain source that opens no camera and hands no frame to its
 * detector, so nothing is ever scanned. It keeps the settings the scanner screen gives it, so that
 * the screen's code runs.
 */
public class CameraSource {

    public interface AutoFocusNotSupported {
        void onAutoFocusNotSupported();
    }

    private final Detector<?> detector;
    private final Size previewSize;
    private String flashMode;
    private boolean started;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        previewSize = new Size(builder.requestedPreviewWidth, builder.requestedPreviewHeight);
        flashMode = builder.flashMode;
    }

    public void setAutoFocusNotSupported(AutoFocusNotSupported autoFocusNotSupported) {
        // There is no camera whose focus could be missing, so it is never called.
    }

    /**
     * The device camera; there is none here.
     */
    public Camera getmCamera() {
        return null;
    }

    /**
     * The preview size asked for in the builder.
     */
    public Size getPreviewSize() {
        return previewSize;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void doZoom(float scale) {
        // No camera to zoom.
    }

    /**
     * Starts the (frameless) preview.
     */
    public CameraSource start() {
        started = true;
        return this;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Stops and lets the detector free what it holds.
     */
    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final Detector<?> detector;
        private int requestedPreviewWidth = 1024;
        private int requestedPreviewHeight = 768;
        private String flashMode;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            requestedPreviewWidth = width;
            requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            return this;
        }

        public Builder setFlashMode(String flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
