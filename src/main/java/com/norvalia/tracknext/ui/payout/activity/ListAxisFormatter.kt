/*
 * Turns an axis value into a label by truncating it to an index into time. For example, 2.7 gives
 * time[2], and an index outside the list throws IndexOutOfBoundsException.
 */
package com.norvalia.tracknext.ui.payout.activity

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.util.ArrayList

class ListAxisFormatter(private val time: ArrayList<String>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return time[value.toInt()]
    }
}
