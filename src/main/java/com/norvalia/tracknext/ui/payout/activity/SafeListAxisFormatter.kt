/*
 * Like ListAxisFormatter, but returns "0" for indices outside the list. For example, with 3
 * entries, 3.2 gives "0", while -0.5 truncates to 0 and gives time[0].
 */
package com.norvalia.tracknext.ui.payout.activity

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.util.ArrayList

class SafeListAxisFormatter(private val time: ArrayList<String>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value.toInt() >= 0 && value.toInt() < time.size) time[value.toInt()] else "0"
    }
}
