// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. Turns an entry's value into its label.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
