/*
 * Captures a finger-drawn signature: each touch gesture builds a Path that onDraw paints live over
 * a bitmap, and when the finger lifts the path is drawn into that bitmap and reset. onSizeChanged
 * creates the bitmap and the canvas that writes into it. clear() wipes both, and
 * getSignatureBitmap() flattens the strokes onto white. OnSignedListener hears when a stroke
 * starts, when it ends and when the pad is cleared.
 */
package com.norvalia.tracknext.ui.custom.signaturePad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norvalia.fieldforce.R;

/**
 * A pad that the customer signs on with a finger. Strokes are kept in a bitmap of the pad's size.
 * Attributes (SignaturePad styleable): penColor, penMaxWidth (the stroke width) and
 * clearOnDoubleClick.
 */
public class SignaturePad extends View {

    /**
     * Callbacks in touch order: onStartSigning on each finger down, onSigned on each lift that
     * ends a stroke, and onClear on every clear(), even on a pad that is already empty.
     */
    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    /**
     * One paint serves the live path and the committed strokes, so both look the same.
     */
    private final Paint paint = new Paint();
    /**
     * The stroke under the finger; it lives from finger down to lift, then is copied into the
     * bitmap and reset.
     */
    private final Path currentPath = new Path();
    private final boolean clearOnDoubleClick;
    /**
     * Holds every finished stroke; it is replaced, together with its canvas, on each size change.
     */
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    /**
     * Becomes false on the first finished stroke and true again only through clear().
     */
    private boolean isEmpty = true;
    /**
     * True between a finger down that started a stroke and its lift; while it is false, move and
     * up events are swallowed.
     */
    private boolean isDrawing = false;
    private OnSignedListener onSignedListener;
    private GestureDetector doubleTapDetector;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignaturePad);
        int penColor = typedArray.getColor(R.styleable.SignaturePad_penColor, Color.BLACK);
        // The default width is 7 dp in pixels, e.g. 21 px on a density-3 screen.
        float penWidth = typedArray.getDimension(R.styleable.SignaturePad_penMaxWidth, 7 * getResources().getDisplayMetrics().density);
        clearOnDoubleClick = typedArray.getBoolean(R.styleable.SignaturePad_clearOnDoubleClick, false);
        typedArray.recycle();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(penColor);
        paint.setStrokeWidth(penWidth);
        setContextForActivity(context);
    }

    /**
     * Hands the pad the screen it is shown on; the double tap that clears it is detected there.
     */
    public void setContextForActivity(Context context) {
        // A detector built here replaces any earlier one; onTouchEvent feeds it every event.
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When clearing is off, returning false lets the second tap start a normal stroke.
                if (clearOnDoubleClick) {
                    clear();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSignedListener(OnSignedListener listener) {
        onSignedListener = listener;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Wipes the signature and tells the listener.
     */
    public void clear() {
        currentPath.reset();
        if (signatureBitmap != null) {
            // Erased in place rather than replaced, so signatureCanvas keeps drawing into the same
            // bitmap.
            signatureBitmap.eraseColor(Color.TRANSPARENT);
        }
        isEmpty = true;
        if (onSignedListener != null) {
            onSignedListener.onClear();
        }
        invalidate();
    }

    /**
     * The signature on a white background, of the pad's size.
     */
    public Bitmap getSignatureBitmap() {
        // createBitmap rejects a zero size, so a pad that has not been measured still yields a 1
        // by 1 white bitmap.
        Bitmap result = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (signatureBitmap != null) {
            // Strokes are drawn over the white, which fills the transparent parts of
            // signatureBitmap.
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Keeps the old bitmap when the view collapses to nothing.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resized);
        // Old strokes are copied unscaled to the top-left corner; on a smaller pad, anything that
        // falls outside is cut off.
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        signatureBitmap = resized;
        signatureCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pad returns false, so the touch goes back to its parent.
        if (!isEnabled()) {
            return false;
        }
        if (doubleTapDetector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The second tap of a double tap that cleared the pad starts no stroke.
            isDrawing = false;
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke over once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                currentPath.reset();
                currentPath.moveTo(x, y);
                isDrawing = true;
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrawing) {
                    return true;
                }
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrawing) {
                    return true;
                }
                isDrawing = false;
                // The lift point ends the path before it is committed into the bitmap.
                currentPath.lineTo(x, y);
                if (signatureCanvas != null) {
                    signatureCanvas.drawPath(currentPath, paint);
                }
                currentPath.reset();
                isEmpty = false;
                if (onSignedListener != null) {
                    onSignedListener.onSigned();
                }
                break;
            // Other actions, such as cancel, are not consumed and trigger no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        // The live path goes on top of the committed strokes; between gestures it is empty after
        // its reset.
        canvas.drawPath(currentPath, paint);
    }
}
