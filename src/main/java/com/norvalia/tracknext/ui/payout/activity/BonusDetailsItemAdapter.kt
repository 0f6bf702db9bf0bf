/*
 * Shows the rate slabs of one bonus in the shared payout row layout. The title slot holds the
 * range and unit, the date slot holds a tick and the amount slot holds the rate with a currency
 * prefix. The slab list, completed count and order type are fixed at construction, so changing
 * them needs a new adapter.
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
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusDetailsResponseModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility

/**
 * The slabs of one bonus: each row shows its range, its rate, and whether the completed count
 * has reached it.
 */
class BonusDetailsItemAdapter(
        private val rates: List<BonusDetailsResponseModel.BonusRateDTO>,
        private val totalCompletedCount: Double,
        private val orderType: String,
        private val context: Context,
        private val labelsRepository: LabelsRepository,
        preferencesManager: PreferencesManager
) : RecyclerView.Adapter<BonusDetailsItemAdapter.RateViewHolder>() {

    /**
     * Resolved once, from the label keyed by the stored cur_symbol_ preference with the rupee
     * symbol resource passed alongside.
     */
    private val currency: String = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"),
            context.getString(R.string.rupee_symbol), labelsRepository, false)

    class RateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_title)
        val date: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_date)
        val amount: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder {
        return RateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payout_row, parent, false))
    }

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
        val rate = rates[position]
        // A toValue of 0 marks a slab with no upper end.
        val range = if ((rate.toValue ?: 0.0) == 0.0) "${rate.fromValue ?: 0.0}+" else "${rate.fromValue ?: 0.0} - ${rate.toValue}"
        // ORDER_COUNT uses the Orders label; any other order type is shown as its raw string.
        val unit = if (orderType == "ORDER_COUNT") CommonUtility.getLabel("Orders", context.getString(R.string.by_order), labelsRepository)
        else orderType
        holder.title.text = "$range $unit"
        // A slab is ticked once the completed count reaches its start. With 25 completed, slabs
        // starting at 10 and 20 are ticked and one starting at 30 stays blank; a null start counts
        // as 0.
        holder.date.text = if (totalCompletedCount >= (rate.fromValue ?: 0.0)) "\u2713" else ""
        // A missing rate shows as 0.
        holder.amount.text = currency + CommonUtility.getFormattedCurrency(rate.rate ?: 0.0)
    }

    override fun getItemCount(): Int = rates.size
}
