// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The styling shared by legend, description and axes, accepted and not drawn.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setXOffset(float offset) {
    }

    public void setYOffset(float offset) {
    }
}
