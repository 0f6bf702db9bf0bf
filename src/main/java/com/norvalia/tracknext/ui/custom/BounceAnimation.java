/*
 * Plays the bounce animation resource on a view, shaped by a decaying-oscillation interpolator,
 * and optionally tells a listener when it ends. Each loadAnimation call clears the view's current
 * animation, loads a new Animation from R.anim.bounce, sets a BounceInterpolator with amplitude
 * 0.2 and frequency 10, and starts it.
 */
package com.norvalia.tracknext.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvalia.fieldforce.R;

public class BounceAnimation {

    public interface BounceAnimationEndListner {
        void onAnimationEnd();
    }

    private BounceAnimationEndListner bounceAnimationEndListner;

    private Context context;

    /**
     * Without a listener the animation still plays, but its end is not reported.
     */
    public BounceAnimation(Context context) {
        this.context = context;
    }

    public BounceAnimation(Context context, BounceAnimationEndListner bounceAnimationEndListner) {
        this.context = context;
        this.bounceAnimationEndListner = bounceAnimationEndListner;
    }

    public void loadAnimation(View view) {
        view.clearAnimation();
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 10);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);

        // Attached after startAnimation, which only schedules the animation for the next draw, so
        // the end callback is still delivered.
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (bounceAnimationEndListner != null) {
                    bounceAnimationEndListner.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
