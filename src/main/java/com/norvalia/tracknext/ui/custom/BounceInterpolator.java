package com.norvalia.tracknext.ui.custom;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double mAmplitude = 1;
    public double mFrequency = 10;

    public BounceInterpolator(double amplitude, double frequency) {
        this.mAmplitude = 0.15;
        this.mFrequency = 15;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 - e^(-t/A)·cos(F·t). At t=0 this gives 0. At t=1 with A=0.15 and F=15 it
        // gives about 1.001, which settles near 1.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
