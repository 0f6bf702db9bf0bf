// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. An axis; its range and label formatter are kept, its styling is not drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setGranularity(float granularity) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }
}
