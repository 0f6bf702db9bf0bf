/*
 * Shows a trip summary list: a header row with trip totals read from a Bundle, then one row per
 * group of orders from a map of grouped order results. The constructor flattens the map into
 * mDataSet. It puts a header marker at index 0 and the first result of each group after it,
 * storing the group size on that result. onBindViewHolder reads rows from that list and, for
 * grouped rows, goes back to the map to sum amounts and to list the group's order numbers in a
 * dialog. Each detail row can expand or collapse its payment and distance fields, and the state is
 * kept in the result's isExpand flag, so a rebound row shows the same state. Texts are looked up
 * by key through CommonUtility.getLabel, with a string resource passed alongside each key.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

import android.content.Context
import android.graphics.Color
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
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel.DataResults
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.common.CustomListAdapter
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

import java.util.ArrayList
import java.util.HashMap

/**
 * All constructor arguments are held for the adapter's whole life. listTripOrderDetails is read in
 * init and again on every grouped bind and order-number tap, so its keys and lists must not change
 * while the adapter is in use. Otherwise the sums and dialogs would stop matching the rows built
 * in init.
 */
class SummaryOrderDetailsAdapter(private val mContext: Context,
                                  private val listTripOrderDetails: HashMap<String, ArrayList<DataResults>>,
                                  private val mDataResults: ArrayList<DataResults>,
                                  private val dataBundle: Bundle,
                                  private val labelsRepository: LabelsRepository,
                                  private val mPreferencesManager: PreferencesManager,
                                  private val metricConversionRepository: MetricConversionRepository) :
        RecyclerView.Adapter<SummaryOrderDetailsAdapter.ViewHolder>() {

    /**
     * VIEW_TYPE_HEADER is also the Int placed at index 0 of mDataSet as the header marker, which
     * is why mDataSet holds Any rather than DataResults.
     */
    private val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_DETAIL = 1
    private val TAG = SummaryOrderDetailsAdapter::class.java.simpleName
    /**
     * Holds the same Bundle as dataBundle. It is set in init, before any bind, so the !! reads in
     * the header branch find a value.
     */
    private var mTripDataBundle: Bundle? = null
    /**
     * Index 0 is the header marker and every later index is a DataResults standing for one group.
     * getItemCount and getItemViewType rely on this layout.
     */
    val mDataSet = ArrayList<Any>()
    /**
     * Counts orders, not groups: for groups of sizes 3 and 1 it is 4, while mDataSet has only 3
     * entries (the header plus two rows).
     */
    private var mOrderCount = 0
    private var mOrderCountValue: String? = null
    /**
     * Running totals are reset and refilled on each bind of a grouped COD row. They carry no
     * meaning from one bind to the next.
     */
    private var groupCashAmount = 0.0
    private var groupCollectedCashAmount = 0.0
    private var groupDistanceTravelled = 0.0
    /**
     * The distance unit label is read once in init and appended after every converted distance
     * shown in a row.
     */
    private val distanceUnit: String

    init {
        mTripDataBundle = dataBundle

        mDataSet.clear()
        // With an empty map nothing is added, not even the header, so getItemCount returns 0 and
        // no header is shown.
        if (listTripOrderDetails != null && listTripOrderDetails.size > 0) {
            mDataSet.add(VIEW_TYPE_HEADER)
            for (orderId in listTripOrderDetails.keys) {
                // Each group is represented by its first result, so every list must hold at least
                // one element or [0] throws. Setting repeatedItemCounts changes that shared object
                // in the map, and the grouped branches of onBindViewHolder test this count later.
                val mData = listTripOrderDetails[orderId]!![0]
                mData.repeatedItemCounts = listTripOrderDetails[orderId]!!.size
                mDataSet.add(mData)
                // Adds the size of every group, so the header's orders label counts each order
                // once.
                mOrderCount += listTripOrderDetails[orderId]!!.size
            }
        }
        distanceUnit = CommonUtility.getLabel("Kms", mContext.resources.getString(R.string.Kms), labelsRepository)
    }

    /**
     * The count is the header plus one entry per group, as built in init.
     */
    override fun getItemCount(): Int {
        return mDataSet.size
    }

    /**
     * Only position 0 is the header and every other position is a detail row. This matches
     * mDataSet only while the map is non-empty, since the header marker is added together with the
     * groups.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_DETAIL
        }
    }

    /**
     * Fills a row from mDataSet. The header shows the Bundle totals. A detail row sets its order
     * number, date, order type, payment texts and amounts, and last calls bindData to apply its
     * expanded or collapsed state and arrow listener.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        if (viewHolder.itemViewType == VIEW_TYPE_HEADER) {
            val holder = viewHolder as HeaderViewHolder
            holder.tvTotalTripsName.text = CommonUtility.getLabel("total_trips", mContext.resources.getString(R.string.total_trips), labelsRepository)
            holder.tvTotalAmount.text = CommonUtility.getLabel("total_amount_collected", mContext.resources.getString(R.string.total_amount_collected), labelsRepository)
            holder.tvTripCash.text = CommonUtility.getLabel("cash_lowercase", mContext.resources.getString(R.string.cash_lowercase), labelsRepository)
            holder.tvTripCard.text = CommonUtility.getLabel("card_lowercase", mContext.resources.getString(R.string.card_lowercase), labelsRepository)
            // The caller must put these Bundle keys. A missing key reads as 0 or 0.0, which are
            // the Bundle defaults for getInt and getDouble.
            holder.tvTotalTripsValue.text = mTripDataBundle!!.getInt("NO_OF_TRIPS").toString()
            // The currency symbol key is read from preferences under cur_symbol_, with the rupee
            // symbol resource passed as the second argument. Every amount in this adapter is
            // formatted the same way.
            holder.tvTotalAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_AMOUNT_COLLECTED"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
            holder.tvTripCashValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_CASH_AMOUNT"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
            holder.tvCardValue.text = CommonUtility.getFormattedCurrencyWithSymbol(mTripDataBundle!!.getDouble("TOTAL_CARD_AMOUNT"), CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))

            // Rebuilt on each header bind from the count fixed in init. For example, 4 orders
            // gives "4 " followed by the Orders label.
            mOrderCountValue = "$mOrderCount " + CommonUtility.getLabel("Orders", mContext.resources.getString(R.string.Orders), labelsRepository)
            holder.lblCurrentTripOrdersCount.text = mOrderCountValue
        } else if (viewHolder.itemViewType == VIEW_TYPE_DETAIL) {
            val holder = viewHolder as DetailViewHolder

            // A row that stands for more than one order shows its number followed by a "+N" badge,
            // where N is the count of the other orders in the group. Tapping the number opens the
            // group dialog.
            if ((mDataSet[position] as DataResults).repeatedItemCounts > 1) {

                val countString = "" + (mDataSet[position] as DataResults).repeatedItemCounts
                // For a group of 3 this gives " +2", with a leading space that separates the badge
                // from the number.
                val moreStringItemsCount = " +" + ((mDataSet[position] as DataResults).repeatedItemCounts - 1)

                val spannableString = SpannableStringBuilder()

                val orderNumber = (mDataSet[position] as DataResults).orderNo
                var count: Int
                // Numbers longer than 20 characters keep their first 7 and last 13 characters
                // around "…". A 25-character number has characters 7 to 11 replaced, which gives
                // 21 characters. Only that one range of the number is replaced.
                if (orderNumber.length > 20) {
                    // shorten long order numbers by replacing their middle part with an ellipsis
                    spannableString.append(orderNumber.replaceRange(7, orderNumber.length - 13, "\u2026"))
                    // count marks where the order number part ends, before the badge is appended,
                    // so the spans below can split the text there.
                    count = spannableString.length
                } else {
                    spannableString.append((mDataSet[position] as DataResults).orderNo)
                    count = spannableString.length
                }

                // Only the order number part is coloured black. The badge gets its own colour
                // below.
                spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.append(moreStringItemsCount)

                val underlineSpan = UnderlineSpan()
                // count + 1 skips the leading space, so only "+N" is underlined and coloured. For
                // example, "ORD123" (count 6) plus " +2" makes a 9-character string, and the spans
                // cover indices 7 to 9.
                val underlineStart = count + 1
                spannableString.setSpan(underlineSpan, underlineStart, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.order_count)), underlineStart, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Middle ellipsizing on one line keeps the badge at the end visible when the text
                // is still too wide for the row.
                holder.orderNumberTextView.ellipsize = TextUtils.TruncateAt.MIDDLE
                holder.orderNumberTextView.maxLines = 1
                holder.orderNumberTextView.text = spannableString
                holder.itemDisplayList(mContext, mDataSet[position] as DataResults, labelsRepository)

            } else {
                // A single order shows its plain number. Passing null to itemDisplayList replaces
                // any group-dialog listener left on a recycled holder with one that does nothing.
                holder.paymentTypeTextView.setOnClickListener(null)
                holder.orderNumberTextView.text = (mDataSet[position] as DataResults).orderNo
                holder.itemDisplayList(mContext, null, labelsRepository)
            }

            // Shows the day and short month of checkOutTime, then its time in the format the user
            // has chosen.
            holder.dateTextView.text = DateUtility.getMilliToDate((mDataSet[position] as DataResults).checkOutTime, "dd MMM,") + " " + DateUtility.getTimeInUserSettingFormat(mContext, (mDataSet[position] as DataResults).checkOutTime)
            // Any order type other than PICKUP, compared ignoring case, is shown as a delivery
            // with the blue marker.
            if ((mDataSet[position] as DataResults).orderType.equals("PICKUP", ignoreCase = true)) {
                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sidebarYellow))
                holder.orderTypeValue.text = CommonUtility.getLabel("PICKUP_TYPE", mContext.resources.getString(R.string.PICKUP_TYPE), labelsRepository)
            } else {
                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_blue))
                holder.orderTypeValue.text = CommonUtility.getLabel("DELIVER_TYPE", mContext.resources.getString(R.string.DELIVER_TYPE), labelsRepository)
            }

            // Amounts are filled only for COD. The sub type picks the labels, and the card sub
            // types also show a transaction ID.
            if ((mDataSet[position] as DataResults).paymentType.equals("COD", ignoreCase = true)) {
                if ((mDataSet[position] as DataResults).paymentSubType.equals("CASH", ignoreCase = true)
                        || (mDataSet[position] as DataResults).paymentSubType.equals("CASHAUTO", ignoreCase = true)
                        || (mDataSet[position] as DataResults).paymentSubType.equals("CASHMANUAL", ignoreCase = true)) {
                    holder.paymentTypeTextView.text = CommonUtility.getLabel("cash_lowercase", mContext.resources.getString(R.string.cash_lowercase), labelsRepository)
                    holder.collectedAmountTitle.text = CommonUtility.getLabel("amount_to_be_collected", mContext.resources.getString(R.string.amount_to_be_collected), labelsRepository)
                    holder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                    holder.reasonForMismatch.text = CommonUtility.getLabel("reason_mismatch", mContext.resources.getString(R.string.reason_mismatch), labelsRepository)
                    // A null or empty reason is shown as "-", so the field never appears blank.
                    if ((mDataSet[position] as DataResults).reasonForMismatch == null || (mDataSet[position] as DataResults).reasonForMismatch.equals("", ignoreCase = true)) {
                        holder.customerComment.text = "-"
                    } else {
                        holder.customerComment.text = (mDataSet[position] as DataResults).reasonForMismatch
                    }
                } else if ((mDataSet[position] as DataResults).paymentSubType.equals("CARD", ignoreCase = true)
                        || (mDataSet[position] as DataResults).paymentSubType.equals("CARD_AUTO", ignoreCase = true)
                        || (mDataSet[position] as DataResults).paymentSubType.equals("CARD_MANUAL", ignoreCase = true)) {

                    holder.paymentTypeTextView.text = CommonUtility.getLabel("card_lowercase", mContext.resources.getString(R.string.card_lowercase), labelsRepository)
                    holder.collectedAmountTitle.text = CommonUtility.getLabel("amount_to_be_collected", mContext.resources.getString(R.string.amount_to_be_collected), labelsRepository)
                    holder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                    holder.reasonForMismatch.text = CommonUtility.getLabel("reason_mismatch", mContext.resources.getString(R.string.reason_mismatch), labelsRepository)
                    holder.transactionId.text = CommonUtility.getLabel("Transaction_Id", mContext.resources.getString(R.string.Transaction_Id), labelsRepository)
                    if ((mDataSet[position] as DataResults).reasonForMismatch == null || (mDataSet[position] as DataResults).reasonForMismatch.equals("", ignoreCase = true)) {
                        holder.customerComment.text = "-"
                    } else {
                        holder.customerComment.text = (mDataSet[position] as DataResults).reasonForMismatch
                    }

                    // A null or empty transaction ID is shown as "-".
                    if ((mDataSet[position] as DataResults).transactionId == null || (mDataSet[position] as DataResults).transactionId.equals("", ignoreCase = true)) {
                        holder.transactionIdValue.text = "-"
                    } else {
                        holder.transactionIdValue.text = (mDataSet[position] as DataResults).transactionId
                    }
                }
                // This runs for every COD row, whatever its sub type. For a grouped row the
                // amounts cover the whole group. The key is rebuilt from clientNodeId,
                // deliveryTypeCd and tripId joined by "-", so the map's keys must have this form
                // or the !! below throws.
                if ((mDataSet[position] as DataResults).repeatedItemCounts > 1) {
                    val list = listTripOrderDetails[(mDataSet[position] as DataResults).clientNodeId.toString() + "-" + (mDataSet[position] as DataResults).deliveryTypeCd + "-" + (mDataSet[position] as DataResults).tripId]

                    groupCashAmount = 0.0
                    groupCollectedCashAmount = 0.0
                    groupDistanceTravelled = 0.0
                    // Adds up all three values over every order in the group. For example,
                    // distances 1.2 and 2.5 sum to 3.7 before precision and unit conversion.
                    for (i in list!!.indices) {
                        groupCashAmount += list[i].cashAmount
                        groupCollectedCashAmount += list[i].toBeCollected
                        groupDistanceTravelled += list[i].distanceTravelled
                    }

                    holder.cashAmount.text = CommonUtility.getFormattedCurrencyWithSymbol(groupCashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    holder.collectedAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol(groupCollectedCashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    // The sum goes through setPrecision with 2 places, is turned into a string and
                    // converted by unitConversion under the distance key. The unit label is then
                    // appended.
                    holder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", CommonUtility.setPrecision(groupDistanceTravelled, 2).toString() + "", metricConversionRepository) + " " + distanceUnit
                } else {
                    // A single order shows its own amounts and distance, handled the same way as
                    // the group sums.
                    holder.cashAmount.text = CommonUtility.getFormattedCurrencyWithSymbol((mDataSet[position] as DataResults).cashAmount, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    holder.collectedAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol((mDataSet[position] as DataResults).toBeCollected, CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false))
                    holder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", CommonUtility.setPrecision((mDataSet[position] as DataResults).distanceTravelled, 2).toString() + "", metricConversionRepository) + " " + distanceUnit
                }
            } else if ((mDataSet[position] as DataResults).paymentType.equals("Prepaid", ignoreCase = true)) {
                holder.paymentTypeTextView.text = CommonUtility.getLabel("Prepaid", mContext.resources.getString(R.string.Prepaid), labelsRepository)
                holder.cashAmount.text = ""
                holder.collectedAmountValue.text = ""
                holder.customerComment.text = ""
                holder.transactionIdValue.text = ""
                holder.distanceTraveledTitle.text = CommonUtility.getLabel("distance_travelled", mContext.resources.getString(R.string.distance_travelled), labelsRepository)
                holder.distanceTraveledValue.text = CommonUtility.unitConversion("distance", CommonUtility.setPrecision((mDataSet[position] as DataResults).distanceTravelled, 2).toString() + "", metricConversionRepository) + " " + distanceUnit
            }
            // Runs after all texts are set, so the visible fields follow the isExpand value stored
            // on this result.
            holder.bindData(mDataSet[position] as DataResults)
        }
    }

    /**
     * Inflates the header or detail layout by viewType, without attaching it to parent, since
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.header_trip_order_details, parent, false)
            holder = HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.row_summary_order_details, parent, false)
            holder = DetailViewHolder(view)
        }
        return holder

    }

    /**
     * A common base type lets one adapter create both holder kinds. The view must not be null,
     * because the !! throws on null.
     */
    open class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    /**
     * Holds the detail row views. It is inner so that its click listeners can read and write
     * mDataSet and listTripOrderDetails.
     */
    inner class DetailViewHolder(itemView: View) : ViewHolder(itemView) {

        val orderNumberTextView: TextView
        val paymentTypeTextView: TextView
        val collectedAmountTitle: TextView
        val reasonForMismatch: TextView
        val distanceTraveledTitle: TextView
        val viewOrderType: ImageView
        val dateTextView: TextView
        val orderTypeValue: TextView
        val cashAmount: TextView
        val collectedAmountValue: TextView
        val customerComment: TextView
        val distanceTraveledValue: TextView
        val transactionId: TextView
        val transactionIdValue: TextView
        val iconUpDown: ImageView
        /**
         * A scratch flag for the arrow click handler. After each click it holds the opposite of
         * the new isExpand.
         */
        var icDown: Boolean = false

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
            iconUpDown = itemView.findViewById(R.id.iconUpDown)
        }

        /**
         * Sets the arrow and field visibility from isExpand. Cash shows the collected amount,
         * reason and distance; card also shows the transaction ID; prepaid shows only the
         * distance; any other COD sub type or payment type hides them all. It then installs the
         * arrow's toggle listener.
         */
        fun bindData(mDataObject: DataResults) {
            val shown = if (mDataObject.isExpand) View.VISIBLE else View.GONE
            val isCod = mDataObject.paymentType.equals("COD", ignoreCase = true)
            val isCash = isCod && (mDataObject.paymentSubType.equals("CASH", ignoreCase = true)
                    || mDataObject.paymentSubType.equals("CASHAUTO", ignoreCase = true)
                    || mDataObject.paymentSubType.equals("CASHMANUAL", ignoreCase = true))
            val isCard = isCod && (mDataObject.paymentSubType.equals("CARD", ignoreCase = true)
                    || mDataObject.paymentSubType.equals("CARD_AUTO", ignoreCase = true)
                    || mDataObject.paymentSubType.equals("CARD_MANUAL", ignoreCase = true))
            val isPrepaid = mDataObject.paymentType.equals("Prepaid", ignoreCase = true)
            // codShown is GONE for COD sub types that are neither cash nor card, so those rows
            // never show the amount fields even when expanded.
            val codShown = if (isCash || isCard) shown else View.GONE
            iconUpDown.setImageResource(if (mDataObject.isExpand) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down)
            collectedAmountTitle.visibility = codShown
            collectedAmountValue.visibility = codShown
            reasonForMismatch.visibility = codShown
            customerComment.visibility = codShown
            distanceTraveledTitle.visibility = if (isCash || isCard || isPrepaid) shown else View.GONE
            distanceTraveledValue.visibility = if (isCash || isCard || isPrepaid) shown else View.GONE
            transactionId.visibility = if (isCard) shown else View.GONE
            transactionIdValue.visibility = if (isCard) shown else View.GONE
            // Each bind installs a new listener, which replaces the one from the holder's previous
            // row.
            iconUpDown.setOnClickListener(object : View.OnClickListener {
                override fun onClick(viewIcon: View) {
                    var mData = DataResults()
                    // The row is read at adapterPosition, its current place. isExpand is flipped
                    // on that shared object, so the state survives scrolling and is restored by
                    // the next bindData.
                    mData = mDataSet[adapterPosition] as DataResults

                    // icDown is set to equal the new isExpand, and the branches below read it.
                    mData.isExpand = if (mData.isExpand) {
                        icDown = false
                        false
                    } else {
                        icDown = true
                        true
                    }
                    mDataSet[adapterPosition] = mData

                    // Visibility is chosen by the payment data captured at bind time. Each branch
                    // shows or hides the same fields that bindData would for the new state, then
                    // inverts icDown. For a COD sub type that is neither cash nor card, only
                    // isExpand changes and nothing on screen moves.
                    if (mDataObject.paymentType.equals("COD", ignoreCase = true)) {
                        if (mDataObject.paymentSubType.equals("CASH", ignoreCase = true)
                                || mDataObject.paymentSubType.equals("CASHAUTO", ignoreCase = true)
                                || mDataObject.paymentSubType.equals("CASHMANUAL", ignoreCase = true)) {
                            if (icDown) {
                                icDown = false
                                iconUpDown.setImageResource(R.drawable.ic_icon_arrow_up)
                                collectedAmountTitle.visibility = View.VISIBLE
                                collectedAmountValue.visibility = View.VISIBLE
                                distanceTraveledTitle.visibility = View.VISIBLE
                                distanceTraveledValue.visibility = View.VISIBLE
                                reasonForMismatch.visibility = View.VISIBLE
                                customerComment.visibility = View.VISIBLE
                            } else {
                                icDown = true
                                iconUpDown.setImageResource(R.drawable.ic_icon_arrow_down)
                                collectedAmountTitle.visibility = View.GONE
                                collectedAmountValue.visibility = View.GONE
                                distanceTraveledTitle.visibility = View.GONE
                                distanceTraveledValue.visibility = View.GONE
                                reasonForMismatch.visibility = View.GONE
                                customerComment.visibility = View.GONE
                            }

                        } else if ((mDataObject.paymentSubType.equals("CARD", ignoreCase = true)
                                        || mDataObject.paymentSubType.equals("CARD_AUTO", ignoreCase = true)
                                        || mDataObject.paymentSubType.equals("CARD_MANUAL", ignoreCase = true))) {
                            if (icDown) {
                                icDown = false
                                iconUpDown.setImageResource(R.drawable.ic_icon_arrow_up)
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
                                iconUpDown.setImageResource(R.drawable.ic_icon_arrow_down)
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

                        // Prepaid rows toggle only the distance fields, matching bindData.
                        if (icDown) {
                            icDown = false
                            iconUpDown.setImageResource(R.drawable.ic_icon_arrow_up)
                            distanceTraveledTitle.visibility = View.VISIBLE
                            distanceTraveledValue.visibility = View.VISIBLE
                        } else {
                            icDown = true
                            iconUpDown.setImageResource(R.drawable.ic_icon_arrow_down)
                            distanceTraveledTitle.visibility = View.GONE
                            distanceTraveledValue.visibility = View.GONE
                        }
                    }
                }
            })
        }

        /**
         * Installs the order number tap handler. With a non-null item, a tap opens a dialog
         * listing the order numbers of that item's group, found by the same
         * clientNodeId-deliveryTypeCd-tripId key used for the group sums. With null, the tap does
         * nothing.
         */
        fun itemDisplayList(mContext: Context, item: DataResults?, mLabelsRepository: LabelsRepository?) {
            orderNumberTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (item != null) {
                        val dialog = AlertDialogs.showCallDialog(mContext, CommonUtility.getLabel("Grouped_Orders", mContext.getString(R.string.Grouped_Orders), mLabelsRepository))
                        val groupNo = listTripOrderDetails[item.clientNodeId.toString() + "-" + item.deliveryTypeCd + "-" + item.tripId]
                        val orderNumberList = ArrayList<String>()
                        // A group missing from the map gives an empty list in the dialog instead
                        // of a crash.
                        if (groupNo != null) {
                            for (i in groupNo.indices) {
                                orderNumberList.add(groupNo[i].orderNo)
                            }
                        }
                        // The dialog's layout must contain lvPaymentStatus and ib_cancel. The
                        // order numbers are shown through CustomListAdapter in its text mode.
                        val lvPaymentStatus = dialog.findViewById<ListView>(R.id.lvPaymentStatus)
                        lvPaymentStatus.adapter = CustomListAdapter(mContext, orderNumberList, CustomListAdapter.TYPE_TEXT)
                        // The cancel button only dismisses the dialog, and nothing else is saved
                        // or changed.
                        dialog.findViewById<View>(R.id.ib_cancel).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.dismiss()
                            }
                        })
                        dialog.show()
                    }
                }
            })
        }
    }

    /**
     * Holds the header views. All of their texts are set in the header branch of onBindViewHolder.
     */
    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        val tvTotalTripsName: TextView
        val tvTotalAmount: TextView
        val tvTripCash: TextView
        val tvTripCard: TextView
        val lblCurrentTripOrdersCount: TextView
        val tvTotalTripsValue: TextView
        val tvTotalAmountValue: TextView
        val tvTripCashValue: TextView
        val tvCardValue: TextView

        init {
            tvTotalTripsName = itemView.findViewById(R.id.tvTotalTripsName)
            tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount)
            tvTripCash = itemView.findViewById(R.id.tvTripCash)
            tvTripCard = itemView.findViewById(R.id.tvTripCard)
            lblCurrentTripOrdersCount = itemView.findViewById(R.id.lblCurrentTripOrdersCount)
            tvTotalTripsValue = itemView.findViewById(R.id.tvTotalTripsValue)
            tvTotalAmountValue = itemView.findViewById(R.id.tvTotalAmountValue)
            tvTripCashValue = itemView.findViewById(R.id.tvTripCashValue)
            tvCardValue = itemView.findViewById(R.id.tvCardValue)
        }
    }

    companion object {

        /**
         * Runs once, when the adapter class is initialized, so vector resources such as the arrow
         * icons can be set through AppCompat before any row is bound.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
