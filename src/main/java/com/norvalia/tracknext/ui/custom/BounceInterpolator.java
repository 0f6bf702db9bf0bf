package com.norvalia.tracknext.ui.custom;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double mAmplitude = 1;
    public double mFrequency = 10;

    public BounceInterpolator(double amplitude, double frequency) {
        this.mAmplitude = amplitude;
        this.mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 - e^(-t/A)·cos(F·t). At t=0 this gives 0. At t=1 with A=0.2 and F=10, as
        // BounceAnimation passes, it gives about 1.006, which settles near 1.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
