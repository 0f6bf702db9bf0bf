package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import java.util.LinkedList

class LoadUnloadPresenter : ViewModel() {
    companion object {
        const val ON_BACKPRESS: String = "ON_BACKPRESS"
        const val ON_RESULT_FROM_CAMERA: String = "ON_RESULT_FROM_CAMERA"
        const val MANUAL: String = "MANUAL"
        const val SPACE_TEXT: String = ", "
        const val MORE_COUNT: String = " +"

        const val MODE_LOAD: String = "MODE_LOAD"
        const val MODE_UNLOAD: String = "MODE_UNLOAD"
        const val FINISH_ACTIVITY: String = "FINISH_ACTIVITY"
        const val LOCATION_SELECTION_DIALOG_SHOWN: String = "LOCATION_SELECTION_DIALOG_SHOWN"
        const val LOCATION_SELECTION_DIALOG_HIDE: String = "LOCATION_SELECTION_DIALOG_HIDE"
        const val COLOR_CHANGE: String = "COLOR_CHANGE"
        const val QUANTITY_LEFT: String = "QUANTITY_LEFT"
        const val NOTIFY_DATASET_CHANGED: String = "NOTIFY_DATASET_CHANGED"
        const val UPDATE_EXPANDABLE_DATA: String = "UPDATE_EXPANDABLE_DATA"
        const val SHOW_LINEITEM: String = "SHOW_LINEITEM"
        const val MULTI_LINEITEM: String = "MULTI_LINEITEM"
        const val SHOW_PROGRESS_DIALOG: String = "SHOW_PROGRESS_DIALOG"
        const val DISMISS_PROGRESS_DIALOG: String = "DISMISS_PROGRESS_DIALOG"
        const val ORDERS_EXPAND: String = "ORDERS_EXPAND"
        const val ORDERS_COLLAPSE: String = "ORDERS_COLLAPSE"
        const val CRATES_EXPAND: String = "CRATES_EXPAND"
        const val ORDERS_CRATES_EXPAND: String = "ORDERS_CRATES_EXPAND"
        const val CRATES_COLLAPSE: String = "CRATES_COLLAPSE"
        const val ORDERS_CRATES_COLLAPSE: String = "ORDERS_CRATES_COLLAPSE"
        const val BULK_UNSELECT: String = "BULK_UNSELECT"
        const val STR_ORDERS_EXPAND: String = "O-Expand"
        const val STR_ORDERS_CRATES_EXPAND: String = "OC-Expand"
        const val STR_ORDERS_COLLAPSE: String = "O-Collapse"
        const val STR_ORDERS_CRATES_COLLAPSE: String = "OC-Collapse"
        const val BARCODE_MISMATCH: String = "barcode_mismatch"
        const val BARCODE_MODE_ORDER_CODE: String = "ORDER"
        const val BARCODE_MODE_ORDER_NO: String = "ORDERNO"
        const val BARCODE_MODE_AWB_NO: String = "AWBNO"
        const val MANUAL_TICK_ROW: String = "manifest"
        const val BARCODE_MODE_CRATE: String = "IMPORT CRATE LBL CODE"
        const val BARCODE_MODE_ITEM_CODE: String = "ITEM CODE"

        const val BARCODE_MODE_MANIFEST_ID: String = "MAN"
    }

    /*
   * Global variable to hold various information about UI states and data manipulation
   * */
    private var _result = MutableLiveData<LoadUnloadResult>()
    private var _errorMessage = MutableLiveData<String>()
    private var _lineItemToShow = MutableLiveData<ShipmentLineItemMobileDTOsBean>()
    private var _lineItemPos = MutableLiveData<Int>()

    var fromLoadUnloadList: Boolean = false
    private var barcodeScanMode = ""
    var currentMode: String = MODE_LOAD
    private var mSelectAllOrdersClicked = false
    private var lineItemAccess: Boolean = false
    private var manualTickAccess: Boolean = false
    private var addOrderOnLoadAccess = false
    private var isMiddleMile = false
    private var isManifest = false
    private var expandableRowDataList: ArrayList<ExpandableRowData>? = null
    private var isMultiAWBIdScanned = false
    private var isMultiCrateIdScanned = false
    private var isCrateScannedContinuous = false
    private var isIntentInputFromBarcodeScanner = false
    private var isOrderClubbed = false
    private var misMatchOrderClubbingError: String? = ""
    private var someCratesError: String? = ""
    private var manualBarcodeClickError: String? = ""
    private var isAnySinglePopup = false
    /**
     * Defaults to camera input; selectAllClicked switches it to MANUAL.
     */
    private var FROM: String = ON_RESULT_FROM_CAMERA
    private var parentQtyLeft = -1
    private var isSelectAll = false
    private var childQtyLeft = -1
    /**
     * -1 means no single location is selected; scanAddOrder then falls back to the first id in
     * shipmentLocationIdArray.
     */
    private var shipmentLocationId: Long = -1

    private lateinit var context: Context

    private lateinit var loadUnloadBarcodeRepository: LoadUnloadBarcodeRepository
    private lateinit var clientPropertyRepository: ClientPropertyRepository
    private lateinit var labelsRepository: LabelsRepository
    private lateinit var analyticsUtility: AnalyticsUtility
    private var shipmentLocationIdArraywithCancelled: LongArray? = longArrayOf()
    private var currentClickedRowData: ExpandableRowData? = null
    private lateinit var displayBulkUnselectList: ArrayList<String>

    var shipmentLocationList: MutableList<ShipmentLocationDTOsBean>? = null
    var shipmentLocationIdArray: LongArray? = null
    var shipmentLocation: ShipmentLocationDTOsBean? = null
    lateinit var shipmentStatusRepository: ShipmentStatusRepository
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    lateinit var menuAccessRepository: MenuAccessRepository
    lateinit var TAG: String

    var manifestId: String = ""

    public fun processLineItemBarcode(selectedBarcodeObject: BarcodeMappingModel) {
        // Positions in the mapping are 1-based, so each one is reduced by one before indexing. A 0
        // position throws here, and shipmentLocationList must already be set.
        val lineItem = shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans[selectedBarcodeObject.cratePos - 1].lineItemListArray[selectedBarcodeObject.lineItemPos - 1]
        // Row index for the observers, e.g. order 2, crate 1, item 3 gives 2 + 1 + 3 - 1 = 5.
        val lineItemPos = selectedBarcodeObject.orderPos + selectedBarcodeObject.cratePos + selectedBarcodeObject.lineItemPos - 1

        // Only a PACKED item can be loaded and only a LOADED item can be unloaded
        _errorMessage.value = context.getString(R.string.items_already_added)
        // The message is set before _result in each branch, so an observer reacting to the result
        // reads the matching text.
        if (MODE_LOAD.equals(currentMode, ignoreCase = true)) {
            _errorMessage.value = CommonUtility.getLabel("items_already_loaded", context.getString(R.string.items_already_loaded),labelsRepository)
            if (!("PACKED".equals(lineItem.statusCd, ignoreCase = true))) {
                _result.value = LoadUnloadResult(null, "items_already_loaded")
                return
            }
        } else {
            _errorMessage.value = CommonUtility.getLabel("items_already_unloaded", context.getString(R.string.items_already_unloaded), labelsRepository)
            if (!("LOADED".equals(lineItem.statusCd, ignoreCase = true))) {
                _result.value = LoadUnloadResult(null, "items_already_unloaded")
                return
            }
        }
        _lineItemToShow.value = lineItem
        _lineItemPos.value = lineItemPos
        try {
            // _lineItemToShow and _lineItemPos are set first, so SHOW_LINEITEM arrives after both
            // values are available. The no-argument Handler needs a Looper on the calling thread
            // and throws without one.
            Handler().postDelayed({
                _result.value = LoadUnloadResult(SHOW_LINEITEM)
            }, 150L)
        } catch (e: Exception) {
            // When the delayed post cannot be made, the result is posted at once instead.
            _result.value = LoadUnloadResult(SHOW_LINEITEM)
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun removeprocessedData() {
        var isdeleted = false
        // Stored barcodes are deleted only when some exist, so isdeleted stays false when nothing
        // was stored.
        if (loadUnloadBarcodeRepository.isBarcodeAvailable()) {
            isdeleted = loadUnloadBarcodeRepository.deleteAll()
        }
        LoggerUtility.e(TAG, "removeprocessedData isdeleted :" + isdeleted)
    }
    fun scanAddOrder(newShipmentId: Long, newShipmentLocationId: Long) {
        this.isIntentInputFromBarcodeScanner = false
        this.isOrderClubbed = true
        try {
            val addedShipmentLocationIds = shipmentLocationIdArraywithCancelled
            shipmentLocationIdArraywithCancelled = BarcodeActivity.getUpdatedArray(addedShipmentLocationIds, newShipmentLocationId)
        } catch (e: Exception) {
            e.stackTrace
        }
        initializeShipmentIdArray()
        // A shipmentLocationId of -1 means none was given. In that case the first id in
        // shipmentLocationIdArray is used, so that array must be non-null and non-empty.
        shipmentLocation = if (shipmentLocationId != (-1).toLong()) {
            shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId)
        } else {
            shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationIdArray!![0])
        }
        // The new order is appended only in load mode with add-order access. In every other case
        // nothing is added and no result is posted.
        if (addOrderOnLoadAccess) {
            if (MODE_LOAD.equals(currentMode, ignoreCase = true)) {
                val newShipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(newShipmentLocationId)
                if (newShipmentLocation != null) {
                    // When shipmentLocationList is null the new location is not added, but
                    // NOTIFY_DATASET_CHANGED is still posted.
                    if (shipmentLocationList != null) {
                        // Marked as scanned so it enters the list already selected.
                        newShipmentLocation.scanned = true
                        shipmentLocationList!!.add(newShipmentLocation)
                        setInitializeAdapterData(shipmentLocationList)
                    }
                }

                _result.value = LoadUnloadResult(NOTIFY_DATASET_CHANGED)
                initBarcodesMap()
            }
        }
    }

    fun selectAllClicked() {
        // Without manual-tick access the selection is refused and no_access_to_perform is posted.
        if (manualTickAccess) {
            FROM = MANUAL
            mSelectAllOrdersClicked = true
            // Cleared so the bulk selection is not tied to a previously clicked row.
            currentClickedRowData=null
            val alreadyAddedSet = LinkedList<String>()
            analyticsUtility.trackEvent("Select_All_Confirmed")
            for (i in shipmentLocationList!!.indices) {
                val tempData = shipmentLocationList!![i]
                // Orders whose payment check passes are skipped, and each one posts its own error
                // result. The loop then moves on to the remaining orders.
                if (!CommonUtility.checkPaymentStatus(tempData,shipmentStatusRepository)) {
                // When manifest mode is on and no manifest is chosen yet, each order is selected
                // through its own manifestId.
                if (isManifest && manifestId == "" && tempData.manifestId != "") {
                    processBarcodeResult(tempData.manifestId, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = true)
                } else if (BARCODE_MODE_AWB_NO.equals(barcodeScanMode, ignoreCase = true)) {
                    // In AWB mode the key is awbNumber, or clientShipmentId when that is empty.
                    // Orders sharing a key are processed only once per select-all.
                    if (alreadyAddedSet.isEmpty() || !alreadyAddedSet.contains(if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber)) {
                        alreadyAddedSet.add(if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber)
                        val scannedCode: String? = if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber
                        processBarcodeResult(scannedCode, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    }
                } else {
                    if (isMiddleMile) {
                        // Middle-mile orders are keyed by shipmentOrderNo, or by clientShipmentId
                        // when that is empty.
                        val scannedCode: String? = if (TextUtils.isEmpty(tempData.shipmentOrderNo)) tempData.clientShipmentId else tempData.shipmentOrderNo
                        processBarcodeResult(scannedCode, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    } else {
                        processBarcodeResult(tempData.clientShipmentId, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    }
                }
                } else {
                    _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done", context.getString(R.string.payment_status_check), labelsRepository)
                    _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")
                }
            }
            if (fromLoadUnloadList) {
                fromLoadUnloadList = false
            }
            // A single dataset-change result is posted after the whole loop rather than once per
            // order.
            _result.value=LoadUnloadResult(NOTIFY_DATASET_CHANGED)
            // The flag is true only while the loop runs, and it is cleared once every order has
            // been processed.
            mSelectAllOrdersClicked = false
        } else {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null, "no_access_to_perform")
        }
    }
    fun setCrateScannedContinuous(isCrateScannedContinuous: Boolean) {
        this.isCrateScannedContinuous=isCrateScannedContinuous
    }
    fun setInitializeAdapterData(l_ShipmentLocationDataList: List<ShipmentLocationDTOsBean>?) {
        try {
            // A non-empty list is cleared in place, so other holders of the same reference see the
            // new rows. A null or empty list is replaced by a new one.
            if (expandableRowDataList != null && expandableRowDataList!!.size > 0) {
                expandableRowDataList!!.clear()
            } else {
                expandableRowDataList = ArrayList()
            }
            // If building the rows throws, the exception is swallowed and UPDATE_EXPANDABLE_DATA
            // is not posted.
            val templrdList = ExpandableRowData.initExpandableListForAdapter(l_ShipmentLocationDataList,lineItemAccess,clientPropertyRepository,menuAccessRepository,manifestId)
            expandableRowDataList!!.addAll(templrdList)
            _result.value=LoadUnloadResult(UPDATE_EXPANDABLE_DATA)
        }catch (e:Exception){

        }
    }

    fun setIsMultiAWBIdScanned(value: Boolean) {
        isMultiAWBIdScanned=value
    }

    fun setIsMultiCrateIdScanned(value: Boolean) {
        isMultiCrateIdScanned=value
    }

    fun setSelectAll(isSelectAll: Boolean) {
        this.isSelectAll=isSelectAll
    }

    fun showBarcodeDifferentError(barcodeType: Int, barcode: String) {
        var selectedBarcode = ""
        // 4: manifest, 0: order, 1: crate, 2: line item
        selectedBarcode = when (barcodeType) {
            4 -> {
                CommonUtility.getLabel("manifest", context.getString(R.string.manifest), labelsRepository)
            }
            0 -> {
                CommonUtility.getLabel("Orders", context.getString(R.string.Orders), labelsRepository)
            }
            1 -> {
                CommonUtility.getLabel("crates", context.getString(R.string.crates_title), labelsRepository)
            }
            2 -> {
                CommonUtility.getLabel("Item", context.getString(R.string.Items), labelsRepository)
            }
            else -> {
                ""
            }
        }
        // Message shape is the wrong-barcode label, the type name, " - ", the barcode and then the
        // settings hint.
        val message = CommonUtility.getLabel("wrong_barcode", context.getString(R.string.wrong_barcode), labelsRepository) + " " +
                selectedBarcode + " - " + barcode + ". " + CommonUtility.getLabel("change_barcode_settings",context.getString(R.string.change_barcode_settings), labelsRepository)
        _errorMessage.value = message
        LoggerUtility.e(TAG, "inside showBarcodeDifferentError ${message}")
        // The message is set before the mismatch result is posted, so observers read it when they
        // react.
        _result.value = LoadUnloadResult(null, BARCODE_MISMATCH)
        LoggerUtility.e(TAG, "inside showBarcodeDifferentError ${_result.value}")
    }

    fun showBulkUnselectDialog() {
        if (!displayBulkUnselectList.isNullOrEmpty()) {
            var display_list = ""
            // Fewer than 5 names are joined with ", ", and dropLast(2) strips the trailing
            // separator. From 5 names up, only the first is shown with the rest counted, e.g. 7
            // names give "A +6".
            if (displayBulkUnselectList.size < 5) {
                for (i in displayBulkUnselectList) {
                    display_list += i + SPACE_TEXT
                }
                display_list = display_list.dropLast(2)
            } else {
                display_list = displayBulkUnselectList[0] + MORE_COUNT + (displayBulkUnselectList.size - 1)
            }
            _errorMessage.value = display_list
            _result.value=LoadUnloadResult(null,BULK_UNSELECT)
            LoggerUtility.e(TAG," showBulkUnselectDialog $display_list")
        }
    }


    fun showMultiLineItemWithSameCodeDialog() {
        _result.value=LoadUnloadResult(MULTI_LINEITEM, null)
    }
}
