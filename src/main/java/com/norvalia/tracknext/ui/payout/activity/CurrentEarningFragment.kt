/*
 * Shows the running payout and the active bonuses as one list in the current tab. The fragment
 * shares PayoutViewModel with its host activity and requests current earnings each time it
 * resumes. It builds a new adapter whenever the shared result stream carries a current-earnings
 * response, plain or refreshed. The adapter keeps the payout in the first row and the bonuses
 * after it. Each row's click starts a details screen, with the values that screen needs packed as
 * extras.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.response.earnings.CurrentEarningsResponseModel
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutData
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

/**
 * The current tab of EarningActivity: the running payout period, then one row per active bonus.
 * The payout row opens PayoutDetailsActivity for the period, a bonus row BonusDetailsActivity.
 */
class CurrentEarningFragment : Fragment() {

    /**
     * This is scoped to the activity, so both tabs and EarningActivity drive and observe the same
     * view model instance.
     */
    private val payoutViewModel by activityViewModels<PayoutViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_earning_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        // EarningActivity supplies the preferences and the labels used below.
        val activity = requireActivity() as EarningActivity
        // The currency prefix is resolved once per view. The stored preference value goes to
        // getLabel, with the rupee resource as the default.
        val currency = CommonUtility.getLabel(activity.preferencesManager.readString("cur_symbol_"),
                getString(R.string.rupee_symbol), activity.labelsRepository, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_earnings)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so a recreated view
        // does not stack observers.
        payoutViewModel.payoutResult.observe(viewLifecycleOwner) {
            val data = it.data
            // Both current-earnings variants carry the same response type. Results for other
            // requests, such as the history tab's, return early and leave the shown list as it
            // was.
            val earnings = when (data) {
                is PayoutData.CurrentEarnings -> data.response.data
                is PayoutData.CurrentEarningsRefresh -> data.response.data
                else -> return@observe
            }
            // A null data block shows the empty text but keeps whatever adapter was set before.
            view.findViewById<TextView>(R.id.tv_no_data).visibility = if (earnings == null) View.VISIBLE else View.GONE
            if (earnings != null) recyclerView.adapter = CurrentEarningAdapter(earnings, currency)
        }
    }

    // Requested when the tab is shown: the two tabs share one result stream, and the pager resumes
    // only the tab in view
    override fun onResume() {
        super.onResume()
        payoutViewModel.handleAction(PayoutAction.CurrentEarnings)
    }

    /**
     * Position 0 is the payout summary and position n binds activeBonuses[n - 1]. For example,
     * with three bonuses there are four rows, and row 2 shows bonus index 1.
     */
    private class CurrentEarningAdapter(
            private val earnings: CurrentEarningsResponseModel.Data,
            private val currency: String
    ) : RecyclerView.Adapter<CurrentEarningAdapter.RowViewHolder>() {

        class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.tv_payout_title)
            val date: TextView = itemView.findViewById(R.id.tv_payout_date)
            val amount: TextView = itemView.findViewById(R.id.tv_payout_amount)
        }

        /**
         * A null bonus list counts as empty, which leaves only the payout row.
         */
        private val bonuses = earnings.activeBonuses ?: emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            return RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payout_row, parent, false))
        }

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            val context = holder.itemView.context
            if (position == 0) {
                holder.title.text = context.getString(R.string.payout)
                // A missing date is formatted as 0 ms rather than skipped.
                holder.date.text = DateUtility.getMilliToDate(earnings.startDate ?: 0L, "dd MMM yyyy") +
                        " - " + DateUtility.getMilliToDate(earnings.endDate ?: 0L, "dd MMM yyyy")
                holder.amount.text = currency + CommonUtility.getFormattedCurrency(earnings.payoutAmount ?: 0.0)
                // PayoutDetailsActivity reads the amounts as Serializable Doubles and the dates as Longs.
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, PayoutDetailsActivity::class.java)
                    // Null values become 0.0 or 0L, so every extra keeps its Double or Long type.
                    intent.putExtra("payoutAmount", earnings.payoutAmount ?: 0.0)
                    intent.putExtra("bonusAmount", earnings.bonusAmount ?: 0.0)
                    intent.putExtra("earningAmount", earnings.earning ?: 0.0)
                    intent.putExtra("startDate", earnings.startDate ?: 0L)
                    intent.putExtra("endDate", earnings.endDate ?: 0L)
                    context.startActivity(intent)
                }
            } else {
                val bonus = bonuses[position - 1]
                holder.title.text = bonus.bonusProfileName
                holder.date.text = bonus.period
                // The amount is cleared because holders are recycled. Without this, a holder that
                // last showed the payout row would keep that amount on a bonus row.
                holder.amount.text = ""
                // Each bind replaces the listener that a recycled holder carried from its previous
                // position.
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, BonusDetailsActivity::class.java)
                    // A missing id is sent as 0.
                    intent.putExtra("dmBonusId", bonus.dmBonusId ?: 0)
                    intent.putExtra("bonusId", bonus.bonusId ?: 0)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * There is one fixed payout row plus one row per bonus, so the count is at least 1.
         */
        override fun getItemCount(): Int = 1 + bonuses.size
    }
}
