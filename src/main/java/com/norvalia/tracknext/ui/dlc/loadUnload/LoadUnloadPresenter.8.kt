package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import org.json.JSONObject

class LoadUnloadPresenter(private val preferencesManager: PreferencesManager,
                          val shipmentStatusRepository: ShipmentStatusRepository,
                          private val labelsRepository: LabelsRepository,
                          private val offlineRepository: OfflineRepository,
                          private val analyticsUtility: AnalyticsUtility,
                          private val context: Context ) : ViewModel() {
    /**
     * Non-null only while a status click handler is running.
     */
    private var currentClickedRowData: ExpandableRowData? = null
    var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
    var isSelectAll = false
        private set
    private var mSelectAllOrdersClicked = false
    private val ORDER_PREFIX: String
    private val CRATE_PREFIX: String
    private val ITEM_PREFIX: String
    private val MANIFEST_PREFIX: String
    private var barcodeMappingMap: LinkedHashMap<String, List<BarcodeMappingModel>>? = null
    private var _result: MutableLiveData<LoadUnloadResult> = MutableLiveData()
    private var _errorMessage: MutableLiveData<String> = MutableLiveData()
    private var _lineItemToShow: MutableLiveData<ShipmentLineItemMobileDTOsBean> = MutableLiveData()
    private var _lineItemPos: MutableLiveData<Int> = MutableLiveData()
    private var _totalCrateCount: MutableLiveData<Int> = MutableLiveData()
    val TAG: String
    private lateinit var FROM: String
    var shipmentLocationIdArray: LongArray? = null
    var currentMode: String? = null
    private var shipmentLocationId: Long = 0
    val isManifest: Boolean
    var manifestId = ""
    private val isAPIVersionTwo: Boolean
    private val manualTickAccess: Boolean
    private val manualBarcodeClickError: String
    var isLineItemScannedContinuous = false
        private set
    var isCrateScannedContinuous = false
        private set
    private var isMultiCrateIdScanned = false
    private var expandableRowDataList: ArrayList<ExpandableRowData> = ArrayList()

    /**
     * An invalid scanner mode posts OPEN_SCANNER_SETTINGS and returns false before any barcode
     * lookup.
     */
    fun isBarcodeOfSameType(barcodeValue: String?, isManifestValueAvailable: Boolean): Boolean {
        val isBarcodeScanMode = isBarcodeScannerModeSet(preferencesManager)
        if (!isBarcodeScanMode) {
            _result.value = LoadUnloadResult("OPEN_SCANNER_SETTINGS")
            return false
        }
        val scanMode = preferencesManager.readInt("scannerPref")

        var listOfbarcodeObject: List<BarcodeMappingModel>? = ArrayList<BarcodeMappingModel>()
        var isMatchFound = false
        if (barcodeMappingMap != null) {
            // The lookup tries the manifest or order key first, then crate, then item, and the
            // first non-empty list wins, so a value mapped under several prefixes is judged by the
            // earliest one.
            if (barcodeMappingMap!!.size > 0 && !TextUtils.isEmpty(barcodeValue)) {
                if (isManifestValueAvailable) {
                    listOfbarcodeObject = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
                } else {
                    listOfbarcodeObject = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
                }
                if (listOfbarcodeObject.isNullOrEmpty()) {
                    listOfbarcodeObject = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]
                    if (listOfbarcodeObject.isNullOrEmpty()) {
                        listOfbarcodeObject = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                    }
                }

                if (!listOfbarcodeObject.isNullOrEmpty() && listOfbarcodeObject.size > 0) {
                    isMatchFound = true
                }
            }
        }
        if(isMatchFound && listOfbarcodeObject != null && listOfbarcodeObject.isNotEmpty()) {
            // Only the first mapping for the value decides its type; any later entries under the
            // same key are ignored.
            val barcodeObject = listOfbarcodeObject!![0]
            // Scanner modes: 4 manifest, 0 order, 1 crate, 2 item; mode 3 accepts every type
            return (BarcodeMappingModel.TYPE_MANIFEST.equals(barcodeObject.getmType(), ignoreCase = true)
                    && scanMode == 4) ||
                    (BarcodeMappingModel.TYPE_ORDER.equals(barcodeObject.getmType(), ignoreCase = true)
                    && scanMode == 0) ||
                    (BarcodeMappingModel.TYPE_CRATE.equals(barcodeObject.getmType(), ignoreCase = true)
                            && scanMode == 1) ||
                    (BarcodeMappingModel.TYPE_ITEM.equals(barcodeObject.getmType(),ignoreCase = true)
                            && scanMode == 2) ||
                    scanMode == 3
        } else {
            // A null or empty map, an empty barcode, or an unmapped value returns false here even
            // in scanner mode 3.
            return false
        }

    }
    fun isBarcodeScannerModeSet(mPreferencesManager:PreferencesManager): Boolean {
        val scanMode = mPreferencesManager.readInt("scannerPref")
        // Mode 4 (manifest) is only valid when working with manifests
        if (isManifest) {
           // Allowed range with manifests is 0 to 4, for example a stored 4 is rejected outside
           // manifests.
           return scanMode >= 0 && scanMode <= 4
        }
        return scanMode >= 0 && scanMode <= 3
    }

    fun isThisLastOrder(shipmentDetailId: Long): Boolean {
        var lastOrderShipmentDetailsId = -1L
        if (shipmentLocationList != null && shipmentLocationList!!.isNotEmpty()) {
           val mShipmentLocation = shipmentLocationList!![shipmentLocationList!!.size - 1]
            // A null last entry yields -1, just as an empty or null list does.
            lastOrderShipmentDetailsId = mShipmentLocation?.shipmentDetailsId ?: -1L
        }
        // With no list, only an id of -1 counts as the last order.
        val isLastOrder = shipmentDetailId == lastOrderShipmentDetailsId
        return isLastOrder

    }

    fun offlineLoadCall(tempShipmentId: Long) {
        var actionId = 0
        val offlineDataObj = OfflineData()
        try {

            if (isAPIVersionTwo){
                 batchOfflineLoadCall(tempShipmentId)
            } else{
                // Action ids are 101/301 for clubbed orders and 100/300 otherwise; any mode other
                // than MODE_LOAD gets the unload id.
                if (getIsOrderClubbed()) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true))
                        actionId = 101
                    else
                        actionId = 301
                    offlineDataObj.actionId = actionId
                    offlineDataObj.shipmentLocationId = shipmentStatusRepository.getShipmentLocationIdForShipmentDetailsId(tempShipmentId, shipmentLocationIdArray!!)
                } else {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true))
                        actionId = 100
                    else
                        actionId = 300
                    offlineDataObj.actionId = actionId
                    offlineDataObj.shipmentLocationId = shipmentLocationId
                }
                offlineDataObj.offlineData = getCrateItemListJSONArray().toString()
                offlineDataObj.shipmentId = tempShipmentId
                offlineDataObj.dataStatus = OfflineData.STATUS_NEW
                // Data is queued only when the built JSON has a "shipmentCrates" key; otherwise
                // this call saves nothing.
                if (JSONObject(offlineDataObj.offlineData).has("shipmentCrates")) {
                    offlineRepository.saveOfflineData(offlineDataObj)
                }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(TAG, e.message)
        }
    }


    fun onCrateStatusClick(rowData: ExpandableRowData, pos: Int) {
        if (!manualTickAccess) {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null,"no_access_to_perform")
            return
        }
        isMultiCrateIdScanned = false
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Crate_Selected")
        LoggerUtility.i(TAG, "CRATE barCode " + rowData.barCode)
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        val crateObj = getCrateObject(rowData.shipmentDetailId, rowData.crateId, rowData.orderPosition, rowData.cratePosition)
        // The row is taken at the position passed in, not searched for as in the other click
        // handlers.
        currentClickedRowData = expandableRowDataList[pos]
        if(!CommonUtility.checkPaymentStatus(orderObj,shipmentStatusRepository)) {
        // In load mode a crate already LOADED or UNLOADED is skipped; in unload mode only UNLOADED
        // is skipped. Any other mode does nothing.
        if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && !("LOADED".equals(crateObj.statusCd, ignoreCase = true)|| "UNLOADED".equals(crateObj.statusCd, ignoreCase = true))) {
            if (rowData.manifestId.length > 0) {
                processBarcodeResult("" + rowData.barCode, true, true, true)
            }else {
                processBarcodeResult("" + rowData.barCode, true, false, false)
            }
        } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && !"UNLOADED".equals(crateObj.statusCd, ignoreCase = true)) {

            if (rowData.manifestId.length > 0) {
                processBarcodeResult("" + rowData.barCode, true, true, true)
            } else {
                processBarcodeResult("" + rowData.barCode, true, false, false)
            }
        }
        }else {
            _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
            _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")

        }
        // The clicked row is set only while processBarcodeResult runs, so it is cleared on every
        // path, including after the payment error.
        currentClickedRowData = null
    }

    fun onLineItemClick(rowData: ExpandableRowData, pos: Int) {
        if (!manualTickAccess) {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null,"no_access_to_perform")
            return
        }
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Line_Item_Selected")
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        // Find the clicked line item row (type 2) in the current list
        var pos = pos
        // The search runs only when the clicked row is of type 2; otherwise the passed position is
        // kept.
        for (posCount in expandableRowDataList.indices) {
            val rowDataObj = expandableRowDataList[posCount]
            if (rowData.type == 2) {
                if (rowData.shipmentDetailId == rowDataObj.shipmentDetailId && rowData.crateId == rowDataObj.crateId && rowData.lineItemId == rowDataObj.lineItemId) {
                    pos = posCount
                    break
                }
            }
        }
        var item: ShipmentLineItemMobileDTOsBean? = getLineItem(rowData.shipmentDetailId, rowData.crateId, rowData.lineItemId)
        // When no line item matches, nothing is posted at all.
        if(item != null) {
           if(!CommonUtility.checkPaymentStatus(orderObj, shipmentStatusRepository)) {
               // Item and position are posted before SHOW_LINEITEM so an observer of the result
               // already sees both values.
               _lineItemToShow.setValue(item)
               _lineItemPos.setValue(pos)
               _result.value = LoadUnloadResult("SHOW_LINEITEM")
           }else{
               _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
               _result.value = LoadUnloadResult(null,"Cannot Load/Unload once payment is done")
           }
        }


    }

    /**
     * This handler does not check manualTickAccess and only expands or collapses the row.
     */
    fun onOrderCrateClick(rowData: ExpandableRowData, pos: Int) {
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Order_Selected")

        // Find the row's current position: order rows (type 0) match by order,
        // crates header rows (type 1) by order and crate
        var pos = pos
        // Rows shift as groups expand and collapse, so the passed position is re-resolved. A type
        // 0 row takes the first row with the same shipmentDetailId; other types keep the passed
        // position.
        for (posCount in expandableRowDataList.indices) {
            val rowDataObj = expandableRowDataList[posCount]
            if (rowData.type == 0 && rowData.shipmentDetailId == rowDataObj.shipmentDetailId) {
                pos = posCount
                break
            } else if (rowData.type == 1 && rowData.shipmentDetailId == rowDataObj.shipmentDetailId && rowData.crateId == rowDataObj.crateId) {
                pos = posCount
                LoggerUtility.i(TAG, "onOrderCrateClick - CRATES_HEADER new pos $pos")
                break
            }
        }

        if (rowData.isExpanded) collapseList(rowData, pos) else expandList(rowData, pos)
    }

    fun onOrderStatusClick(rowData: ExpandableRowData, pos: Int) {
        FROM = "MANUAL"
        isMultiCrateIdScanned = false
        analyticsUtility.trackEvent(currentMode + "_Order_Status_Selected")
        mSelectAllOrdersClicked = false
        LoggerUtility.i(TAG, "onOrderStatusClick pos $pos")
        currentClickedRowData = expandableRowDataList[pos]
        LoggerUtility.i(TAG, "ORDER barCode " + rowData.barCode)
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        val cratesStatusCDList: MutableList<String> = ArrayList<String>()
        // Throws when no order matches the row; no fallback is attempted.
        val shipmentCrateMobileDTOsBeans = orderObj!!.shipmentCrateMobileDTOsBeans
        // Crate count is 0 when the order has no crate list.
        _totalCrateCount.value = shipmentCrateMobileDTOsBeans?.size ?: 0
        if (orderObj.isScanned && shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {

            for (mCrateObj in shipmentCrateMobileDTOsBeans) {
                cratesStatusCDList.add(mCrateObj.statusCd)
            }
        }
        if(!CommonUtility.checkPaymentStatus(orderObj,shipmentStatusRepository)) {
        // Non-manifest orders still pass true as the third argument, unlike the crate click, which
        // passes false.
        if ( rowData.manifestId.length > 0 ) {
            processBarcodeResult("" + rowData.barCode, true, true, true)
        }else {
            processBarcodeResult("" + rowData.barCode, true, true, false)
        }
        }else{
            _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
            _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")

        }
        currentClickedRowData = null
    }
}
