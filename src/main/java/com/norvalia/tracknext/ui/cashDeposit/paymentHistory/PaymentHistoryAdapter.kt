/*
 * Shows ledger transactions in a RecyclerView from a list that the adapter keeps and that
 * updateDataList can grow. Each row is drawn by CashHistoryHolder, which gets the adapter's
 * activity, repositories and preferences to format the date, the time and a signed, coloured
 * amount. Tapping a Debit row starts TransactionDetailsActivity with that row's ids. The holder at
 * the last position has its view1 hidden.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.CashTransactionHistoryModel.DataBean.LedgerTransactionsBean
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

/**
 * The list is kept by reference, so updateDataList adds to the same ArrayList the caller passed
 * in.
 */
class PaymentHistoryAdapter constructor(
    private val paymentHistoryList: ArrayList<LedgerTransactionsBean>,
    private val mContext: Activity,
    private val clientPropertyRepository: ClientPropertyRepository,
    private val labelsRepository: LabelsRepository,
    private val preferencesManager: PreferencesManager
) : RecyclerView.Adapter<PaymentHistoryAdapter.CashHistoryHolder>() {

    override fun getItemCount(): Int {

        return paymentHistoryList.size
    }

    /**
     * Appends rather than replaces: pos is the old size, so with 10 rows and 5 new ones, positions
     * 10 to 14 are reported as inserted and existing rows are not rebound; an empty list inserts
     * nothing.
     */
    fun updateDataList(listItems: List<LedgerTransactionsBean>) {
        val pos = paymentHistoryList.size
        paymentHistoryList.addAll(listItems)
        notifyItemRangeInserted(pos, listItems.size)
    }

    override fun onBindViewHolder(mHolder: CashHistoryHolder, position: Int) {
        val item = paymentHistoryList[position]

        mHolder.bind(item)
        // Only the final position, checked against the list size at bind time, gets hide().
        if (position == paymentHistoryList.size - 1) {
            mHolder.hide()
        }
        mHolder.itemView.setOnClickListener {
            // The type check is case-sensitive, so values such as "debit" or "DEBIT" open nothing.
            val cashHistory = paymentHistoryList[position]
            // Only debit transactions open the details screen
            if (cashHistory.transactionType.equals(
                    "Debit",
                    ignoreCase = false
                )
            ) {
                // Both extras come from the row bound at this position, and the receiving screen
                // must read them under these exact keys.
                val intent = Intent(mContext, TransactionDetailsActivity::class.java)
                intent.putExtra(
                    "LEDGER_TRANSACTION_DETAILS_ID",
                    item.ledgerTransactionDetailsId
                )

                intent.putExtra("TRANSACTION_Id", item.transactionId)

                // The bound Activity, not the parent view's context, launches the details screen.
                CommonUtility.startActivity(mContext, intent)
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout; the adapter passes its activity and
     * data sources on to the holder so bind can format without extra lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashHistoryHolder {
        return CashHistoryHolder(
            LayoutInflater.from(parent.context),
            parent,
            mContext,
            clientPropertyRepository,
            labelsRepository,
            preferencesManager
        )
    }


    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    class CashHistoryHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val mContext: Activity,
        private val clientPropertyRepository: ClientPropertyRepository,
        private val labelsRepository: LabelsRepository,
        private val preferencesManager: PreferencesManager
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_transaction_history_layout, parent, false)) {
        /**
         * Recomputed on every bind, so a changed stored symbol shows on the next rebind.
         */
        private var currencySymbol: String? = null
        private var tvTransactionId: TextView? = null
        private var tvTransactionDate: TextView? = null
        private var tvTransactionAmount: TextView? = null
        private var ivArrow: ImageView? = null
        private var view1: View? = null


        /**
         * View lookups run once per holder and are reused across every later bind of a recycled
         * row.
         */
        init {
            tvTransactionId = itemView.findViewById(R.id.tv_transactionId)
            tvTransactionDate = itemView.findViewById(R.id.tv_transactionDate)
            tvTransactionAmount = itemView.findViewById(R.id.tv_transactionAmount)
            ivArrow = itemView.findViewById(R.id.ic_arrow)
            view1 = itemView.findViewById(R.id.view1)
        }

        fun bind(cashTransactionHistoryModel: LedgerTransactionsBean) {
            tvTransactionId?.text = cashTransactionHistoryModel.transactionId
            // Date and time come from the same transactionDate, are formatted separately and are
            // joined with one space; only the date formatting uses clientPropertyRepository.
            tvTransactionDate?.text = DateUtility.getDateInUserSettingFormat(mContext, cashTransactionHistoryModel.transactionDate, clientPropertyRepository) + " " + DateUtility.getTimeInUserSettingFormat(mContext, cashTransactionHistoryModel.transactionDate)
            val currency = preferencesManager.readString("cur_symbol_")
            // The symbol is whatever CommonUtility.getLabel returns for the stored cur_symbol_
            // value, given the rupee_symbol string resource and labelsRepository.
            currencySymbol = CommonUtility.getLabel(currency,  mContext.resources.getString(R.string.rupee_symbol), labelsRepository, false)
            // The amount text, its colour and the arrow are set only when the id and the amount
            // are both non-null and the type is exactly Debit or Credit; in any other case this
            // call leaves those views as they are.
            if (cashTransactionHistoryModel.transactionId != null && cashTransactionHistoryModel.transactionAmount != null) {
                if (cashTransactionHistoryModel.transactionType.equals("Debit")) {
                    // Debit: a "- " prefix, maroon text and a visible arrow, which matches the
                    // rows that open details on tap.
                    tvTransactionAmount?.text = "- " + CommonUtility.getFormattedCurrencyWithSymbol(cashTransactionHistoryModel.transactionAmount, currencySymbol)
                    tvTransactionAmount?.setTextColor(mContext.resources.getColor(R.color.maroon))
                    ivArrow?.visibility = View.VISIBLE
                } else if (cashTransactionHistoryModel.transactionType.equals("Credit")) {
                    // Credit: a "+ " prefix, teal text and a hidden arrow, since tapping a Credit
                    // row opens nothing.
                    tvTransactionAmount?.text = "+ " + CommonUtility.getFormattedCurrencyWithSymbol(cashTransactionHistoryModel.transactionAmount, currencySymbol)
                    tvTransactionAmount?.setTextColor(mContext.resources.getColor(R.color.teal))
                    ivArrow?.visibility = View.GONE
                }
            }
        }

        /**
         * Called from onBindViewHolder only for the last position; it sets view1 to GONE and
         * changes nothing else.
         */
        fun hide() {
            view1?.visibility = View.GONE
        }
    }

}
