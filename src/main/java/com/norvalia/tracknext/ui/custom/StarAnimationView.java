package com.norvalia.tracknext.ui.custom;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvalia.fieldforce.R;

import java.util.Random;

/**
 * View that uses a <tt>TimeAnimator</tt> to move star drawables from the bottom of the view
 * towards the top, each with a random size, alpha and speed.
 */
public class StarAnimationView extends View {

    private static final int BASE_SPEED_DP_PER_S = 200;
    private static final int COUNT = 32;
    /**
     * Each instance builds its own Random from this seed, so every new view replays the same star
     * layout.
     */
    private static final int SEED = 1337; // Use the same random sequence
    private static final float SCALE_MIN_PART = 0.45f;
    private static final float SCALE_RANDOM_PART = 0.55f;
    private static final float ALPHA_SCALE_PART = 0.5f;
    private static final float ALPHA_RANDOM_PART = 0.5f;

    /**
     * Entries stay null until onSizeChanged fills them.
     */
    private final Star[] mStars = new Star[COUNT];
    private final Random mRnd = new Random(SEED);

    private Drawable mDrawable;
    private float mBaseSize;
    private float mBaseSpeed; // in px/s

    private TimeAnimator mTimeAnimator;
    private long mCurrentPlayTime;

    public static class Star {
        private float x;
        private float y;
        private float speed;
        private float scale;
        private float alpha;

        private Star() {}
    }

    public StarAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_star_theme);
        // Half of the drawable's larger side, used as the half-width of the star's draw bounds.
        mBaseSize = Math.max(mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight()) / 2f;
        // At density 2 this gives 400 px/s.
        mBaseSpeed = BASE_SPEED_DP_PER_S * getResources().getDisplayMetrics().density;
    }

    public final void initializeStar(Star star, int maxX, int maxY) {
        // Randomize position, size and speed
        star.scale = SCALE_MIN_PART + mRnd.nextFloat() * SCALE_RANDOM_PART;
        star.x = maxX * mRnd.nextFloat();
        star.y = maxY; // start just offscreen at the bottom
        star.y += mBaseSize * star.scale; // top  edge of star starts from the bottom of the view
        star.y += maxY * mRnd.nextFloat() / 4; // randomly placed further down the view
        // Alpha ranges from 0.5*scale to 0.5*scale + 0.5. The speed is base * alpha * scale, so
        // the smallest, faintest star moves at about 0.10 of base (around 40 px/s at density 2).
        star.alpha = ALPHA_SCALE_PART * star.scale + mRnd.nextFloat() * ALPHA_RANDOM_PART;
        star.speed = mBaseSpeed * star.alpha * star.scale; // speed determined by size and transparency
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Create an animator that runs indefinitely, polling the elapsed time to calculate frames.
        mTimeAnimator = new TimeAnimator();
        mTimeAnimator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long frameTime) {
                if (!isLaidOut()) {
                    // ignore created whilst not laid out.
                    return;
                }

                // frameTime is the milliseconds since the previous frame.
                updateState(frameTime);
                invalidate();
            }
        });

        mTimeAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is dropped on detach; onAttachedToWindow builds a fresh one when the view
        // is attached again.
        mTimeAnimator.cancel();
        mTimeAnimator.setTimeListener(null);
        mTimeAnimator.removeAllListeners();
        mTimeAnimator = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        for (Star star : mStars) {
            float currSize = star.scale * mBaseSize;

            if ((star.y + currSize < 0) || (star.y - currSize > height)) {
                // If the star is offscreen (ie. before the top of the view or after
                // the bottom of the view) don't bother to draw it.
                continue;
            }

            // Draw the image based on the scale and alpha
            int save = canvas.save();
            canvas.translate(star.x, star.y);
            // The angle tracks height. A star whose bottom edge sits at the view's bottom is
            // turned 360°, and 0° once it reaches the top.
            canvas.rotate((star.y + currSize) / height * 360f); //  we can determine the angle by using the y position of the star.
            int halfSize = Math.round(currSize);
            mDrawable.setBounds(-halfSize, -halfSize, halfSize, halfSize);
            // Alpha is scaled to 0–255; for example, 0.5 becomes 128.
            mDrawable.setAlpha(Math.round(255f * star.alpha));
            mDrawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Randomize each star
        for (int i = 0; i < mStars.length; ++i) {
            Star star = new Star();
            initializeStar(star, w, h);
            mStars[i] = star;
        }
    }

    /**
     * For example, a star moving at 400 px/s rises 6.4px over a 16ms frame.
     */
    public final void updateState(float deltaMs) {
        // Move the stars up depending on how much time has passed.
        float deltaSeconds = deltaMs / 1000f;
        final int width = getWidth();
        final int height = getHeight();
        for (Star star : mStars) {
            star.y -= star.speed * deltaSeconds;
            float currSize = star.scale * mBaseSize;
            // Restart a star once it has left the top of the view
            if (star.y + currSize < 0) {
                initializeStar(star, width, height);
            }
        }
    }
}
