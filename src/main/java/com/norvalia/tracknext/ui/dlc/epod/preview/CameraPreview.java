package com.norvalia.tracknext.ui.dlc.epod.preview;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The live picture of EpodPreviewActivity's camera: a surface that shows the preview of the camera
 * it is handed, then and whenever refreshCamera hands it another (or the same one, reopened).
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void refreshCamera(Camera camera) {
        this.camera = camera;
        if (camera == null || getHolder().getSurface() == null) return;
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // the surface is gone or the camera released: the next refresh shows it again
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        refreshCamera(camera);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        refreshCamera(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
