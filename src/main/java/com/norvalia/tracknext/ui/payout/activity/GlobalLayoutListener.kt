/*
 * On the first global layout it removes itself, so it runs once, then shifts the activity's chart
 * view left by half its own width.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.view.ViewTreeObserver

class GlobalLayoutListener(activity: EarningHistoryActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    val activity: EarningHistoryActivity

    init {
        this.activity = activity
    }

    override fun onGlobalLayout() {
        activity.getChartView()!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val barWidth = activity.getChartView()!!.getWidth()
        if (activity.getChartView() != null) {
            activity.getChartView()!!.setX(activity.getChartView()!!.getX() - barWidth / 2)
        }
    }
}
