// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. Labels a value shortened with k, m, b or t (1500 becomes 1.5k).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double shown = value;
        int power = 0;
        while (Math.abs(shown) >= 1000 && power < SUFFIXES.length - 1) {
            shown /= 1000;
            power++;
        }
        return new DecimalFormat("###.#").format(shown) + SUFFIXES[power];
    }
}
