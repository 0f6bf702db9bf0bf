// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The data of a bar chart. Grouping places the i-th bars of all data sets
// side by side in group i: each group is (bar width + bar space) per data set, plus the group space.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int set = 0; set < getDataSetCount(); set++) {
            List<BarEntry> entries = getDataSetByIndex(set).getValues();
            for (int group = 0; group < entries.size(); group++) {
                float start = fromX + group * groupWidth + groupSpace / 2f;
                entries.get(group).setX(start + set * (barWidth + barSpace) + (barWidth + barSpace) / 2f);
            }
        }
    }
}
