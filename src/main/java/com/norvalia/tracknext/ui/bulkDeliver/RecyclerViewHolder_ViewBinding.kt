/*
 * Fills a BulkOrderAdapter.RecyclerViewHolder's view fields from its row view and acts as the
 * Unbinder ButterKnife returns for that holder. Each field is looked up by its id as a required
 * view of the declared type, with a description naming the field. unbind only drops the reference
 * to the holder. It throws if called a second time.
 */
package com.norvalia.tracknext.ui.bulkDeliver

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Unbinder

import com.norvalia.fieldforce.R

import butterknife.internal.Utils

// The class name must match the one ButterKnife looks up for the holder class.
class `BulkOrderAdapter$RecyclerViewHolder_ViewBinding`(private var target: BulkOrderAdapter.RecyclerViewHolder?, view: View?) : Unbinder {
    /**
     * Every id must be in the inflated row layout. A missing or wrongly typed view makes
     * ButterKnife throw, and the message uses the field description.
     */
    init {
        target!!.llOrderDetails = Utils.findRequiredViewAsType(view, R.id.llOrderDetails, "field 'llOrderDetails'", LinearLayout::class.java)
        target!!.rlDetails = Utils.findRequiredViewAsType(view, R.id.rlDetails, "field 'rlDetails'", RelativeLayout::class.java)
        target!!.viewOrderType = Utils.findRequiredViewAsType(view, R.id.viewOrderType, "field 'viewOrderType'", ImageView::class.java)
        target!!.tvClientName = Utils.findRequiredViewAsType(view, R.id.tvClientName, "field 'tvClientName'", TextView::class.java)
        target!!.tvETA = Utils.findRequiredViewAsType(view, R.id.tvETA, "field 'tvETA'", TextView::class.java)
        target!!.tvOrderName = Utils.findRequiredViewAsType(view, R.id.tvOrderName, "field 'tvOrderName'", TextView::class.java)
        target!!.tvOrderType = Utils.findRequiredViewAsType(view, R.id.tvOrderType, "field 'tvOrderType'", TextView::class.java)
        target!!.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView::class.java)
        target!!.tvDistance = Utils.findRequiredViewAsType(view, R.id.tvDistance, "field 'tvDistance'", TextView::class.java)
    }

    /**
     * The holder's fields keep their views after this call, because only this object's reference
     * is cleared.
     */
    override fun unbind() {
        target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
