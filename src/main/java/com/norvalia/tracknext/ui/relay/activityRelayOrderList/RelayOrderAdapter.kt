/*
 * Shows a list of shipment locations in a RecyclerView and lets the user pick some of them for
 * transfer. Rows are inflated in onCreateViewHolder and filled by setData, which uses localized
 * labels read once when the adapter is built. A row is tinted grey when its shipmentDetailsId is
 * in selectedTrips. A long press toggles selection at any time, while a plain click toggles only
 * while actionModeVisible is true. Both handlers keep selectedTrips and
 * selectedShipmentLocationsList in step, report the count to the hosting context, redraw every row
 * and then enable or disable the transfer button.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility

/**
 * numberOfLines caps how many lines the address takes in each row; a negative value leaves the
 * layout's own limit.
 */
class RelayOrderAdapter(
    private val context: Context,
    private val labelsRepository: LabelsRepository,
    allOrders: List<ShipmentLocationDTOsBean>,
    numberOfLines: Int
) : RecyclerView.Adapter<RelayOrderAdapter.RecyclerViewHolder>() {

    internal val TAG = RelayOrderAdapter::class.java.simpleName

    /**
     * This adapter only reads this field: when it is set and the selection becomes empty, binding
     * finishes it and resets its title.
     */
    internal var mActionMode: ActionMode? = null

    /**
     * Gates plain clicks. While it is false, a tap does nothing and only a long press can change
     * the selection.
     */
    internal var actionModeVisible = false

    private var NA: String? = null
    private var DELIVER: String? = null
    private var PICKUP: String? = null

    /**
     * The list is kept by reference, and adapter positions index it directly in both click
     * handlers.
     */
    internal val shipmentLocationsList = allOrders

    /**
     * Holds shipmentDetailsId values. It drives the grey highlight in setData and the count sent
     * to the callback.
     */
    val selectedTrips = ArrayList<Long>()

    /**
     * Holds the beans matching selectedTrips. Its size, not the id list's, decides whether the
     * transfer button is enabled.
     */
    internal val selectedShipmentLocationsList = ArrayList<ShipmentLocationDTOsBean>()

    private val maxLines = numberOfLines

    // The hosting context must implement the adapter callback
    internal val relayAdapterCallback: IRelayAdapterCallback = context as IRelayAdapterCallback

    /**
     * Resolved once at construction and used as the action mode title when the selection is
     * cleared.
     */
    private val  LABEL_ORDERS: String = CommonUtility.getLabel("select_orders", context.getString(R.string.select_orders)
            , labelsRepository)

    /**
     * Runs after the property initializers above it, so context and labelsRepository are ready.
     * Labels changed later in the repository are not picked up.
     */
    init {
        initializeLabels()
    }

    override fun getItemCount(): Int {
        return shipmentLocationsList.size
    }

    /**
     * Each lookup falls back to the bundled string resource when the repository has no value for
     * the key.
     */
    fun initializeLabels() {
        this.NA = CommonUtility.getLabel("NA", context.getResources().getString(R.string.NA),
            labelsRepository)
        this.DELIVER = CommonUtility.getLabel("DELIVER_TYPE", context.getResources().getString(R.string.DELIVER_TYPE),
            labelsRepository)
        this.PICKUP = CommonUtility.getLabel("PICKUP_TYPE", context.getResources().getString(R.string.PICKUP_TYPE),
            labelsRepository)
    }

    /**
     * Every field is reset to NA, the default colours and a transparent stripe first, because
     * holders are recycled. Without this, a row with no ETA or type would show the values of the
     * row it last displayed.
     */
    fun setData(holder: RecyclerViewHolder, dataBean: ShipmentLocationDTOsBean?) {
        holder.tvClientName.setText(this.NA)
        holder.tvAddress.setText(NA)
        holder.tvETA.setText(NA)
        holder.tvOrderName.setText(NA)
        holder.tvOrderType.setText(NA)
        holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label))
        holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        holder.icNotes.setVisibility(View.GONE)


        if (dataBean != null) {
            val clientNodeName = dataBean.clientNodeName
            val clientShipmentId = dataBean.clientShipmentId
            val address = dataBean.address
            holder.tvClientName.setText(clientNodeName)
            holder.tvAddress.setText(address)
            holder.tvOrderName.setText(clientShipmentId)
            // The highlight is matched by id rather than position, so it follows the order
            // wherever it is bound.
            if (selectedTrips.contains(dataBean.shipmentDetailsId)) {
                holder.rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.transparentGrey))
            } else {
                holder.rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

            // calculatedEndDt is held as a string and converted with toLong before it is formatted
            // to the user's time setting. When it is empty, the NA set above stays.
            if (!TextUtils.isEmpty(dataBean.calculatedEndDt)) {


                holder.tvETA.setText(DateUtility.getTimeInUserSettingFormat(context,
                    dataBean.calculatedEndDt.toLong()))
            } else {
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean else ETA is null or empty ")
            }


            // The type label and stripe are set only when packageStatusCd is non-empty. Delivery
            // gets the blue stripe and pickup the yellow one, and any other deliveryTypeCd keeps
            // NA with a transparent stripe.
            if (!TextUtils.isEmpty(dataBean.packageStatusCd)) {
                LoggerUtility.e(TAG, "Shipment Location:- $dataBean")
                if ("DELIVERYLOCATION".equals(dataBean.deliveryTypeCd, ignoreCase = true)) {
                    holder.tvOrderType.setText(DELIVER)
                    holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label))
                    holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue))
                } else if ("PICKUPLOCATION".equals(dataBean.deliveryTypeCd, ignoreCase = true)) {
                    holder.tvOrderType.setText(PICKUP)
                    holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label))
                    holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow))
                }
            }
        }
    }

     /**
      * For example, with one bean selected the size is 1 and the button is activated; with none
      * selected it is deactivated.
      */
     fun updateButtonState() {
        val isSelected = selectedShipmentLocationsList.size > 0
        relayAdapterCallback.activateTransferButton(isSelected)
    }
     /**
      * Both click handlers call notifyDataSetChanged, so this runs again after the last order is
      * deselected. That is when an open action mode is finished here.
      */
     override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        if (shipmentLocationsList[position] != null) {
            LoggerUtility.e(TAG, "onBindViewHolder: " + shipmentLocationsList[position].toString())
            setData(holder, shipmentLocationsList[position])
            if (selectedShipmentLocationsList.size == 0) {
                if (mActionMode != null) {
                    mActionMode?.finish()
                    actionModeVisible = false
                    mActionMode?.title = LABEL_ORDERS
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        LoggerUtility.e(TAG, "onCreateViewHolder: " + shipmentLocationsList.size)

        // The row is inflated without being attached, because RecyclerView attaches it itself.
        val v = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.row_completed_incompleted_order_layout, parent, false)
        return RecyclerViewHolder(v)
    }

    /**
     * It is inner so the listeners can reach the adapter's selection lists, flags and callback.
     */
    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.llOrderDetails)
        lateinit var llOrderDetails: LinearLayout

        @BindView(R.id.rlDetails)
        lateinit var rlDetails: RelativeLayout

        @BindView(R.id.viewOrderType)
        lateinit var viewOrderType: ImageView

        @BindView(R.id.tvClientName)
        lateinit var tvClientName: TextView

        @BindView(R.id.tvETA)
        lateinit var tvETA: TextView

        @BindView(R.id.tvOrderName)
        lateinit var tvOrderName: TextView

        @BindView(R.id.tvOrderType)
        lateinit var tvOrderType: TextView

        @BindView(R.id.tvAddress)
        lateinit var tvAddress: TextView

        @BindView(R.id.ic_arrow)
        lateinit var ic_arrow: ImageView

        @BindView(R.id.icNotes)
        lateinit var icNotes: ImageView

        init {
            // The bind has to come first, because the lateinit views are used on the next lines.
            ButterKnife.bind(this, itemView)
            ic_arrow.visibility = View.INVISIBLE
            icNotes.visibility = View.GONE

            if (maxLines >= 0) {
                tvAddress.setMaxLines(maxLines)
            }

            itemView.setOnClickListener {
                LoggerUtility.e(TAG, "onClick: itemView ")
                if (actionModeVisible) {
                    val bean = shipmentLocationsList[adapterPosition]
                    val shipmentid = bean.shipmentDetailsId
                    // Rows whose offline sync is pending can be neither selected nor deselected.
                    if (bean.isOfflineSyncPending) {
                        return@setOnClickListener
                    }
                    // This toggles the selection. Removing through the iterator drops every bean
                    // with this id without a concurrent modification error. For example, if
                    // selectedTrips is [5, 9] and row 9 is tapped, it becomes [5] and the count
                    // sent is 1.
                    if (selectedTrips.contains(shipmentid)) {
                        selectedTrips.remove(shipmentid)
                        LoggerUtility.e(TAG, "onClick: itemView shipmentid - $shipmentid")
                        val iterator = selectedShipmentLocationsList.iterator()
                        while (iterator.hasNext()) {
                            if (shipmentid == iterator.next().shipmentDetailsId) {
                                iterator.remove()
                            }
                        }
                    } else {
                        selectedShipmentLocationsList.add(bean)
                        selectedTrips.add(shipmentid)
                    }
                    if (!selectedTrips.isEmpty()) {
                        actionModeVisible = true
                        relayAdapterCallback.updateSelectedOrderCount(selectedTrips.size)
                    } else {
                        relayAdapterCallback.updateSelectedOrderCount(0)
                    }
                    if (selectedTrips.size == 0) {
                        actionModeVisible = false
                    }
                    // Every row is redrawn so highlights update, and so onBindViewHolder can close
                    // the action mode once nothing is selected.
                    notifyDataSetChanged()
                    updateButtonState()


                }
            }

            // A long press toggles selection whether or not actionModeVisible is set, so it is how
            // selection starts. It returns true to consume the press, so the click listener does
            // not also fire.
            itemView.setOnLongClickListener {
                LoggerUtility.e(TAG, "onLongClick: itemView ")

                val bean = shipmentLocationsList[adapterPosition]
                val shipmentid = bean.shipmentDetailsId
                if (bean.isOfflineSyncPending) {
                    return@setOnLongClickListener true
                }
                if (selectedTrips.contains(shipmentid)) {
                    selectedTrips.remove(shipmentid)
                    LoggerUtility.e(TAG, "onLongClick: itemView shipmentid - $shipmentid")
                    val iterator = selectedShipmentLocationsList.iterator()
                    while (iterator.hasNext()) {
                        if (shipmentid == iterator.next().shipmentDetailsId) {
                            iterator.remove()
                        }
                    }
                } else {
                    selectedShipmentLocationsList.add(bean)
                    selectedTrips.add(shipmentid)
                }
                if (!selectedTrips.isEmpty()) {
                    actionModeVisible = true
                    relayAdapterCallback.updateSelectedOrderCount(selectedTrips.size)
                } else {
                    relayAdapterCallback.updateSelectedOrderCount(0)
                }
                // Unlike the click path, actionModeVisible is cleared here only when an action
                // mode object exists.
                if (selectedTrips.size == 0) {
                    if (mActionMode != null) {
                        actionModeVisible = false
                    }
                }
                notifyDataSetChanged()
                updateButtonState()
                true




            }
        }
    }
}
