package com.norvalia.tracknext.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture of a view and keeps it as a PNG file, for sharing through the app's
 * FileProvider.
 */
public class ScreenshotUtils {

    private ScreenshotUtils() {
    }

    /**
     * The view as it is laid out now, drawn into a bitmap of its size.
     */
    public static Bitmap getScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The folder for screenshots, under the app's external files (or its files folder when there
     * is no external storage). It is created when missing.
     */
    public static File getMainDirectoryName(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File directory = new File(base, "ScreenShots");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Writes the bitmap as PNG to fileName in directory, replacing any file of that name, and
     * returns the file.
     */
    public static File store(Bitmap bitmap, String fileName, File directory) throws IOException {
        File file = new File(directory, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        }
        return file;
    }
}
