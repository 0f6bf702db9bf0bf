/*
 * Connects a row's order-details container to its view holder. The constructor finds
 * llOrderDetails in the row and attaches a debounced click listener that calls the holder's
 * onClick. unbind removes that listener and drops both references.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

import android.view.View

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.norvalia.fieldforce.R

/**
 * Automatically Generated class derviving Unbinder
 *
 *
 */

class `NewOrderAdapter$RecyclerViewHolder_ViewBinding`(target: NewOrderAdapter.RecyclerViewHolder, source: View) : Unbinder {
    private var target: NewOrderAdapter.RecyclerViewHolder? = target

    private var llOrderDetailsView: View? = null

    init {

        llOrderDetailsView = Utils.findRequiredView(source, R.id.llOrderDetails, "method 'onClick'")
        llOrderDetailsView!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onClick()
            }
        })
    }


    override fun unbind() {
        // A second unbind call throws, because the first call already cleared target.
        if (this.target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null

        llOrderDetailsView!!.setOnClickListener(null)
        llOrderDetailsView = null
    }
}
