/*
 * Builds a RecyclerView list of a trip's orders: one summary header row, then one row per order
 * group, where each group is a list value in the incoming map and only its first order is shown.
 * The constructor flattens the map into mDataSet, places an Int placeholder at index 0 for the
 * header, and stamps each shown order with its group size. onBindViewHolder fills the header from
 * totals in the Bundle. It fills detail rows from the shown order or, for groups, from sums over
 * the whole group looked up again by key. Each row's expand state lives in the model's isExpand
 * flag, so the arrow toggle in DetailViewHolder and applyExpandState on rebind agree after views
 * are recycled.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.common.CustomListAdapter
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

import java.util.ArrayList
import java.util.HashMap

/**
 * The map is read again during binding, both to total grouped rows and to list grouped order
 * numbers. It must therefore still hold the same groups while the list is shown.
 */
class SummaryTripDetailsAdapter(
        private val mContext: Context,
        private val listTripOrderDetails: HashMap<String, ArrayList<TripOrderDetailsModel.DataResults>>,
        private val labelsRepository: LabelsRepository,
        private val dataBundle: Bundle?,
        private val metricConversionRepository: MetricConversionRepository,
        private val mPreferencesManager: PreferencesManager
) : RecyclerView.Adapter<SummaryTripDetailsAdapter.ViewHolder>() {
    /**
     * Also stored as the placeholder at mDataSet index 0; getItemViewType decides by position
     * only, so the stored value is never inspected.
     */
    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_DETAIL = 1
    private val TAG = SummaryTripDetailsAdapter::class.java.simpleName
    /**
     * Mixed list: index 0 holds the header placeholder Int and every later index holds a
     * TripOrderDetailsModel.DataResults, which onBindViewHolder casts without checking.
     */
    private val mDataSet = ArrayList<Any>()
    private var mTripDataBundle: Bundle? = null
    /**
     * Total number of orders across all groups, shown in the header; for example, groups of sizes
     * 3 and 1 give 4.
     */
    private var mOrderCount = 0
    private var mOrderCountValue: String? = null
    /**
     * Running totals for one grouped row; they are reset and refilled on each bind of such a row,
     * so they only hold the last group bound.
     */
    private var groupCashAmount = 0.0
    private var groupCollectedCashAmount = 0.0
    private var groupDistanceTravelled = 0.0
    /**
     * Unit label appended after every converted distance, resolved once here rather than on each
     * bind.
     */
    private val distanceUnit: String

    init {
        mTripDataBundle = dataBundle
        mDataSet.clear()
        // With an empty map no header is added either, so the list shows nothing at all.
        if (listTripOrderDetails.size > 0) {
            mDataSet.add(VIEW_TYPE_HEADER)
            // Groups appear in HashMap key order, which does not follow insertion order. Each
            // value is read with !! and must have an element 0, so an empty list for any key
            // throws IndexOutOfBoundsException here.
            for (keys in listTripOrderDetails.keys) {
                val dataResults = listTripOrderDetails[keys]!![0]
                // Writes the group size onto the caller's own model object; onBindViewHolder reads
                // it to choose between single and grouped display.
                dataResults.repeatedItemCounts = listTripOrderDetails[keys]!!.size
                mDataSet.add(dataResults)
                mOrderCount += listTripOrderDetails[keys]!!.size

            }
        }


        // Looks up the label by key, with the Kms string resource as fallback; every visible label
        // in this adapter uses the same pattern.
        distanceUnit = CommonUtility.getLabel("Kms", mContext.resources.getString(R.string.Kms), labelsRepository)
    }


    override fun getItemCount(): Int = mDataSet.size

    /**
     * Only position 0 is the header; this matches mDataSet because items exist only when the map
     * was non-empty, which is also when the header was added.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_DETAIL
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        if (viewHolder.itemViewType == VIEW_TYPE_HEADER) {
            val headerViewHolder = viewHolder as HeaderViewHolder
            headerViewHolder.tvTotalTripsName.visibility = View.GONE


            headerViewHolder.tvTotalAmount.text = CommonUtility.getLabel("total_amount_collected", mContext.resources.getString(R.string.total_amount_collected), labelsRepository)
            headerViewHolder.tvTripCash.text = CommonUtility.getLabel("cash_lowercase", mContext.resources.getString(R.string.cash_lowercase), labelsRepository)
            headerViewHolder.tvTripCard.text = CommonUtility.getLabel("card_lowercase", mContext.resources.getString(R.string.card_lowercase), labelsRepository)
            headerViewHolder.tvTotalTripsValue.visibility = View.GONE
            // Requires a non-null Bundle, or the !! throws; a missing key reads as 0.0 from
            // getDouble. The currency symbol is a label looked up by the stored "cur_symbol_"
            // preference, with the rupee_symbol resource as fallback.
            headerViewHolder.tvTotalAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_AMOUNT_COLLECTED"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
            headerViewHolder.tvTripCashValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_CASH_AMOUNT"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
            headerViewHolder.tvCardValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_CARD_AMOUNT"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
            // The count is fixed in init, so rebinding the header always builds the same text, for
            // example "4" followed by the Orders label.
            mOrderCountValue = mOrderCount.toString() + " " + CommonUtility.getLabel("Orders", mContext.resources.getString(R.string.Orders), labelsRepository)

            headerViewHolder.lblCurrentTripOrdersCount.text = mOrderCountValue
        } else if (viewHolder.itemViewType == VIEW_TYPE_DETAIL) {
            val detailViewHolder = viewHolder as DetailViewHolder

            // Grouped row: shows the first order number plus a " +N" suffix counting the other
            // orders in the group, so repeatedItemCounts 3 gives the number followed by " +2".
            if ((mDataSet[position] as TripOrderDetailsModel.DataResults).repeatedItemCounts > 1) {
                val count = "" + (mDataSet[position] as TripOrderDetailsModel.DataResults).repeatedItemCounts
                val boldString = " +" + ((mDataSet[position] as TripOrderDetailsModel.DataResults).repeatedItemCounts - 1)
                var end: Int
                val ssb = SpannableStringBuilder()

                val orderNo = (mDataSet[position] as TripOrderDetailsModel.DataResults).orderNo
                val length = orderNo.length
                // Long order numbers keep their start and end, with the middle replaced by an ellipsis
                if (length > 20) {
                    // For example, a 25-character number keeps characters 0 to 6, an ellipsis, and
                    // its last 13 characters, giving 21 characters.
                    val replaceNo = orderNo.substring(0, 7) + "\u2026" + orderNo.substring(length - 13)
                    ssb.append(replaceNo)
                    end = ssb.length
                } else {
                    ssb.append((mDataSet[position] as TripOrderDetailsModel.DataResults).orderNo)
                    end = ssb.length
                }
                // end marks where the order-number text stops; this span colours only the range
                // from 0 to end.
                ssb.setSpan(ForegroundColorSpan(-0x1000000), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(boldString)
                // The suffix spans start at end + 1 so the leading space of " +N" is neither
                // underlined nor recoloured.
                ssb.setSpan(UnderlineSpan(), end + 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.order_count)), end + 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Middle ellipsizing on one line lets the TextView shorten the text further if it
                // still does not fit, while keeping the " +N" suffix at the end visible.
                detailViewHolder.orderNumberTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE)
                detailViewHolder.orderNumberTextView.setMaxLines(1)
                detailViewHolder.orderNumberTextView.text = ssb
                // Passing the item arms a tap on the order number that lists the whole group.
                detailViewHolder.itemDisplayList(mContext, mDataSet[position] as TripOrderDetailsModel.DataResults, labelsRepository)
            } else {
                detailViewHolder.paymentTypeTextView.setOnClickListener(null)
                detailViewHolder.orderNumberTextView.text = (mDataSet[position] as TripOrderDetailsModel.DataResults).orderNo
                // Passing null still replaces the order-number click listener, so a recycled view
                // that last showed a group no longer opens that group's dialog.
                detailViewHolder.itemDisplayList(mContext, null, labelsRepository)
            }

            // checkOutTime is shown as day and short month from the "dd MMM," pattern, followed by
            // the time formatted per the user's setting.
            detailViewHolder.dateTextView.text = DateUtility.getMilliToDate((mDataSet[position] as TripOrderDetailsModel.DataResults).checkOutTime,"dd MMM,")+" "+
                       DateUtility.getTimeInUserSettingFormat(mContext, (mDataSet[position] as TripOrderDetailsModel.DataResults).checkOutTime)


            // Any order type other than PICKUP, compared without regard to case, is shown as a
            // delivery.
            if ((mDataSet[position] as TripOrderDetailsModel.DataResults).orderType.equals("PICKUP", ignoreCase = true)) {
                detailViewHolder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sidebarYellow))
                detailViewHolder.orderTypeValue.text = CommonUtility.getLabel("PICKUP_TYPE", mContext.resources.getString(R.string.PICKUP_TYPE), labelsRepository)
            } else {
                detailViewHolder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_blue))
                detailViewHolder.orderTypeValue.text = CommonUtility.getLabel("DELIVER_TYPE", mContext.resources.getString(R.string.DELIVER_TYPE), labelsRepository)
            }

            // COD rows are split by sub-type: CASH, CASHAUTO and CASHMANUAL count as cash, and
            // CARD, CARD_AUTO and CARD_MANUAL as card. applyExpandState and the toggle in bindData
            // use the same sets.
            if ((mDataSet[position] as TripOrderDetailsModel.DataResults).paymentType.equals("COD", ignoreCase = true)) {
                if ((mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CASH", ignoreCase = true) || (mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CASHAUTO", ignoreCase = true) || (mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CASHMANUAL", ignoreCase = true)) {
                    detailViewHolder.paymentTypeTextView.text = CommonUtility.getLabel("cash_lowercase", mContext.resources.getString(R.string.cash_lowercase), labelsRepository)
                    detailViewHolder.collectedAmountTitle.text = CommonUtility.getLabel("amount_to_be_collected", mContext.resources.getString(R.string.amount_to_be_collected), labelsRepository)
                    detailViewHolder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                    detailViewHolder.reasonForMismatch.text = CommonUtility.getLabel("reason_mismatch", mContext.resources.getString(R.string.reason_mismatch), labelsRepository)
                    // A null or empty reason shows "-" instead.
                    if ((mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch != null && !(mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch
                                    .equals("",ignoreCase=true)) {
                        detailViewHolder.customerComment.setText((mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch)
                    } else {
                        detailViewHolder.customerComment.text = "-"
                    }

                } else if ((mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CARD", ignoreCase = true) || (mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CARD_AUTO", ignoreCase = true) ||
                        (mDataSet[position] as TripOrderDetailsModel.DataResults).paymentSubType.equals("CARD_MANUAL", ignoreCase = true)) {
                    detailViewHolder.paymentTypeTextView.text = CommonUtility.getLabel("card_lowercase", mContext.resources.getString(R.string.card_lowercase), labelsRepository)
                    detailViewHolder.collectedAmountTitle.text = CommonUtility.getLabel("amount_to_be_collected", mContext.resources.getString(R.string.amount_to_be_collected), labelsRepository)
                    detailViewHolder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                    detailViewHolder.reasonForMismatch.text = CommonUtility.getLabel("reason_mismatch", mContext.resources.getString(R.string.reason_mismatch), labelsRepository)
                    detailViewHolder.transactionId.text = CommonUtility.getLabel("Transaction_Id", mContext.resources.getString(R.string.Transaction_Id), labelsRepository)

                    if ((mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch != null && !(mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch
                                    .equals("",ignoreCase=true)) {
                        detailViewHolder.customerComment.setText((mDataSet[position] as TripOrderDetailsModel.DataResults).reasonForMismatch)
                    } else {
                        detailViewHolder.customerComment.text = "-"
                    }

                    // Only card rows fill the transaction id; "-" is shown when it is null or
                    // empty.
                    if ((mDataSet[position] as TripOrderDetailsModel.DataResults).transactionId != null && !(mDataSet[position] as TripOrderDetailsModel.DataResults).transactionId
                                    .equals("",ignoreCase=true)) {
                        detailViewHolder.transactionIdValue.setText((mDataSet[position] as TripOrderDetailsModel.DataResults).transactionId)
                    } else {
                        detailViewHolder.transactionIdValue.text = "-"
                    }

                }
                // Amounts and distance for a COD row are either the shown order's own values or,
                // for a group, sums over every order in it.
                if ((mDataSet[position] as TripOrderDetailsModel.DataResults).repeatedItemCounts > 1) {
                    // Rebuilds the map key as clientNodeId-deliveryTypeCd-tripId. The incoming map
                    // must be keyed in exactly this form; otherwise the lookup gives null and the
                    // !! below throws.
                    val groupOrders = listTripOrderDetails[(mDataSet[position] as TripOrderDetailsModel.DataResults).clientNodeId.toString() + "-" + (mDataSet[position] as TripOrderDetailsModel.DataResults).deliveryTypeCd + "-" + (mDataSet[position] as TripOrderDetailsModel.DataResults).tripId]
                    val size = groupOrders!!.size
                    groupCashAmount = 0.0
                    groupCollectedCashAmount = 0.0
                    groupDistanceTravelled = 0.0
                    // For example, two orders with cashAmount 100 and 50 and distances 1.2 and 0.8
                    // give a cash total of 150 and a distance of 2.0.
                    for (i in 0 until size) {
                        groupCashAmount += groupOrders[i].cashAmount

                        groupCollectedCashAmount += groupOrders[i].toBeCollected
                        groupDistanceTravelled += groupOrders[i].distanceTravelled
                    }
                    detailViewHolder.cashAmount.text = CommonUtility.getFormattedCurrencyWithSymbol(groupCashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    detailViewHolder.collectedAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol(groupCollectedCashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    // The summed distance is rounded to two decimals, passed to unitConversion
                    // under the "distance" kind, and followed by the unit label.
                    detailViewHolder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", "" + CommonUtility.setPrecision(groupDistanceTravelled, 2).toString(), metricConversionRepository)+" "+distanceUnit
                } else {
                    detailViewHolder.cashAmount.text = CommonUtility.getFormattedCurrencyWithSymbol((mDataSet[position] as TripOrderDetailsModel.DataResults).cashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    detailViewHolder.collectedAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol((mDataSet[position] as TripOrderDetailsModel.DataResults).toBeCollected, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    detailViewHolder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", "" + CommonUtility.setPrecision((mDataSet[position] as TripOrderDetailsModel.DataResults).distanceTravelled, 2).toString(), metricConversionRepository)+" "+distanceUnit
                }
            } else if ((mDataSet[position] as TripOrderDetailsModel.DataResults).paymentType.equals("Prepaid", ignoreCase = true)) {
                // Prepaid rows clear the cash text and show only the shown order's own distance,
                // even when it heads a group.
                detailViewHolder.paymentTypeTextView.text = CommonUtility.getLabel("Prepaid", mContext.resources.getString(R.string.Prepaid), labelsRepository)
                detailViewHolder.cashAmount.text = ""
                detailViewHolder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                detailViewHolder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", "" + CommonUtility.setPrecision((mDataSet[position] as TripOrderDetailsModel.DataResults).distanceTravelled, 2).toString(), metricConversionRepository)+" "+distanceUnit
            }

            // Runs last, so the expand state and arrow are applied after all texts are set and the
            // toggle listener is bound to this row's item.
            detailViewHolder.bindData(mDataSet[position] as TripOrderDetailsModel.DataResults)


        }
    }

    /**
     * Header and detail rows use different layouts; any view type other than VIEW_TYPE_HEADER gets
     * the detail layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        val inflater = LayoutInflater.from(mContext)
        if (viewType == VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.header_trip_order_details, parent, false)
            viewHolder = HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.row_summary_order_details, parent, false)
            viewHolder = DetailViewHolder(view)
        }
        return viewHolder
    }

    /**
     * Common base so both holder kinds fit the adapter's type parameter; a null view throws at the
     * !!.
     */
    open class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    /**
     * Holds the views of one order row; it is inner so its listeners can read the adapter's
     * mDataSet and order map.
     */
    inner class DetailViewHolder(itemView: View) : ViewHolder(itemView) {
        val orderNumberTextView: TextView
        val paymentTypeTextView: TextView
        val collectedAmountTitle: TextView
        val reasonForMismatch: TextView
        val distanceTraveledTitle: TextView

        val dateTextView: TextView
        val orderTypeValue: TextView
        val viewOrderType: ImageView
        val cashAmount: TextView
        val collectedAmountValue: TextView
        val customerComment: TextView
        val distanceTraveledValue: TextView
        val transactionId: TextView
        val transactionIdValue: TextView
        /**
         * Scratch flag used inside the toggle listener; the lasting expand state is the model's
         * isExpand, not this field.
         */
        var icDown = false

        init {
            orderNumberTextView = itemView.findViewById(R.id.orderNumberTextView)
            paymentTypeTextView = itemView.findViewById(R.id.paymentTypeTextView)
            collectedAmountTitle = itemView.findViewById(R.id.collectedAmountTitle)
            reasonForMismatch = itemView.findViewById(R.id.reasonForMismatch)
            distanceTraveledTitle = itemView.findViewById(R.id.distanceTraveledTitle)
            dateTextView = itemView.findViewById(R.id.dateTextView)
            orderTypeValue = itemView.findViewById(R.id.orderTypeValue)
            cashAmount = itemView.findViewById(R.id.cashAmount)
            collectedAmountValue = itemView.findViewById(R.id.collectedAmountValue)
            customerComment = itemView.findViewById(R.id.customerComment)
            distanceTraveledValue = itemView.findViewById(R.id.distanceTraveledValue)
            transactionId = itemView.findViewById(R.id.transactionId)
            transactionIdValue = itemView.findViewById(R.id.transactionIdValue)
            viewOrderType = itemView.findViewById(R.id.viewOrderType)

        }

        /**
         * Sets every expandable view from the stored isExpand flag, so a recycled holder shows the
         * state of the item now bound. Cash rows expand amounts, mismatch reason and distance;
         * card rows add the transaction id; prepaid rows expand only the distance. Any other
         * payment type stays collapsed with the down arrow.
         */
        private fun applyExpandState(item: TripOrderDetailsModel.DataResults) {
            val isCod = item.paymentType.equals("COD", ignoreCase = true)
            val isCash = isCod && (item.paymentSubType.equals("CASH", ignoreCase = true) || item.paymentSubType.equals("CASHAUTO", ignoreCase = true) || item.paymentSubType.equals("CASHMANUAL", ignoreCase = true))
            val isCard = isCod && (item.paymentSubType.equals("CARD", ignoreCase = true) || item.paymentSubType.equals("CARD_AUTO", ignoreCase = true) || item.paymentSubType.equals("CARD_MANUAL", ignoreCase = true))
            val isPrepaid = item.paymentType.equals("Prepaid", ignoreCase = true)
            val expand = item.isExpand && (isCash || isCard || isPrepaid)
            val amountState = if (expand && (isCash || isCard)) View.VISIBLE else View.GONE
            val distanceState = if (expand) View.VISIBLE else View.GONE
            val transactionState = if (expand && isCard) View.VISIBLE else View.GONE
            collectedAmountTitle.visibility = amountState
            collectedAmountValue.visibility = amountState
            reasonForMismatch.visibility = amountState
            customerComment.visibility = amountState
            distanceTraveledTitle.visibility = distanceState
            distanceTraveledValue.visibility = distanceState
            transactionId.visibility = transactionState
            transactionIdValue.visibility = transactionState
            // The arrow points up while expanded and down otherwise.
            itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(if (expand) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down)
        }

        /**
         * Applies the stored state, then installs a tap handler on the arrow. The handler flips
         * isExpand on the item at the holder's adapter position and shows or hides the same views
         * as applyExpandState.
         */
        fun bindData(mDataObject: TripOrderDetailsModel.DataResults) {
            applyExpandState(mDataObject)
            itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var dataObject = TripOrderDetailsModel.DataResults()
                    // adapterPosition is read at tap time rather than captured at bind, so the
                    // flag is flipped on the item the holder shows when tapped.
                    dataObject = mDataSet[adapterPosition] as TripOrderDetailsModel.DataResults
                    if (dataObject.isExpand) {
                        icDown = false
                        dataObject.isExpand = false
                    } else {
                        icDown = true
                        dataObject.isExpand = true
                    }
                    // DataResults objects are changed in place, so this stores back the same
                    // object. The flag survives recycling because the next bind reads it through
                    // applyExpandState.
                    mDataSet[adapterPosition] = dataObject

                    // After the flip, icDown equals the new isExpand, so the branches below show
                    // views when the item was just expanded and hide them when it was collapsed.
                    // For example, a collapsed cash row tapped once shows amounts, reason and
                    // distance. The payment type comes from the item captured at bind time.
                    if (mDataObject.paymentType.equals("COD", ignoreCase = true)) {
                        if (mDataObject.paymentSubType.equals("CASH", ignoreCase = true) || mDataObject.paymentSubType.equals("CASHAUTO", ignoreCase = true) || mDataObject.paymentSubType.equals("CASHMANUAL", ignoreCase = true)) {
                            if (icDown) {
                                icDown = false
                                itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_up)
                                collectedAmountTitle.visibility = View.VISIBLE
                                collectedAmountValue.visibility = View.VISIBLE
                                distanceTraveledTitle.visibility = View.VISIBLE
                                distanceTraveledValue.visibility = View.VISIBLE
                                reasonForMismatch.visibility = View.VISIBLE
                                customerComment.visibility = View.VISIBLE
                            } else {
                                icDown = true
                                itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_down)
                                collectedAmountTitle.visibility = View.GONE
                                collectedAmountValue.visibility = View.GONE
                                distanceTraveledTitle.visibility = View.GONE
                                distanceTraveledValue.visibility = View.GONE
                                reasonForMismatch.visibility = View.GONE
                                customerComment.visibility = View.GONE
                            }
                        } else if (mDataObject.paymentSubType.equals("CARD", ignoreCase = true) || mDataObject.paymentSubType.equals("CARD_AUTO", ignoreCase = true) ||
                                mDataObject.paymentSubType.equals("CARD_MANUAL", ignoreCase = true)) {
                            if (icDown) {
                                icDown = false
                                itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_up)
                                collectedAmountTitle.visibility = View.VISIBLE
                                collectedAmountValue.visibility = View.VISIBLE
                                reasonForMismatch.visibility = View.VISIBLE
                                customerComment.visibility = View.VISIBLE
                                distanceTraveledTitle.visibility = View.VISIBLE
                                distanceTraveledValue.visibility = View.VISIBLE
                                transactionId.visibility = View.VISIBLE
                                transactionIdValue.visibility = View.VISIBLE
                            } else {
                                icDown = true
                                itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_down)
                                collectedAmountTitle.visibility = View.GONE
                                collectedAmountValue.visibility = View.GONE
                                reasonForMismatch.visibility = View.GONE
                                customerComment.visibility = View.GONE
                                distanceTraveledTitle.visibility = View.GONE
                                distanceTraveledValue.visibility = View.GONE
                                transactionId.visibility = View.GONE
                                transactionIdValue.visibility = View.GONE
                            }
                        }
                    } else if (mDataObject.paymentType.equals("Prepaid", ignoreCase = true)) {
                        if (icDown) {
                            icDown = false
                            itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_up)
                            distanceTraveledTitle.visibility = View.VISIBLE
                            distanceTraveledValue.visibility = View.VISIBLE
                        } else {
                            icDown = true
                            itemView.findViewById<ImageView>(com.norvalia.tracknext.R.id.iconUpDown).setImageResource(R.drawable.ic_icon_arrow_down)
                            distanceTraveledTitle.visibility = View.GONE
                            distanceTraveledValue.visibility = View.GONE
                        }
                    }
                }
            })
        }

        /**
         * Installs a tap handler on the order number. With a non-null item, the tap opens a dialog
         * listing the order numbers of that item's whole group, found by the same
         * clientNodeId-deliveryTypeCd-tripId key used for group totals.
         */
        fun itemDisplayList(mContext: Context, item: TripOrderDetailsModel.DataResults?, mLabelsRepository: LabelsRepository?) {
            orderNumberTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (item != null)
                        if (item != null) {
                            val paymentDialog = AlertDialogs.showCallDialog(mContext, CommonUtility.getLabel("Grouped_Orders", mContext.getString(R.string.Grouped_Orders), mLabelsRepository))
                            val orderList = listTripOrderDetails[item.clientNodeId.toString() + "-" + item.deliveryTypeCd + "-" + item.tripId]
                            val list = ArrayList<String>()
                            // If the key is not found, the dialog opens with an empty list.
                            if (orderList != null)
                                for (i in orderList.indices) {
                                    list.add(orderList[i].orderNo)

                                }

                            // The dialog returned by AlertDialogs.showCallDialog must contain
                            // lvPaymentStatus and ib_cancel, which are used here without null
                            // checks.
                            val mListField = paymentDialog.findViewById<ListView>(R.id.lvPaymentStatus)
                            mListField.adapter = CustomListAdapter(mContext, list, CustomListAdapter.TYPE_TEXT)
                            val ib_cancel = paymentDialog.findViewById<View>(R.id.ib_cancel)
                            ib_cancel.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    paymentDialog.dismiss()
                                }
                            })
                            paymentDialog.show()
                        }
                }
            })
        }

    }

    /**
     * Looks up the header views once when the holder is created; onBindViewHolder hides the
     * trip-count views and fills the amount labels, totals and order count.
     */
    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        val tvTotalTripsName: TextView = itemView.findViewById(R.id.tvTotalTripsName)
        val tvTotalAmount: TextView = itemView.findViewById(R.id.tvTotalAmount)
        val tvTripCash: TextView = itemView.findViewById(R.id.tvTripCash)
        val tvTripCard: TextView = itemView.findViewById(R.id.tvTripCard)
        val lblCurrentTripOrdersCount: TextView = itemView.findViewById(R.id.lblCurrentTripOrdersCount)
        val tvTotalTripsValue: TextView = itemView.findViewById(R.id.tvTotalTripsValue)
        val tvTotalAmountValue: TextView = itemView.findViewById(R.id.tvTotalAmountValue)
        val tvTripCashValue: TextView = itemView.findViewById(R.id.tvTripCashValue)
        val tvCardValue: TextView = itemView.findViewById(R.id.tvCardValue)
    }

    /**
     * Runs once, when the adapter class is first loaded, and lets AppCompat load vector drawables
     * such as the arrow icons from resources.
     */
    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
