/*
 * Binds a list of bonus results to the shared payout row layout. Each row gets the bonus profile
 * name as its title, the end of the bonus's time window as its date, and the amount behind a
 * currency prefix. update swaps in a whole list and redraws every row. Each row's click passes the
 * bonus's two ids to the details screen.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusListResponseModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

/**
 * Payout details, by bonus: one row per bonus; a tap opens BonusDetailsActivity for it.
 */
class BonusAdapter(
        private var bonuses: List<BonusListResponseModel.Result>,
        private val context: Context,
        preferencesManager: PreferencesManager,
        labelsRepository: LabelsRepository
) : RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    /**
     * Resolved once at construction, from the label keyed by the stored cur_symbol_ preference
     * with the rupee symbol resource passed alongside. Later preference changes do not reach this
     * adapter.
     */
    private val currency: String = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"),
            context.getString(R.string.rupee_symbol), labelsRepository, false)

    class BonusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_title)
        val date: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_date)
        val amount: TextView = ViewCompat.requireViewById(itemView, R.id.tv_payout_amount)
    }

    /** Shows the given list, which may be the same list grown by a page. */
    fun update(bonuses: List<BonusListResponseModel.Result>) {
        this.bonuses = bonuses
        // A full redraw is needed because the new list can be the same instance with rows added.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        return BonusViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payout_row, parent, false))
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        val bonus = bonuses[position]
        holder.title.text = bonus.bonusProfileName
        // A missing end time is formatted as 0 milliseconds.
        holder.date.text = DateUtility.getMilliToDate(bonus.endTimeWindow ?: 0L, "dd MMM yyyy")
        holder.amount.text = currency + CommonUtility.getFormattedCurrency(bonus.bonusAmount ?: 0.0)
        // BonusDetailsActivity reads both ids back as Serializable Ints.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, BonusDetailsActivity::class.java)
            // Missing ids are sent as 0.
            intent.putExtra("dmBonusId", bonus.dmBonusId ?: 0)
            intent.putExtra("bonusId", bonus.bonusId ?: 0)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = bonuses.size
}
