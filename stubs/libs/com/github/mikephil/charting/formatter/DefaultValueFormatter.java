// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. Labels a value with the given number of decimals, digits grouped.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements IValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
