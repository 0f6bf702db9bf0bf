/*
 * Renders a mixed list in a RecyclerView. Entries that are online, offline or idle delivery-medium
 * beans become detail rows showing the name, the last-tracked time, a GPS status dot and a battery
 * gauge. Every other entry becomes a header row that shows its toString text. The labels and the
 * click callback are resolved once, at construction. Tapping a detail row builds a confirmation
 * sentence from the number of shipment ids and the row's name, then passes it with the row's id to
 * the hosting context, which must implement IOrderTransferAdapterCallback.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ActiveInactiveDeliveryBoys
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility

class OrderTransferAdapter(private val mContext: Context, labelsRepository: LabelsRepository, private val mDataSet: List<Any>, private val mShipmentIds: ArrayList<Long>) : RecyclerView.Adapter<OrderTransferAdapter.ViewHolder>() {
    /**
     * The four labels are read from labelsRepository in init, with the string resources as
     * fallback, so later label changes do not reach an adapter that already exists.
     */
    private val lblLastTracked: String
    private val lblNotAvailable: String
    private val lblAreYouSure: String
    private val lblOrdersTo: String

    /**
     * This is the hosting context cast in init; the constructor throws ClassCastException if
     * mContext does not implement IOrderTransferAdapterCallback.
     */
    private val transferOrderCallback: IOrderTransferAdapterCallback

    init {
        this.lblLastTracked = CommonUtility.getLabel("Last_Tracked", mContext.getString(R.string.last_tracked), labelsRepository)
        this.lblNotAvailable = CommonUtility.getLabel("Not_Available", mContext.getString(R.string.not_available), labelsRepository)
        this.lblAreYouSure = CommonUtility.getLabel("Are_you_sure_you_want_to_transfer", mContext.getString(R.string.Are_you_sure_you_want_to_transfer), labelsRepository)
        this.lblOrdersTo = CommonUtility.getLabel("orders_to", mContext.getString(R.string.orders_to), labelsRepository)
        this.transferOrderCallback = mContext as IOrderTransferAdapterCallback
    }

    /**
     * The view type depends only on the runtime class of the entry. Any of the three bean classes
     * gives a detail row, and anything else, such as a section-title string, gives a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataSet[position] is ActiveInactiveDeliveryBoys.DataBean.OnlineBean ||
                mDataSet[position] is ActiveInactiveDeliveryBoys.DataBean.OfflineBean ||
                mDataSet[position] is ActiveInactiveDeliveryBoys.DataBean.IdleBean)
            TYPE_DETAIL
        else
            TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTransferAdapter.ViewHolder {
        val viewHolder: OrderTransferAdapter.ViewHolder

        // The viewType comes from getItemViewType, which picks between the two layouts and their
        // matching holder classes.
        if (viewType == TYPE_DETAIL) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_db_single_item, parent, false)
            viewHolder = OrderTransferViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_db_text_single_item, parent, false)
            viewHolder = HeaderViewHolder(itemView)
        }

        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_HEADER) {
            val headerViewHolder = holder as HeaderViewHolder
            // Header rows display whatever toString returns for the entry.
            headerViewHolder.tvDBType.text = mDataSet[position].toString()
        } else if (holder.itemViewType == TYPE_DETAIL) {
            val orderTransferViewHolder = holder as OrderTransferViewHolder

            val onlineBean = mDataSet[position] as ActiveInactiveDeliveryBoys.DataBean.OnlineBean
            orderTransferViewHolder.tvDbName.text = onlineBean.deliveryMediumMasterName
            orderTransferViewHolder.lblDbTracking.text = lblLastTracked
            // A trackingDate of 0 counts as never tracked and shows lblNotAvailable instead of a
            // formatted date.
            if (onlineBean.trackingDate != 0L) {
                orderTransferViewHolder.tvDbTracking.text = DateUtility.getMilliToDate(onlineBean.trackingDate, "dd MMM, hh:mm aa")
            } else {
                orderTransferViewHolder.tvDbTracking.text = lblNotAvailable
            }
            // The status text is matched case-insensitively. A value other than online, idle or
            // offline leaves imgGpsStatus unchanged, so a recycled row keeps its previous dot.
            if (onlineBean.networkStatus.toString().equals("online", ignoreCase = true))
                orderTransferViewHolder.imgGpsStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_dot_small))
            else if (onlineBean.networkStatus.toString().equals("idle", ignoreCase = true))
                orderTransferViewHolder.imgGpsStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_yellow_dot_small))
            else if (onlineBean.networkStatus.toString().equals("offline", ignoreCase = true))
                orderTransferViewHolder.imgGpsStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_red_dot_small))

            // A null percentage, or one below 1, shows the discharged icon and hides the fill. Any
            // other value shows the battery outline and sizes the fill view.
            if (onlineBean.batterPerc != null) {
                if (onlineBean.batterPerc!! < 1) {
                    orderTransferViewHolder.imgBatteryStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_battery_fully_discharged))
                    orderTransferViewHolder.batteryView.visibility = View.GONE
                } else {
                    orderTransferViewHolder.imgBatteryStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_battery))
                    orderTransferViewHolder.batteryView.visibility = View.VISIBLE
                    val layoutParams = orderTransferViewHolder.batteryView.layoutParams as RelativeLayout.LayoutParams
                    // Fill height scales with the battery percentage
                    val height = onlineBean.batterPerc!! * 21.7 / 100
                    // For example, batterPerc 50 gives 50 * 21.7 / 100 = 10.85 dp of height, which
                    // is converted to pixels. The width stays fixed at 10.5 dp.
                    layoutParams.height = CommonUtility.dp2px(mContext, height.toFloat())
                    layoutParams.width = CommonUtility.dp2px(mContext, 10.5f)
                    orderTransferViewHolder.batteryView.layoutParams = layoutParams
                }
            } else {
                orderTransferViewHolder.imgBatteryStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_battery_fully_discharged))
                orderTransferViewHolder.batteryView.visibility = View.GONE
            }

            // The listener is replaced on every bind, so it always captures the bean currently
            // bound at this position.
            orderTransferViewHolder.rlDbDetail.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // mShipmentIds.size is read at click time. With 3 ids the text is
                    // lblAreYouSure, " 3 ", lblOrdersTo, a space, the name, then "?".
                    val areYouSureLabel = lblAreYouSure + " " + mShipmentIds.size + " " + lblOrdersTo + " " + onlineBean.deliveryMediumMasterName + "?"
                    // The callback receives the id converted to Long together with the ready-made
                    // prompt. Acting on it is left to the host.
                    transferOrderCallback.deliveryBoySelected(onlineBean.deliveryMediumMasterId.toLong(), areYouSureLabel)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    /**
     * The constructor forces v non-null with !!, so passing a null view throws a
     * NullPointerException.
     */
    open class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    inner class HeaderViewHolder(v: View) : ViewHolder(v) {
        val tvDBType: TextView = v.findViewById(R.id.tv_DBType)
    }

    inner class OrderTransferViewHolder(v: View) : ViewHolder(v) {
        val rlDbDetail: RelativeLayout = v.findViewById(R.id.rl_DBDetail)
        val tvDbName: TextView = v.findViewById(R.id.tv_dbName)
        val lblDbTracking: TextView = v.findViewById(R.id.lbl_dbTracking)
        val tvDbTracking: TextView = v.findViewById(R.id.tv_dbTracking)
        val imgGpsStatus: ImageView = v.findViewById(R.id.img_gpsStatus)
        val imgBatteryStatus: ImageView = v.findViewById(R.id.img_batteryStatus)
        val batteryView: RelativeLayout = v.findViewById(R.id.batteryView)
    }

    companion object {

        /**
         * These values are returned by getItemViewType and compared in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_DETAIL = 1
    }
}
