// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The entries of one data set, with its label and colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final String label;
    private List<T> values;
    private List<Integer> colors = Collections.singletonList(0xff8ceaff);

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }
}
