// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. A selected value: its x and the index of its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
