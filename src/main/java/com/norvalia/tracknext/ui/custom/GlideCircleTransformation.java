/*
 * Glide transformation that crops a bitmap to its centered square and draws it as an anti-aliased
 * circle. transform uses the shorter side as the square size, takes an ARGB_8888 bitmap from the
 * pool when one is available, offsets a clamped shader so the source's center lines up, and paints
 * a circle that fills the square. equals, hashCode and updateDiskCacheKey treat every instance as
 * the same transformation, so Glide caches all their results under one key.
 */
package com.norvalia.tracknext.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideCircleTransformation implements Transformation<Bitmap> {
    private BitmapPool mBitmapPool;
    private static final String ID = "com.norvalia.tracknext.ui.custom.GlideCircleTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);
    public GlideCircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }
    public GlideCircleTransformation(BitmapPool pool) {
        this.mBitmapPool = pool;
    }
    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // Example: a 300x200 source gives size 200, x 50 and y 0, so the output is 200x200 and
        // uses the middle 200 columns.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        // A null from the pool falls back to a new bitmap of the same size and config.
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center

            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // Center and radius are both size/2, so the circle touches all four edges of the square
        // and nothing outside it is drawn.
        canvas.drawCircle(r, r, r, paint);
        // Wrapping the bitmap with the pool lets Glide return it to that pool when the resource is
        // released.
        return BitmapResource.obtain(squared, mBitmapPool);
    }
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformation;
    }
    @Override
    public int hashCode() {
        return -1420867198;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
