// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The chart's legend and its placement.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public void setYEntrySpace(float space) {
    }
}
