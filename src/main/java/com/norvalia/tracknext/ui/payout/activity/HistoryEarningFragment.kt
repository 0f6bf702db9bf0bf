/*
 * Lists payouts in the history tab, optionally narrowed to a date range held in startDate and
 * endDate. On each resume and each filter change, the fragment sends an EarningsByPayout request
 * through the activity-scoped PayoutViewModel. It rebuilds its adapter only when an
 * EarningsByPayout result arrives. The list is the latest payout, if it has a positive start date,
 * followed by the previous payouts in response order. resetFilters only clears the range; nothing
 * is requested until loadHistory runs again, directly or through onResume.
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
import com.norvalia.tracknext.dataSource.domain.response.earnings.EarningByPayoutResponseModel
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutData
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

/**
 * The history tab of EarningActivity: the latest payout and the previous ones, within the filter
 * dates when they are set. A row opens PayoutDetailsActivity for that payout.
 */
class HistoryEarningFragment : Fragment() {

    /**
     * This is shared with the activity and the current tab, so both tabs receive every result and
     * each one filters by result type.
     */
    private val payoutViewModel by activityViewModels<PayoutViewModel>()
    /**
     * An empty string means no bound on that side. Both values go to the request exactly as
     * stored.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_earning_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as EarningActivity
        val currency = CommonUtility.getLabel(activity.preferencesManager.readString("cur_symbol_"),
                getString(R.string.rupee_symbol), activity.labelsRepository, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_earnings)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        payoutViewModel.payoutResult.observe(viewLifecycleOwner) {
            // Results of any other type, such as the current tab's, are dropped so they never
            // clear this list.
            val data = it.data as? PayoutData.EarningsByPayout ?: return@observe
            val payouts = ArrayList<EarningByPayoutResponseModel.PreviousPayout>()
            // The latest payout is copied into the previous-payout type so one adapter can show
            // both. The constructor arguments are positional and must keep PreviousPayout's order.
            // A null or 0 start date leaves the latest payout out.
            data.response.data?.latestPayout?.let { latest ->
                if ((latest.startDate ?: 0L) > 0L) payouts.add(EarningByPayoutResponseModel.PreviousPayout(
                        latest.bonusAmount, latest.earning, latest.endDate, latest.payoutAmount, latest.startDate))
            }
            // Previous payouts follow the latest one. A null list adds nothing.
            payouts.addAll(data.response.data?.previousPayout ?: emptyList())
            view.findViewById<TextView>(R.id.tv_no_data).visibility = if (payouts.isEmpty()) View.VISIBLE else View.GONE
            // Unlike the current tab, this replaces the adapter even for an empty list, so stale
            // rows disappear.
            recyclerView.adapter = PayoutHistoryAdapter(payouts, currency)
        }
    }

    // Requested when the tab is shown (see CurrentEarningFragment.onResume)
    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    /** Requests the payouts within the current filter; empty dates ask for all of them. */
    fun loadHistory() {
        // This always asks for page 1 with 20 rows.
        payoutViewModel.handleAction(PayoutAction.EarningsByPayout, pageSize = 20, pageNumber = 1,
                startDate = startDate, endDate = endDate)
    }

    /**
     * This clears the range without sending a request; the caller decides when to reload.
     */
    fun resetFilters() {
        startDate = ""
        endDate = ""
    }

    /**
     * This stores the range and requests at once. The strings are passed on unchecked.
     */
    fun filterHistory(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        loadHistory()
    }

    private class PayoutHistoryAdapter(
            private val payouts: List<EarningByPayoutResponseModel.PreviousPayout>,
            private val currency: String
    ) : RecyclerView.Adapter<PayoutHistoryAdapter.RowViewHolder>() {

        class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.tv_payout_title)
            val date: TextView = itemView.findViewById(R.id.tv_payout_date)
            val amount: TextView = itemView.findViewById(R.id.tv_payout_amount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            return RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payout_row, parent, false))
        }

        /**
         * Every row carries the same payout title; rows differ only by date range and amount.
         */
        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            val payout = payouts[position]
            val context = holder.itemView.context
            holder.title.text = context.getString(R.string.payout)
            holder.date.text = DateUtility.getMilliToDate(payout.startDate ?: 0L, "dd MMM yyyy") +
                    " - " + DateUtility.getMilliToDate(payout.endDate ?: 0L, "dd MMM yyyy")
            holder.amount.text = currency + CommonUtility.getFormattedCurrency(payout.payoutAmount ?: 0.0)
            // This uses the same five extra keys and types as the current tab's payout row, so
            // PayoutDetailsActivity opens the same way from either tab.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, PayoutDetailsActivity::class.java)
                intent.putExtra("payoutAmount", payout.payoutAmount ?: 0.0)
                intent.putExtra("bonusAmount", payout.bonusAmount ?: 0.0)
                intent.putExtra("earningAmount", payout.earning ?: 0.0)
                intent.putExtra("startDate", payout.startDate ?: 0L)
                intent.putExtra("endDate", payout.endDate ?: 0L)
                context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int = payouts.size
    }
}
