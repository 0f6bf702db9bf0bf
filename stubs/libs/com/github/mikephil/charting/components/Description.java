// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
