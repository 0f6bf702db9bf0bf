package com.norvalia.tracknext.ui.payout.activity

import unnamed.Axis
import unnamed.AxisLabelFormatter

import java.util.ArrayList

class ListAxisFormatter(private val time: ArrayList<String>) : AxisLabelFormatter {
    /**
     * The axis value is truncated to an index, so 2.7 gives time[2]. A value past the end of the
     * list throws.
     */
    override fun getFormattedValue(value: Float, axis: Axis): String {
        return time[value.toInt()]
    }
}
