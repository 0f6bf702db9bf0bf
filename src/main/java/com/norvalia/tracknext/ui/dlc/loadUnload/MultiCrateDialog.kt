/*
 * Shows a modal dialog listing the order or crate rows that share one scanned crate barcode, and
 * lets the user mark rows before applying or cancelling. showAlertDialog stores the rows, the
 * order list and the listener, then builds a LoadCratesLineitemAdapter that calls back into this
 * class through the data-manager and click-listener interfaces. A row tap looks up the row's
 * shipment status and flips its scanned flag only when that location can still be loaded or
 * unloaded. Otherwise it may show a snackbar. Apply passes the whole row list to the listener, and
 * both buttons clear the layout and repository references before dismissing.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.custom.BounceAnimation
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.CustomMultiCrateDialog
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.dlc.load_unload.LoadCratesLineitemAdapter
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

/**
 * Acts as both the adapter's data source and its click handler, so the adapter's row lookups and
 * taps come back to the lists and repositories held here.
 */
class MultiCrateDialog(layout: LinearLayout, shipmentStatusRepository: ShipmentStatusRepository) : ICrateLineitemDataManager, CratesLineitemAdapter.IOnOrderCrateClickListener {
    /**
     * The log tag is taken from CustomMultiCrateDialog, so log lines from this class appear under
     * that class's name.
     */
    private val _tag = CustomMultiCrateDialog::class.java.simpleName
    /**
     * Holds the orders searched by getOrder, getOrderByShipmentDetailsId and the crate lookups. It
     * stays null until showAlertDialog runs with a non-empty row list, and a lookup before then
     * throws on the !! dereference.
     */
    private var mOrderCrateShipmentLocationList: List<ShipmentLocationDTOsBean>? = null

    /**
     * Holds the rows shown in the dialog. The same list instance is handed to the listener on
     * apply, so the isScanned values toggled in it are what the listener receives.
     */
    private var expandableRowDataList: List<ExpandableRowData>? = null

    private var recyclerViewLayoutManager: RecyclerView.LayoutManager? = null
    private var loadCratesLineitemAdapter: LoadCratesLineitemAdapter? = null
    private var mContext: Context? = null
    private var sameCrateIdStatusListener: SameCrateIdStatusListener? = null
    /**
     * Used as the anchor view for the "already loaded/unloaded" snackbars. It is set to null when
     * either button closes the dialog.
     */
    private var parentLayout: LinearLayout? = layout

    /**
     * Read with !! in changeOrderStatus(rowData, pos), so row taps need this to be non-null. Both
     * buttons set it to null.
     */
    private var shipmentStatusRepository: ShipmentStatusRepository? = shipmentStatusRepository
    private var mLabelsRepository: LabelsRepository? = null
    /**
     * Keeps the type between showAlertDialog and the save click, which uses it to pick the order
     * or crate path.
     */
    private var _type: String? = null


    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException. mContext is
     * assigned before the checks, but no dialog is shown and no list state is stored if the
     * activity is finishing or expandableList is null or empty. crateMappingId is not read here.
     */
    fun showAlertDialog(context: Context, expandableList: List<ExpandableRowData>?, orderList: List<ShipmentLocationDTOsBean>?, listener: SameCrateIdStatusListener?, titleString: String?, txtCancel: String?, txtApply: String?, crateMappingId: Long, crateBarcode: String?, labelsRepository: LabelsRepository?, metricConversionRepository: MetricConversionRepository?, clientPropertyRepository: ClientPropertyRepository?, type: String?, menuAccessRepository: MenuAccessRepository?) {
        LoggerUtility.i(_tag, " showAlertDialog ***** #### ****")
        LoggerUtility.i(_tag, " showAlertDialog expandableList -" + expandableList?.size)
        LoggerUtility.i(_tag, " showAlertDialog orderList -" + orderList?.size)

        // Keeps the application context rather than the Activity for the later snackbar and string
        // lookups. The Activity itself is still passed to the adapter and the Dialog.
        mContext = (context as Activity).applicationContext // normal main application context
        if (!context.isFinishing) {
            if (!expandableList.isNullOrEmpty()) {
                mOrderCrateShipmentLocationList = orderList
                this._type = type
                expandableRowDataList = expandableList
                mLabelsRepository = labelsRepository
                // The type comparison ignores case. Order types get an adapter whose
                // second-to-last boolean is true, and any other type, including null, gets false.
                // All other arguments are identical.
                loadCratesLineitemAdapter = if (type.equals(BarcodeMappingModel.TYPE_ORDER, true))
                    LoadCratesLineitemAdapter(this, 0, LongArray(0), context, this, "", false, true, false, true, labelsRepository, metricConversionRepository, clientPropertyRepository, true, menuAccessRepository)
                else
                    LoadCratesLineitemAdapter(this, 0, LongArray(0), context, this, "", false, true, false, true, labelsRepository, metricConversionRepository, clientPropertyRepository, false, menuAccessRepository)
                // The dialog cannot be dismissed by back or an outside touch, so it closes only
                // through the buttons below.
                val dialog = Dialog(context, R.style.PromoCustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_dialog_multiple_crateid)
                // Throws if the dialog has no window.
                dialog.window!!.setBackgroundDrawableResource(R.drawable.alert_gradient_bg)

                val btnCancel = dialog.findViewById<Button>(R.id.cancel_button)
                val btnSave = dialog.findViewById<Button>(R.id.save_button)
                val tvCrateId = dialog.findViewById<TextView>(R.id.tv_crate_id)
                val tvDialogTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)
                tvDialogTitle.text = titleString
                tvCrateId.text = crateBarcode


                val recyclerView = dialog.findViewById<RecyclerView>(R.id.order_ids_recyclerview)
                recyclerViewLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,
                        false)
                recyclerView.layoutManager = recyclerViewLayoutManager
                recyclerView.adapter = loadCratesLineitemAdapter
                sameCrateIdStatusListener = listener

                val relativeLayout = dialog.findViewById<RelativeLayout>(R.id.constraintlayout_dialog_shadow)
                BounceAnimation(context).loadAnimation(relativeLayout)

                // ImageButton
                val imageButton = dialog.findViewById<ImageButton>(R.id.ib_cancel)
                // The close icon just triggers the cancel button's click, so it runs exactly the
                // same cleanup.
                imageButton.setOnClickListener { btnCancel.callOnClick() }

                btnSave.text = txtApply
                btnCancel.text = txtCancel

                // On cancel the listener is told the change was cancelled, and the rows' toggled
                // isScanned values are not passed back to it here.
                btnCancel.setOnClickListener {
                    if (sameCrateIdStatusListener != null) {
                        sameCrateIdStatusListener!!.changeCrateStatusCanceled()
                    }
                    setParentLayout(null)
                    setShipmentStatusRepository(null)
                    mLabelsRepository = null
                    dialog.dismiss()
                }

                // The listener receives the row list before saveClicked, and both steps are
                // skipped when no listener was given. Cleanup and dismissal still happen either
                // way.
                btnSave.setOnClickListener {
                    if (sameCrateIdStatusListener != null) {
                        // Uses the stored type with the same case-insensitive test as the adapter
                        // choice. For example, an order type calls changeOrderStatus(), and a
                        // crate or null type calls changeCrateStatus().
                        if (_type.equals(BarcodeMappingModel.TYPE_ORDER, true)) {
                            changeOrderStatus()
                            sameCrateIdStatusListener!!.saveClicked()
                        } else {
                            changeCrateStatus()
                            sameCrateIdStatusListener!!.saveClicked()
                        }
                    }
                    setParentLayout(null)
                    setShipmentStatusRepository(null)
                    mLabelsRepository = null
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    /**
     * Always returns null.
     */
    override fun getLoadUnloadMode(): String? {
        return null
    }

    override fun onLineItemClick(rowData: ExpandableRowData?, pos: Int) {

    }

    override fun onCrateStatusClick(rowData: ExpandableRowData?, pos: Int) {
        // Nothing to do
    }

    /**
     * Toggles the tapped row if allowed, then refreshes every row rather than only position pos.
     */
    override fun onOrderStatusClick(rowData: ExpandableRowData, pos: Int) {
        LoggerUtility.i(_tag, "onOrderStatusClick pos - " + pos + " b4 =  " + rowData.isScanned)
        LoggerUtility.i(_tag, "onOrderStatusClick rowData - " + rowData.toString())
        changeOrderStatus(rowData, pos)
        loadCratesLineitemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sends the full row list to the listener, whose !! throws if it was null. The save handler
     * checks for null before calling.
     */
    fun changeCrateStatus() {
        sameCrateIdStatusListener!!.changeCrateStatus(expandableRowDataList)
    }

    /**
     * Finds the order by the row's shipmentDetailId and then the status by that order's
     * shipmentLocationId. Either lookup returning null throws. For example, a pickup with
     * loadedStatus 0 turns isScanned from false to true. A pickup with loadedStatus 1 leaves it
     * unchanged and shows "items_already_loaded". A delivery with unloadedStatus 0 does neither.
     */
    fun changeOrderStatus(rowData: ExpandableRowData, pos: Int) {
        val shipmentLocationIdData = getOrderByShipmentDetailsId(rowData.shipmentDetailId)
        LoggerUtility.i(_tag, "onOrderCrateClick ShipmentLocationId = " + shipmentLocationIdData!!.shipmentLocationId)
        val shipmentStatusData = shipmentStatusRepository!!.getShipmentStatusByLocationId(shipmentLocationIdData.shipmentLocationId)

        // Delivery type codes are compared case-insensitively. Only loadedStatus 0 for pickups, or
        // unloadedStatus -1 for deliveries, lets the flag flip, and each tap inverts it again.
        if (NorvaLiaConstants.PICKUP_LOCATION.equals(shipmentStatusData!!.deliveryTypeCd, true) && shipmentStatusData.loadedStatus == 0) {
            rowData.isScanned = !rowData.isScanned
        } else if (NorvaLiaConstants.DELIVERY_LOCATION.equals(shipmentStatusData.deliveryTypeCd, true) && shipmentStatusData.unloadedStatus == -1) {
            rowData.isScanned = !rowData.isScanned
        }

        // Checked separately from the toggle. Since status 1 never matches the toggle conditions,
        // a message only appears for rows that were left unchanged.
        if (NorvaLiaConstants.PICKUP_LOCATION.equals(shipmentStatusData.deliveryTypeCd, true) && shipmentStatusData.loadedStatus == 1) {
            // The label repository may replace the text, with the bundled string resource as the
            // default.
            SnackBarBuilder.make(mContext, parentLayout,
                    CommonUtility.getLabel("items_already_loaded", mContext!!.getString(R.string.items_already_loaded), mLabelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1).builderToast()
        } else if (NorvaLiaConstants.DELIVERY_LOCATION.equals(shipmentStatusData.deliveryTypeCd, true) && shipmentStatusData.unloadedStatus == 1) {
            SnackBarBuilder.make(mContext, parentLayout,
                    CommonUtility.getLabel("items_already_unloaded", mContext!!.getString(R.string.items_already_unloaded), mLabelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1).builderToast()
        }
    }

    /**
     * Passes the row list to the listener, and the log line records whether the listener is null
     * before the !! call.
     */
    fun changeOrderStatus() {
        LoggerUtility.i(_tag, " changeOrderStatus - " + (sameCrateIdStatusListener == null))

        sameCrateIdStatusListener!!.changeOrderStatus(expandableRowDataList)
    }

    /**
     * Matches only on shipmentLocationId, and returns null after logging when no order matches.
     */
    override fun getOrderObject(shipmentLocationId: Long, orderPosition: Int): ShipmentLocationDTOsBean? {
        val orderData = getOrder(shipmentLocationId)
        if (orderData != null)
            return orderData
        LoggerUtility.i(_tag, "getOrderObject orderData by position is null true")
        return null
    }

    /**
     * Tries a positional lookup first, then falls back to a search by shipmentMappingId within the
     * same order. A crate position outside the list therefore still finds the crate by its mapping
     * id.
     */
    override fun getCrateObject(shipmentId: Long, shipmentMappingId: Long, orderPosition: Int,
                                cratePosition: Int): ShipmentCrateMobileDTOsBean? {
        val cratesData = getCrateByPosition(orderPosition, cratePosition, shipmentId)
        if (cratesData != null)
            return cratesData
        LoggerUtility.i(_tag, "getCrateObject cratesData by position is null true")
        return getCrate(shipmentId, shipmentMappingId)
    }

    /**
     * Line items are not served by this dialog, so null is returned.
     */
    override fun getLineItemObject(shipmentId: Long, shipmentMappingId: Long, shipmentLineItemId: Long, orderPosition: Int, cratePosition: Int, lineItemPos: Int): ShipmentLineItemMobileDTOsBean? {
        //Nothing to do...
        return null
    }

    /**
     * Returns null when no list is stored. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    override fun getExpandableRowCratesData(position: Int): ExpandableRowData? {
        return if (expandableRowDataList == null) null else expandableRowDataList!![position]
    }

    /**
     * Same toggle-and-refresh path as onOrderStatusClick, with less logging.
     */
    override fun onOrderCrateClick(rowData: ExpandableRowData, pos: Int) {
        LoggerUtility.i(_tag, "onOrderCrateClick b4 = " + rowData.isScanned)
        changeOrderStatus(rowData, pos)
        loadCratesLineitemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns 0 before a list is stored, so the adapter shows no rows.
     */
    override fun getRecylerViewAdapterSize(): Int {
        return if (expandableRowDataList == null) 0 else expandableRowDataList!!.size
    }

    /**
     * A linear scan that returns the first order with that location id, so with duplicates later
     * matches are never returned.
     */
    fun getOrder(shipmentLocationId: Long): ShipmentLocationDTOsBean? {
        for (orderData in mOrderCrateShipmentLocationList!!) {
            if (orderData.shipmentLocationId == shipmentLocationId) {
                LoggerUtility.i(_tag, "getOrder  " + orderData.toString())
                return orderData
            }
        }
        return null
    }

    fun setShipmentStatusRepository(shipmentStatusRepository: ShipmentStatusRepository?) {
        this.shipmentStatusRepository = shipmentStatusRepository
    }

    /**
     * The shipmentId argument is compared with each order's shipmentDetailsId, and the first match
     * wins.
     */
    fun getOrderByShipmentDetailsId(shipmentId: Long): ShipmentLocationDTOsBean? {
        for (orderData in mOrderCrateShipmentLocationList!!) {
            if (orderData.shipmentDetailsId == shipmentId) {
                LoggerUtility.i(_tag, "getOrder  " + orderData.toString())
                return orderData
            }
        }
        return null
    }

    fun setParentLayout(parentLayout: LinearLayout?) {
        this.parentLayout = parentLayout
    }

    /**
     * The order is chosen by shipmentId, and orderPos is not read. The crate index is
     * bounds-checked, so -1 or an index equal to the size returns null instead of throwing.
     */
    fun getCrateByPosition(orderPos: Int, cratePos: Int, shipmentId: Long): ShipmentCrateMobileDTOsBean? {
        var getCrateData: ShipmentCrateMobileDTOsBean? = null
        val getOrderData = getOrderByShipmentDetailsId(shipmentId)

        if (getOrderData != null) {
            val shipmentCrateMobileDTOsBeans = getOrderData.shipmentCrateMobileDTOsBeans

            if (cratePos > -1 && cratePos < shipmentCrateMobileDTOsBeans.size)
                getCrateData = shipmentCrateMobileDTOsBeans[cratePos]
        }

        return getCrateData
    }

    /**
     * Searches only the crates of the order whose shipmentDetailsId equals shipmentId. It returns
     * the first crate with a matching shipmentMappingId, or null when no order or crate matches.
     */
    fun getCrate(shipmentId: Long, shipmentMappingId: Long): ShipmentCrateMobileDTOsBean? {
        LoggerUtility.i(_tag, "getCRate shipmentId " + shipmentId + "shipmentMappingId " + shipmentMappingId)
        val getOrderData = getOrderByShipmentDetailsId(shipmentId)
        if (getOrderData != null) {
            LoggerUtility.i(_tag, "getCRate getShipmentDetailsId() == shipmentId " + shipmentId)
            for (crateData in getOrderData.shipmentCrateMobileDTOsBeans) {
                if (shipmentMappingId == crateData.shipmentMappingId) {
                    LoggerUtility.i(_tag, "getCRate getShipmentMappingId() == shipmentMappingId " + shipmentMappingId)
                    return crateData
                }
            }
        }
        return null
    }
}
