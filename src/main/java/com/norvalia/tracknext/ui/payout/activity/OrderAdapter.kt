/*
 * Renders orders for the payout details screen. Each row shows the order number, the end of its
 * time window as a date, and the fleet cost after a currency symbol. The symbol is resolved once,
 * from the preferences and labels passed to the constructor, so a later change to the stored
 * symbol needs a new adapter. update swaps in a list and redraws every row.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.earnings.OrderListResponseModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

/**
 * Payout details, by order: one row per order with its number, date and earning.
 */
class OrderAdapter(
        private var orders: List<OrderListResponseModel.Result>,
        private val context: Context,
        preferencesManager: PreferencesManager,
        labelsRepository: LabelsRepository
) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    private val currency: String = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"),
            context.getString(R.string.rupee_symbol), labelsRepository, false)

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // requireViewById throws when the holder is created if the row layout lacks one of these
        // ids, instead of leaving a field null.
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_title)
        val date: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_date)
        val amount: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_amount)
    }

    /** Shows the given list, which may be the same list grown by a page. */
    fun update(orders: List<OrderListResponseModel.Result>) {
        this.orders = orders
        // This rebinds every row even when only a page was appended. When the caller passes the
        // same list instance grown in place, the assignment changes nothing and this call is what
        // refreshes the view.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // This inflates with the constructor's context, not the parent's.
        return OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payout_row, parent, false))
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        holder.title.text = order.orderNo
        // The date comes from endTimeWindow. A missing value is formatted as 0 ms.
        holder.date.text = DateUtility.getMilliToDate(order.endTimeWindow ?: 0L, "dd MMM yyyy")
        holder.amount.text = currency + CommonUtility.getFormattedCurrency(order.fleetActualCost ?: 0.0)
    }

    override fun getItemCount(): Int = orders.size
}
