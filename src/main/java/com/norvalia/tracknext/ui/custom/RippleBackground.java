/*
 * init reads the attributes once and adds rippleAmount circle views centred in the layout. It also
 * builds one AnimatorSet with three endlessly repeating animators per circle: scale X, scale Y and
 * alpha. Each circle's first start is held back by its index times the delay. startRippleAnimation
 * and stopRippleAnimation show or hide the circles and start or end that set. The animationRunning
 * flag makes repeated calls do nothing. Every circle draws with the shared paint and
 * rippleStrokeWidth, so the style chosen in init applies to all of them.
 */
package com.norvalia.tracknext.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.norvalia.fieldforce.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that grow from the centre and fade, one after another, behind the layout's own children.
 * Attributes (RippleBackground styleable): rb_color, rb_strokeWidth, rb_radius, rb_duration,
 * rb_rippleAmount, rb_scale, rb_startDelay (between two circles; duration / amount when 0) and
 * rb_type (0 filled, 1 stroked).
 */
public class RippleBackground extends RelativeLayout {

    private static final int DEFAULT_RIPPLE_COUNT = 6;
    private static final int DEFAULT_DURATION_TIME = 3000;
    private static final float DEFAULT_SCALE = 6.0f;
    private static final int DEFAULT_FILL_TYPE = 0;

    /**
     * Shared by every RippleView; its style and colour are set only in init.
     */
    private final Paint paint = new Paint();
    /**
     * Forced to 0 for the filled type, so a filled circle reaches the edge of its view.
     */
    private float rippleStrokeWidth;
    private float rippleRadius;
    private boolean animationRunning = false;
    private AnimatorSet animatorSet;
    private final List<RippleView> rippleViewList = new ArrayList<>();

    public RippleBackground(Context context) {
        super(context);
        init(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // In the layout editor, no attributes are read and no circles or animators are made.
        if (isInEditMode()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        int rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, 0xFF0099CC);
        rippleStrokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, 2 * density);
        rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, 64 * density);
        int rippleDurationTime = typedArray.getInt(R.styleable.RippleBackground_rb_duration, DEFAULT_DURATION_TIME);
        // Clamped to at least 1, which also keeps the default delay below from dividing by zero.
        int rippleAmount = Math.max(1, typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, DEFAULT_RIPPLE_COUNT));
        float rippleScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, DEFAULT_SCALE);
        int rippleDelay = typedArray.getInt(R.styleable.RippleBackground_rb_startDelay, 0);
        int rippleType = typedArray.getInt(R.styleable.RippleBackground_rb_type, DEFAULT_FILL_TYPE);
        typedArray.recycle();

        // Example: the defaults of 3000 ms and 6 circles give 500 ms, so the circles first start
        // at 0, 500 and so on up to 2500 ms, then stay evenly spaced as each repeats every 3000
        // ms.
        if (rippleDelay <= 0) {
            rippleDelay = rippleDurationTime / rippleAmount;
        }

        paint.setAntiAlias(true);
        if (rippleType == DEFAULT_FILL_TYPE) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // The view must hold the radius plus the stroke on each side. At density 2 with defaults,
        // the radius is 128 px, and the filled type has stroke 0, which gives 256 px; a stroked
        // circle with a 4 px stroke gets 264 px.
        int size = (int) (2 * (rippleRadius + rippleStrokeWidth));
        LayoutParams rippleParams = new LayoutParams(size, size);
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            RippleView rippleView = new RippleView(getContext());
            // Inserting at index i puts the circles first in child order, so children added later
            // draw over them.
            addView(rippleView, i, rippleParams);
            rippleViewList.add(rippleView);
            // Scale grows from 1 to rippleScale while alpha falls from 1 to 0. With the default
            // scale of 6, a 256 px circle ends at 1536 px, fully faded.
            animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animatorList.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i * rippleDelay, rippleDurationTime));
        }
        animatorSet = new AnimatorSet();
        // The set passes this interpolator to each child animator, so each cycle eases in and out.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorList);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay, long duration) {
        // RESTART jumps back to scale 1 and full alpha at every repeat, instead of shrinking back.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public void startRippleAnimation() {
        // Only starts once; a second call while running leaves the set as it is.
        if (!animationRunning) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (animationRunning) {
            // The set is ended before the circles are hidden, and the flag is cleared, so a later
            // start runs the whole sequence again.
            animatorSet.end();
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(INVISIBLE);
            }
            animationRunning = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * One circle; hidden until the animation starts.
     */
    private class RippleView extends View {

        RippleView(Context context) {
            super(context);
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The radius comes from the smaller side. Subtracting the stroke width keeps a stroked
            // circle's outer edge inside the view.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }
}
