package com.norvalia.tracknext.ui.payout.activity

import unnamed.Axis
import unnamed.AxisLabelFormatter

import java.util.ArrayList

class SafeListAxisFormatter(private val time: ArrayList<String>) : AxisLabelFormatter {
    override fun getFormattedValue(value: Float, axis: Axis): String {
        // An index at or past the end is labelled "0". For example, with 3 labels, a value of 3.2
        // gives "0".
        return if (value.toInt() < time.size) time[value.toInt()] else "0"
    }
}
