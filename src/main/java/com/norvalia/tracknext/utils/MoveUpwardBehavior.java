/*
 * Keeps its view above a Snackbar inside a CoordinatorLayout. The view is shifted up by the bar's
 * visible height as the bar moves, and it is animated back to rest once the bar is removed.
 */
package com.norvalia.tracknext.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The offset is the Snackbar's translation minus its height, capped at 0. With height 144,
        // a translation of 0 gives -144, 50 gives -94, and a bar slid fully out gives 0.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        ViewCompat.setTranslationY(child, translationY);

        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(child);
        animator.translationY(0);
        animator.start();
    }
}
