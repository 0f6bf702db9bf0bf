// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. A y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
