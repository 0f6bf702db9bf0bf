/*
 * Shows one row per shipment location, with its shipment order number as the header, and passes
 * the tapped row's item to the click listener it was given. Each row is inflated from
 * item_additional_order with a RelativeLayout root. The holder looks up its header and clickable
 * container once, so binding only sets text and the listener.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.AdditionalOrderClickListener

/**
 * The [AdditionalOrderListAdapter] is responsible to provide the views that represent items in the additional order list.
 */

class AdditionalOrderListAdapter(private val orderList: List<ShipmentLocationDTOsBean>, private val itemListener: AdditionalOrderClickListener) : RecyclerView.Adapter<AdditionalOrderListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is captured here so the click listener below reports this row's own shipment
        // location.
        val orderModelPosition = orderList[position]
        holder.tvHeader.text = orderModelPosition.shipmentOrderNo
        // Recycled holders get a new listener on each bind, which replaces the one set for the
        // row's earlier item.
        holder.rlAdditionalOrderItem.setOnClickListener {
            itemListener.onOrderClickListener(orderModelPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself, while the parent
        // still supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_order, parent, false)
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return ViewHolder(v as RelativeLayout)
    }

    /**
     * The [ViewHolder] is responsible to provide view binding class to access the views.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView = itemView.findViewById(R.id.tvHeader)
        val rlAdditionalOrderItem: RelativeLayout = itemView.findViewById(R.id.rlAdditionalOrderItem)
    }
}
