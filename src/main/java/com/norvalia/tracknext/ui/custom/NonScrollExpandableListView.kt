/*
 * An expandable list that measures itself tall enough for every row instead of scrolling, then
 * pins its layout height to that size. The other overrides only forward to the superclass.
 */
package com.norvalia.tracknext.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

class NonScrollExpandableListView(context: Context, attrs: AttributeSet) : ExpandableListView(context, attrs) {

    override fun expandGroup(groupPos: Int): Boolean {
        return super.expandGroup(groupPos)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The top two bits of a MeasureSpec hold the mode, so MAX_VALUE shr 2 (536870911) is a
        // very large AT_MOST bound that still fits in the size bits.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        // Pinning the measured height means a scrolling parent gives the list room for all of its
        // rows.
        layoutParams.height = measuredHeight
    }

    override fun setOnChildClickListener(onChildClickListener: ExpandableListView.OnChildClickListener) {

        super.setOnChildClickListener(onChildClickListener)
    }

    override fun expandGroup(groupPos: Int, animate: Boolean): Boolean {
        return super.expandGroup(groupPos, animate)
    }

    override fun isGroupExpanded(groupPosition: Int): Boolean {
        return super.isGroupExpanded(groupPosition)
    }

    override fun setAdapter(adapter: ExpandableListAdapter?) {
        super.setAdapter(adapter)
    }
}
