/*
 * Shows shipment locations as RecyclerView rows and lets the user pick rows for a bulk action.
 * setData fills each row from a ShipmentLocationDTOsBean and greys the rows whose
 * shipmentDetailsId is in selectedOrders. filterShipmentLocations swaps the shown list but keeps
 * the selection. A long press on an eligible row starts selection, and after that plain taps
 * toggle rows. Both listeners run checks for disabled, fully cancelled, transferred and
 * pickup-pending rows, then update selectedOrders, selectedShipmentLocationsList and the order
 * total selectItemCount together under a cap of 100, report the count to the host through
 * IRelayAdapterCallback and redraw every row.
 */
package com.norvalia.tracknext.ui.bulkDeliver

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.norvalia.fieldforce.R

import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import androidx.core.content.ContextCompat
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.IRelayAdapterCallback
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import androidx.appcompat.view.ActionMode
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository

/**
 * The context must implement IRelayAdapterCallback, because the field initialiser casts it with as
 * and construction throws ClassCastException otherwise. When isAggregatedOrders is true, each row
 * stands for shipmentCount orders that share one clientNodeId and deliveryTypeCd, and the
 * repository is asked for the locations behind it. numberOfLines limits the address lines in each
 * holder.
 */
class BulkOrderAdapter(
    private val context: Context,
    private val labelsRepository: LabelsRepository,
    private val shipmentLocationsList: ArrayList<ShipmentLocationDTOsBean>,
    private val numberOfLines: Int,
    private val metricConversionRepository: MetricConversionRepository,
    private val preferencesManager: PreferencesManager,
    private val isAggregatedOrders: Boolean,
    private val shipmentLocationRepository: ShipmentLocationRepository
) : RecyclerView.Adapter<BulkOrderAdapter.RecyclerViewHolder>() {
    private val TAG = BulkOrderAdapter::class.java.simpleName
    /**
     * These display labels come from CommonUtility.getLabel, with the string resource as the
     * fallback. loadLabels fills them during init, before any row is bound, and setData reads them
     * for every row.
     */
    private var NA: String? = null
    private var DELIVER: String? = null
    private var PICKUP: String? = null
    private var distanceUnit: String? = null
    /**
     * This holds the total orders across the selected rows (the sum of shipmentCount), not the
     * number of rows; selectedOrders holds one shipmentDetailsId per selected row.
     */
    private var selectItemCount: Int = 0
    /**
     * This starts as the very list passed to the constructor and is replaced by a fresh copy on
     * each filter. Binding, item count and both click handlers index into this list by adapter
     * position, so it must always match what the RecyclerView was last told.
     */
    private var mShipmentLocationsList: ArrayList<ShipmentLocationDTOsBean> = shipmentLocationsList
    private var unbinder: Unbinder? = null
    /**
     * Holds one shipmentDetailsId per selected row, however many orders the row aggregates. Its
     * size is the count sent to the host, and membership decides the grey highlight in setData.
     */
    private val selectedOrders: ArrayList<Long> = arrayListOf()
    private var searchQueryString = ""
    /**
     * Plain taps do nothing while this is false. A long press that leaves at least one row
     * selected sets it, and any change that empties selectedOrders clears it.
     */
    private var actionModeVisible: Boolean = false
    private var mActionMode: ActionMode? = null
    /**
     * Holds the locations behind the selection. A plain row adds itself. An aggregated row adds
     * every location the repository returns for its client node and delivery type, so this list
     * can be longer than selectedOrders.
     */
    private val selectedShipmentLocationsList = mutableListOf<ShipmentLocationDTOsBean>()
    /**
     * A negative value leaves the address TextView with the line limit from the layout.
     */
    private val maxLines = numberOfLines
    private val labelSelectOrder: String?
    private val orderAdapterCallback = context as IRelayAdapterCallback

    init {
        labelSelectOrder = CommonUtility.getLabel(
            "select_orders", context.getString(R.string.select_orders), labelsRepository
        )
        loadLabels()
    }

    /**
     * This is public so the labels can be read again later. Rows already on screen keep their old
     * text until they are bound again.
     */
    fun loadLabels() {
        NA = CommonUtility.getLabel("NA", context.resources.getString(R.string.NA), labelsRepository)
        DELIVER = CommonUtility.getLabel(
            "DELIVER_TYPE", context.resources.getString(R.string.DELIVER_TYPE), labelsRepository
        )
        PICKUP = CommonUtility.getLabel(
            "PICKUP_TYPE", context.resources.getString(R.string.PICKUP_TYPE), labelsRepository
        )
        distanceUnit = CommonUtility.getLabel("Kms", context.resources.getString(R.string.Kms), labelsRepository)
    }

    /**
     * The result starts false. When the stored MODEL_TYPE is LM, ignoring case, the check is
     * skipped. Otherwise it is set only inside the DELIVERYLOCATION branch, to whether
     * packageStatusCd equals INTRANSIT ignoring case. Both click handlers use it to refuse a
     * delivery row and show the pickup_not_complete toast.
     */
    private fun isPickupPending(selectedShipmentLocation: ShipmentLocationDTOsBean): Boolean {
        var isContains = false
        if (!preferencesManager.readString("MODEL_TYPE")
                .equals("LM", ignoreCase = true)
        ) {
            if ("DELIVERYLOCATION".equals(selectedShipmentLocation.deliveryTypeCd, ignoreCase = true)) {
                LoggerUtility.d(
                    TAG, "shipmentLocationsListClubbedItem " + selectedShipmentLocation.orderNo + "order getClientNodeId " + selectedShipmentLocation.clientNodeId)
                val shipmentLocation = selectedShipmentLocation
                if (shipmentLocation.clientNodeId == shipmentLocation.clientNodeId) {
                    LoggerUtility.d(
                        TAG, "shipmentLocation getClientNodeId " + shipmentLocation.clientNodeId + "order getClientNodeId " + shipmentLocation.clientNodeId)
                    val status = shipmentLocation.packageStatusCd
                    isContains = true == "INTRANSIT".equals(status, ignoreCase = true)
                }
            }
        }

        return isContains
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        LoggerUtility.d(TAG, "onCreateViewHolder: " + mShipmentLocationsList.size)

        // The row is inflated against the parent with attachToRoot false. It gets the parent's
        // layout params, but attaching it is left to the RecyclerView.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.row_pickup_delivery_order_layout, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        LoggerUtility.d(
            TAG, "onBindViewHolder: " + mShipmentLocationsList[position].toString())
        setData(holder, mShipmentLocationsList[position])

        // Each bind with nothing selected closes an open action mode, clears actionModeVisible and
        // resets the mode's title to the select-orders label.
        if (selectedShipmentLocationsList.size == 0) {
            if (mActionMode != null) {
                mActionMode!!.finish()
                actionModeVisible = false
                mActionMode!!.setTitle(labelSelectOrder)
            }
        }
    }


    override fun getItemCount(): Int {
        return mShipmentLocationsList.size
    }

    fun setData(holder: RecyclerViewHolder, shipmentLocationsBean: ShipmentLocationDTOsBean?) {
        //Reset
        holder.tvClientName.setText(NA)
        holder.tvAddress.setText(NA)
        holder.tvETA.setText(NA)
        holder.tvOrderName.setText(NA)
        holder.tvOrderType.setText(NA)
        // The marker must be reset here. The order-type branch below colours it only for
        // DELIVERYLOCATION and PICKUPLOCATION rows, so a recycled holder would otherwise keep the
        // colour of the row it showed before.
        holder.viewOrderType.setBackgroundColor(Color.TRANSPARENT)

        //Set data based on condition
        if (shipmentLocationsBean != null) {
            val clientName = shipmentLocationsBean.clientName
            val orderName = shipmentLocationsBean.orderNo
            val clientAddressLine = shipmentLocationsBean.address
            val distance = shipmentLocationsBean.distance

            holder.tvClientName.setText(clientName)
            holder.tvAddress.setText(clientAddressLine)

            // The distance is passed through CommonUtility.round with two places, converted as
            // text through the metric conversion repository, and then given the unit label that
            // loadLabels loaded.
            val value = CommonUtility.round(distance, 2)

            val distanceVal =
                CommonUtility.unitConversion("distance", "" + value, metricConversionRepository) + " " + distanceUnit

            holder.tvDistance.setText(distanceVal)

            // The highlight is worked out on every bind from selectedOrders, which is why the
            // click handlers call notifyDataSetChanged after each toggle.
            if (selectedOrders.contains(shipmentLocationsBean.shipmentDetailsId))
                holder.rlDetails.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparentGrey)
                )
            else
                holder.rlDetails.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )

            //Set ETA
            when {
                // calculatedEndDt must hold numeric text here, because Kotlin's toLong throws
                // NumberFormatException on anything else. An empty or null value leaves the NA set
                // during the reset.
                !TextUtils.isEmpty(shipmentLocationsBean.calculatedEndDt) -> holder.tvETA.setText(
                    DateUtility.getTimeInUserSettingFormat(context, shipmentLocationsBean.calculatedEndDt.toLong())
                )
                else -> LoggerUtility.d(TAG, "shipmentLocationDTOsBean else ETA is null or empty ")
            }

            //Set OrderType
            if (!TextUtils.isEmpty(shipmentLocationsBean.packageStatusCd)) {
                LoggerUtility.d(TAG, "Shipment Location:- $shipmentLocationsBean")

                // The type label and marker are set only when packageStatusCd is not empty. A
                // deliveryTypeCd other than the two handled here leaves NA and a transparent
                // marker.
                if ("DELIVERYLOCATION".equals(shipmentLocationsBean.deliveryTypeCd, ignoreCase = true)) {
                    holder.tvOrderType.setText(DELIVER)
                    holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label))
                    holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue))
                } else if ("PICKUPLOCATION".equals(shipmentLocationsBean.deliveryTypeCd, ignoreCase = true)) {
                    holder.tvOrderType.setText(PICKUP)
                    holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label))
                    holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow))
                }
            }

            //Set OrderName
            if (isAggregatedOrders) {
                // shipmentCount includes the row's own order, so one is taken off for the suffix.
                // A shipmentCount of 1 or less shows only the order number, and so do all rows
                // when aggregation is off.
                val totalOrderCount = shipmentLocationsBean.shipmentCount - 1

                if (totalOrderCount >= 1) {
                    val totalOrdersStr = " +$totalOrderCount"

                    val text = SpannableStringBuilder()
                    text.append(orderName)
                    val end = text.length
                    text.setSpan(ForegroundColorSpan(Color.BLACK), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    text.append(totalOrdersStr)
                    // The span starts at end + 1 so the leading space stays uncoloured. Example:
                    // orderName "A12" with shipmentCount 4 gives "A12 +3", with black on 0..3
                    // and the order_count colour on 4..6, which covers "+3".
                    text.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.order_count)
                        ), end + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.tvOrderName.setText(text)

                    LoggerUtility.d(TAG, "setData: if total_order_count")
                } else {
                    LoggerUtility.d(TAG, "setData: else total_order_count")
                    holder.tvOrderName.text = orderName
                }

            } else {
                holder.tvOrderName.text = orderName
            }
        }
    }

    /**
     * Selected rows stay counted in selectItemCount and listed in selectedOrders even when the new
     * list no longer shows them.
     */
    fun filterShipmentLocations(filterList: List<ShipmentLocationDTOsBean>, searchString: String) {
        searchQueryString = searchString
        // The filtered rows are copied into a new list, so the list given to the constructor is
        // not changed. The selection is kept by shipmentDetailsId and survives filtering.
        mShipmentLocationsList = ArrayList()
        mShipmentLocationsList.addAll(filterList)
        notifyDataSetChanged()

    }

    /**
     * The check uses the location list, not the row list. For example, one aggregated row whose
     * group has three locations gives a size of 3, and the transfer button is activated.
     */
    fun notifySelectionCallback() {
        val isMultiOrderSelected = selectedShipmentLocationsList.size > 1
        orderAdapterCallback.activateTransferButton(isMultiOrderSelected)
    }

    fun getSelectItemCount(): Int {
        return selectItemCount
    }

    /**
     * The caller must keep this total in step with selectedOrders. A later deselection subtracts
     * the row's shipmentCount from whatever value was set here.
     */
    fun setSelectItemCount(selectItemCount: Int) {
        this.selectItemCount = selectItemCount
    }

    /**
     * Returns the adapter's own list rather than a copy, so any change the caller makes changes
     * the selection that the adapter draws and counts.
     */
    fun getSelectedOrders(): ArrayList<Long> {
        return selectedOrders
    }

    fun getSelectedShipmentLocationsList(): MutableList<ShipmentLocationDTOsBean> {
        return selectedShipmentLocationsList
    }

    /**
     * Each holder installs its click and long-click listeners once, in init. Being an inner class,
     * it reads and changes the adapter's shared selection state directly.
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
        @BindView(R.id.tvDistance)
        lateinit var tvDistance: TextView

        init {
            // Binding has to run before tvAddress is touched. The fields are lateinit, and reading
            // one before ButterKnife sets it throws UninitializedPropertyAccessException.
            ButterKnife.bind(this, itemView)

            if (maxLines >= 0) {
                tvAddress.maxLines = maxLines
            }

            itemView.setOnClickListener {
                LoggerUtility.d(TAG, "onClick: itemView setOnClickListener")

                // A tap acts only in selection mode and only while the holder still has a
                // position. NO_POSITION can occur while a data change is pending layout.
                if (actionModeVisible && adapterPosition != RecyclerView.NO_POSITION) {

                    val cu = mShipmentLocationsList[adapterPosition]
                    val shipmentId = cu.shipmentDetailsId
                    // Disabled rows are ignored without a message and without any change to the
                    // selection.
                    if (cu.isDisabled) return@setOnClickListener

                    val totalOrders = shipmentLocationRepository.getOrderCount(cu.clientNodeId, cu.deliveryTypeCd)
                    val cancelledOrderCount =
                        shipmentLocationRepository.getOrderCountByStatus(cu.clientNodeId, cu.deliveryTypeCd, "CANCELLED")

                    // The toast is shown only when every order for this client node and delivery
                    // type is cancelled. When the repository counts none, 0 equals 0, so the
                    // second condition stops an empty group from being reported as cancelled.
                    if (cancelledOrderCount == totalOrders && cancelledOrderCount != 0) {
                        Toast.makeText(
                            context, CommonUtility.getLabel("order_is_cancelled", context.getString(R.string.order_is_cancelled), labelsRepository), Toast.LENGTH_LONG
                        ).show()
                    } else if (mShipmentLocationsList[adapterPosition].transferStatus == 1) {
                        Toast.makeText(
                            context,
                            CommonUtility.getLabel("order", context.getString(R.string.order), labelsRepository) + " " + CommonUtility.getLabel("is_already_transferred", context.getString(R.string.is_already_transferred), labelsRepository),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (isPickupPending(cu)) {
                        Toast.makeText(
                            context, CommonUtility.getLabel("pickup_not_complete", context.getString(R.string.pickup_not_complete), labelsRepository), Toast.LENGTH_LONG
                        ).show()
                    } else if (selectedOrders.contains(shipmentId)) {
                        // The same shipmentCount that was added on selection is subtracted,
                        // which keeps selectItemCount equal to the total orders across the
                        // selected rows.
                        selectItemCount -= cu.shipmentCount
                        selectedOrders.remove(shipmentId)
                        // An aggregated row is removed in two passes. First every entry carrying
                        // the row's shipmentDetailsId is removed. Then the repository's locations
                        // for the group are looked up again, and the first selected entry with
                        // each shipmentLocationId is removed.
                        if (isAggregatedOrders && cu.shipmentCount > 1) {
                            val list = shipmentLocationRepository.getShipmentLocations(cu.clientNodeId, cu.deliveryTypeCd)
                            val iterator = selectedShipmentLocationsList.iterator()
                            while (iterator.hasNext()) {
                                if (shipmentId == iterator.next().shipmentDetailsId) {
                                    iterator.remove()
                                }
                            }

                            // Inside this loop cu is the repository location, which shadows the
                            // tapped row. The break after each removal matters because going on
                            // with the same for-each after removing from the list would throw
                            // ConcurrentModificationException.
                            for (cu in list) {
                                for (selectCu in selectedShipmentLocationsList) {
                                    if (cu.shipmentLocationId == selectCu.shipmentLocationId) {
                                        selectedShipmentLocationsList.remove(selectCu)
                                        break
                                    }
                                }
                            }
                        } else {
                            LoggerUtility.d(TAG, "onClick: itemView shipmentid - $shipmentId")
                            val iterator = selectedShipmentLocationsList.iterator()
                            while (iterator.hasNext()) {
                                if (shipmentId == iterator.next().shipmentDetailsId) {
                                    iterator.remove()
                                }
                            }
                        }
                    } else {
                        // The count is raised before the limit check and lowered again if the
                        // check fails, so a rejected tap leaves the total unchanged. Example: with
                        // 95 orders selected, tapping a row whose shipmentCount is 8 gives 103,
                        // which is over 100, so the toast shows and the total goes back to 95.
                        selectItemCount += cu.shipmentCount
                        if (selectedOrders.size <= 100 && selectItemCount <= 100) {
                            // An aggregated row with several orders adds every location in its
                            // group to selectedShipmentLocationsList but only one id to
                            // selectedOrders. The two sizes can therefore differ, and
                            // selectItemCount follows shipmentCount, not either size.
                            if (isAggregatedOrders && cu.shipmentCount > 1) {
                                val list = shipmentLocationRepository.getShipmentLocations(cu.clientNodeId, cu.deliveryTypeCd)
                                selectedShipmentLocationsList.addAll(list)
                                selectedOrders.add(shipmentId)
                            } else {
                                selectedShipmentLocationsList.add(cu)
                                selectedOrders.add(shipmentId)
                            }
                        } else {
                            Toast.makeText(
                                context,
                                CommonUtility.getLabel("more_than_100_orders", context.getString(R.string.more_than_100_orders), labelsRepository),
                                Toast.LENGTH_LONG
                            ).show()
                            selectItemCount -= cu.shipmentCount
                        }
                    }

                    // The host is told the number of selected rows, not selectItemCount, so an
                    // aggregated row counts as one here.
                    if (selectedOrders.isNotEmpty()) {
                        actionModeVisible = true
                        orderAdapterCallback.updateSelectedOrderCount(selectedOrders.size)
                    } else {
                        orderAdapterCallback.updateSelectedOrderCount(0)
                    }

                    if (selectedOrders.size == 0)
                        actionModeVisible = false

                    // Every row is redrawn because setData picks the grey highlight from
                    // selectedOrders during binding. notifySelectionCallback then updates the
                    // transfer button from the new location count.
                    notifyDataSetChanged()
                    notifySelectionCallback()
                }
            }

            // Unlike a tap, a long press does not need actionModeVisible, so it is how selection
            // first starts. Every path returns true, which consumes the press so that no tap fires
            // after it.
            itemView.setOnLongClickListener {
                LoggerUtility.d(TAG, "onLongClick: itemView ")
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true

                val cu = mShipmentLocationsList[adapterPosition]
                val shipmentId = cu.shipmentDetailsId
                if (cu.isDisabled) return@setOnLongClickListener true

                val totalOrders = shipmentLocationRepository.getOrderCount(cu.clientNodeId, cu.deliveryTypeCd)
                val cancelledOrderCount =
                    shipmentLocationRepository.getOrderCountByStatus(cu.clientNodeId, cu.deliveryTypeCd, "CANCELLED")

                if (cancelledOrderCount == totalOrders && cancelledOrderCount != 0) {
                    Toast.makeText(
                        context, CommonUtility.getLabel("order_is_cancelled", context.getString(R.string.order_is_cancelled), labelsRepository), Toast.LENGTH_LONG
                    ).show()
                } else if (isPickupPending(cu)) {
                    Toast.makeText(
                        context, CommonUtility.getLabel("pickup_not_complete", context.getString(R.string.pickup_not_complete), labelsRepository), Toast.LENGTH_LONG
                    ).show()
                } else if (mShipmentLocationsList[adapterPosition].transferStatus == 1) {
                    Toast.makeText(context, CommonUtility.getLabel("order", context.getString(R.string.order), labelsRepository) + " " + CommonUtility.getLabel("is_already_transferred", context.getString(R.string.is_already_transferred), labelsRepository), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // This is the same toggle as the tap handler. selectItemCount goes up or down
                    // by the row's shipmentCount, and a rejected add is undone after the toast.
                    if (selectedOrders.contains(shipmentId)) {
                        selectItemCount -= cu.shipmentCount
                        selectedOrders.remove(shipmentId)

                        if (isAggregatedOrders && cu.shipmentCount > 1) {
                            val list = shipmentLocationRepository.getShipmentLocations(cu.clientNodeId, cu.deliveryTypeCd)
                            val iterator = selectedShipmentLocationsList.iterator()
                            while (iterator.hasNext()) {
                                if (shipmentId == iterator.next().shipmentDetailsId) {
                                    iterator.remove()
                                }
                            }

                            for (cu in list) {
                                for (selectCu in selectedShipmentLocationsList) {
                                    if (cu.shipmentLocationId == selectCu.shipmentLocationId) {
                                        selectedShipmentLocationsList.remove(selectCu)
                                        break
                                    }
                                }
                            }
                        } else {
                            LoggerUtility.d(TAG, "onLongClick: itemView shipmentid - $shipmentId")
                            val iterator = selectedShipmentLocationsList.iterator()
                            while (iterator.hasNext()) {
                                if (shipmentId == iterator.next().shipmentDetailsId) {
                                    iterator.remove()
                                }
                            }
                        }
                    } else {
                        selectItemCount += cu.shipmentCount
                        // The limit check runs after the total has been raised, the same as for a
                        // tap, so a press that would take the order total past 100 is refused.
                        if (selectedOrders.size <= 100 && selectItemCount <= 100) {
                            if (isAggregatedOrders && cu.shipmentCount > 1) {
                                val list = shipmentLocationRepository.getShipmentLocations(cu.clientNodeId, cu.deliveryTypeCd)
                                selectedShipmentLocationsList.addAll(list)
                                selectedOrders.add(shipmentId)
                            } else if (isAggregatedOrders && cu.shipmentCount > 1) {
                                val list = shipmentLocationRepository.getShipmentLocations(cu.clientNodeId, cu.deliveryTypeCd)
                                selectedShipmentLocationsList.addAll(list)
                                selectedOrders.add(shipmentId)
                            } else {
                                selectedShipmentLocationsList.add(cu)
                                selectedOrders.add(shipmentId)
                            }
                        } else {
                            Toast.makeText(
                                context,
                                CommonUtility.getLabel("more_than_100_orders", context.getString(R.string.more_than_100_orders), labelsRepository),
                                Toast.LENGTH_LONG
                            ).show()
                            selectItemCount -= cu.shipmentCount
                        }

                    }

                    if (selectedOrders.isNotEmpty()) {
                        actionModeVisible = true
                        orderAdapterCallback.updateSelectedOrderCount(selectedOrders.size)
                    } else {
                        orderAdapterCallback.updateSelectedOrderCount(0)
                    }

                    if (selectedOrders.size == 0) {
                        actionModeVisible = false
                    }

                    // The redraw and the selection callback follow every press that passes the
                    // checks, even one refused by the 100-order limit.
                    notifyDataSetChanged()
                    notifySelectionCallback()
                }

                return@setOnLongClickListener true
            }
        }

    }
}
