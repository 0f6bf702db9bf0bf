package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

// Handles barcode scan results for the load and unload screens: resolves a scanned code
// to a manifest, order, crate or line item and updates the selection state.
class LoadUnloadPresenter constructor(
    private val preferencesManager: PreferencesManager,
    private val labelsRepository: LabelsRepository,
    internal val shipmentLocationRepository: ShipmentLocationRepository,
    private val context: Context
) : ViewModel() {

    internal val TAG = LoadUnloadPresenter::class.java.simpleName
    private var FROM = ""

    internal var shipmentLocation: ShipmentLocationDTOsBean? = null
    internal var shipmentLocationList: MutableList<ShipmentLocationDTOsBean>? = null
    private var orderShipmentLocation: ShipmentLocationDTOsBean? = null
    private var isWrongScanned = false
    private var barcodeMappingMap: LinkedHashMap<String, List<BarcodeMappingModel>>? = null
    private var currentExpandedOrderPosition = 0
    private var barcodeValue = ""
    private var currentClickedRowData: ExpandableRowData? = null
    private var isMultiAWBIdScanned = false
    private var isLineItemScannedContinuous = false
    private var isMultiCrateIdScanned = false

    // Key prefixes of barcodeMappingMap, one per barcode type
    private val ORDER_PREFIX: String
    private val CRATE_PREFIX: String
    private val ITEM_PREFIX: String
    private val MANIFEST_PREFIX: String

    internal lateinit var currentMode: String
    private lateinit var bestBarcodeListdb: ArrayList<String>

    private lateinit var _errorMessage: MutableLiveData<String>
    private lateinit var _result: MutableLiveData<LoadUnloadResult>
    private lateinit var _barcodeObject: MutableLiveData<BarcodeMappingModel>
    private lateinit var _showDialogObserver: MutableLiveData<String>

    private val isManifest: Boolean
    internal lateinit var manifestId: String

    /* work on bulk unselect */
    private var isBulkUnselect = false
    private lateinit var displayBulkUnselectList: ArrayList<String>
    private var bulkUnselectshipmentLocationList: ArrayList<ShipmentLocationDTOsBean>? = null

    fun processBarcodeResult(barcodeValue: String?, isExpandRequired: Boolean, l_isParentCheckboxClicked: Boolean, isManifestValueAvailable: Boolean) {
        var isExpandRequired = isExpandRequired
        // These per-scan flags are reset so that state from the previous scan never carries over.
        isMultiCrateIdScanned = false
        isLineItemScannedContinuous = false

        // The scanner is reopened only when the scan did not come from a parent checkbox click
        isExpandRequired = isExpandRequired && !l_isParentCheckboxClicked

        var selectedObjectList: List<BarcodeMappingModel>?

        if (barcodeMappingMap == null) {
            return
        }

        var selectedBarcodeObject: BarcodeMappingModel? = null

        // A null map returns at once. An empty map or an empty value also ends here without an
        // error message.
        if ((barcodeMappingMap?.size!! > 0) && (!TextUtils.isEmpty(barcodeValue))) {
            this.barcodeValue = barcodeValue ?: ""
            if (isManifest && manifestId == "" && isManifestValueAvailable) {
                // A manifest key is tried only while no manifest is chosen (manifestId is empty)
                // and the caller found the value among manifest ids. Otherwise the order key is
                // tried first, then crate, then item, and the first non-empty list wins. An order
                // code therefore hides a crate or item with the same value.
                selectedObjectList = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
            } else {
                selectedObjectList = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
            }

            if (selectedObjectList == null || selectedObjectList.size == 0) {
                selectedObjectList = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]
                if (selectedObjectList == null || selectedObjectList.size == 0) {
                    selectedObjectList = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                }
            }

            if ((selectedObjectList != null) && (selectedObjectList.size > 0)) {
                selectedBarcodeObject = selectedObjectList[0]
            }

            // The code matched none of the key types: the error label (with the string resource as
            // fallback) and an error result are published.
            if (selectedBarcodeObject == null) {
                LoggerUtility.i(TAG, "processBarcodeResult : (selectedBarcodeObject == null) & isWrongScanned:$isWrongScanned")

                _errorMessage.value = CommonUtility.getLabel("invalid_barcode_scanned", context.getString(R.string.invalid_barcode_scanned), labelsRepository)
                _result.value = LoadUnloadResult(error = "invalid_barcode_scanned")
                isWrongScanned = true
                return
            }

            if (BarcodeMappingModel.TYPE_MANIFEST.equals(selectedBarcodeObject.getmType(), true)) {
                if (selectedObjectList!!.size == 1) {
                    orderShipmentLocation = if (l_isParentCheckboxClicked && currentClickedRowData != null) {
                        getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
                    } else {
                        // orderPos is 1-based, so orderPos 3 reads shipmentLocationList[2].
                        shipmentLocationList!![selectedBarcodeObject.orderPos - 1]
                    }

                    // A scanned order that is already selected is not toggled here. The unselect
                    // confirmation is shown and the method returns before checkUncheckOrder.
                    if ((FROM.equals("SCAN", true)) && (orderShipmentLocation!!.isScanned)) {
                        _showDialogObserver.value = "are_you_sure_you_want_to_unselect"
                        return
                    }

                    checkUncheckOrder()
                    if (FROM.equals("SCAN", true)) {
                        verifyScannerOpen(this.barcodeValue)
                    }
                } else if (selectedObjectList.size > 1) {
                    /* Several entries are mapped to the scanned barcode */
                    _barcodeObject.value =selectedBarcodeObject
                    verifyScannerOpen(this.barcodeValue)
                    return
                }

            } else if (BarcodeMappingModel.TYPE_ORDER.equals(selectedBarcodeObject.getmType(), true)) {

                if (selectedObjectList!!.size == 1) {
                    orderShipmentLocation = if (l_isParentCheckboxClicked && currentClickedRowData != null) {
                        getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
                    } else {
                        shipmentLocationList!![selectedBarcodeObject.orderPos - 1]
                    }

                    if ((FROM.equals("SCAN", true)) && (orderShipmentLocation!!.isScanned)) {

                        // With scannerMode 1 and a non-empty bestBarcodeListdb, already-selected
                        // orders are queued for processBulkUncheck instead of asking for each one.
                        // Both bulk lists are created together the first time, so they are either
                        // both set or both unset.
                        if ((preferencesManager.readInt("scannerMode") == 1) && (bestBarcodeListdb.size > 0)) {
                            if (bulkUnselectshipmentLocationList == null) {
                                bulkUnselectshipmentLocationList = ArrayList()
                                displayBulkUnselectList = ArrayList()
                            }
                            displayBulkUnselectList.add(barcodeValue!!)
                            bulkUnselectshipmentLocationList!!.add(this.orderShipmentLocation!!)
                            LoggerUtility.e(TAG, " bulkUnselect: $isBulkUnselect List ${bulkUnselectshipmentLocationList!!.size} ")
                            isBulkUnselect = true
                        } else {
                            _showDialogObserver.value = "are_you_sure_you_want_to_unselect"
                        }

                        return
                    }
                    checkUncheckOrder()
                    if (FROM.equals("SCAN", true)) {
                        verifyScannerOpen(this.barcodeValue)
                    }
                } else if (selectedObjectList.size > 1) {
                    /* Several orders are mapped to the scanned barcode */
                    isMultiAWBIdScanned = true
                    _barcodeObject.value = selectedBarcodeObject
                    verifyScannerOpen(this.barcodeValue)
                    return
                }

            } else if (BarcodeMappingModel.TYPE_CRATE.equals(selectedBarcodeObject.getmType(), true)) {

                if (selectedObjectList!!.size == 1) {
                    processCrateBarcode(selectedBarcodeObject, l_isParentCheckboxClicked)
                } else if (selectedObjectList.size > 1) {
                    /* Several crates are mapped to the scanned barcode */
                    isMultiCrateIdScanned = true

                    _barcodeObject.value = selectedBarcodeObject
                }


                // Unlike the order and manifest branches, the scanner is reopened for crates only
                // when expansion is required.
                if (isExpandRequired) {
                    verifyScannerOpen(this.barcodeValue)
                }

            } else if (BarcodeMappingModel.TYPE_ITEM.equals(selectedBarcodeObject.getmType(), true)) {
                //  Collapse Other Expanded order
                if (currentExpandedOrderPosition != selectedBarcodeObject.orderPos - 1) {
                    collapseAll()
                }

                if (selectedObjectList!!.size == 1) {
                    // Auto Expand if Collapsed
                    expandOrder(selectedBarcodeObject.shipmentId, selectedBarcodeObject.orderPos - 1)
                    processLineItemBarcode(selectedBarcodeObject)

                    _result.value = LoadUnloadResult(event = "UPDATE_EXPANDABLE_DATA")
                } else {
                    try {
                        // With several items on one code, the choice dialog is posted 150 ms later
                        // on the current thread's looper. Failures are reported to Crashlytics
                        // instead of ending the scan.
                        Handler().postDelayed({ showMultiLineItemWithSameCodeDialog() }, 150)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log(e.message!!)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                verifyScannerOpen(this.barcodeValue)
                return

            }else {
                verifyScannerOpen(this.barcodeValue)
            }
        }
    }

    /**
     * Process Barcode
     */
    fun processBarcodeScanned(barcodeScanned: String?) {

        // Set before the null check, so every later call treats results as scanner input, which
        // enables the unselect confirmation paths.
        FROM = "SCAN"

        if ((shipmentLocation == null) || (barcodeScanned == null)) {
            return
        }
        val manifestList = shipmentLocationRepository.getShipmentLocationIdListByManifestId(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, barcodeScanned)
        // A non-empty list means the scanned value is a manifest id for this node and delivery
        // type. This is passed on as isManifestValueAvailable.
        val isSameType: Boolean = if (manifestList.isNotEmpty()) {
            isBarcodeOfSameType(barcodeScanned, true)
        } else {
            isBarcodeOfSameType(barcodeScanned, false)
        }

        LoggerUtility.i(TAG, "Barcode read: $barcodeScanned isSameType: $isSameType")

        if (isSameType) {
            if (manifestList.isNotEmpty()) {
                processBarcodeResult(barcodeScanned, true, false, true)
            } else {
                processBarcodeResult(barcodeScanned, true, false, false)
            }
        } else {
            // A code of another barcode type is not looked up; an error for its type is shown and
            // isBarcodeDifferent is set.
            val barcodeType: Int = getBarcodeType(barcodeScanned)
            showBarcodeDifferentError(barcodeType, barcodeScanned)
            isBarcodeDifferent = true
        }

    }

    /* Re-loop to unchecked shipmentLocation which was checked previously */
    fun processBulkUncheck() {

        val start = System.currentTimeMillis()
        // Only valid after at least one order was queued at the bulk-unselect step. Otherwise
        // displayBulkUnselectList is uninitialized and bulkUnselectshipmentLocationList is null,
        // and both reads throw.
        LoggerUtility.e(TAG, " processBulkUncheck ${displayBulkUnselectList.size} isBulkUnselect: $isBulkUnselect and DTO size : ${bulkUnselectshipmentLocationList!!.size}")
        for (shipmentLocation in bulkUnselectshipmentLocationList!!) {
            // checkUncheckOrder takes no argument, so each queued location is put in
            // orderShipmentLocation before the call.
            this.orderShipmentLocation = shipmentLocation
            checkUncheckOrder()
        }

        // Cleared rather than set to null, so the next scan adds to the same list objects and
        // starts a fresh batch.
        bulkUnselectshipmentLocationList!!.clear()
        displayBulkUnselectList.clear()
        LoggerUtility.e(TAG, " processBulkUncheck TimeTaken Completed in ${(System.currentTimeMillis() - start)}")
    }

    private var isBarcodeDifferent: Boolean = false

    fun processCrateBarcode(selectedBarcodeObject: BarcodeMappingModel, isParentCheckboxClicked: Boolean) {
        var orderShipmentLocation: ShipmentLocationDTOsBean? = null
        val shipmentCrateMobileDTOsBeans: MutableList<ShipmentCrateMobileDTOsBean>
        var clickedCrate: ShipmentCrateMobileDTOsBean? = null

        if (isParentCheckboxClicked && currentClickedRowData != null) {
            orderShipmentLocation = getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
            shipmentCrateMobileDTOsBeans = orderShipmentLocation!!.shipmentCrateMobileDTOsBeans
            clickedCrate = getCrateObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.crateId,
                    currentClickedRowData!!.orderPosition, currentClickedRowData!!.cratePosition)
        } else {
            // cratePos is 1-based like orderPos: cratePos 1 reads index 0.
            shipmentCrateMobileDTOsBeans = shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans
            clickedCrate = shipmentCrateMobileDTOsBeans[selectedBarcodeObject.cratePos - 1]
        }

        if (clickedCrate == null) {
            LoggerUtility.i(TAG, "Error (clickedCrate == null) ")
            return
        }

        // Load mode toggles only PACKED or LOADED crates, and unload mode only UNLOADED or LOADED
        // ones. Other statuses are left as they are, but the list is still written back below.
        if ("MODE_LOAD".equals(currentMode, true)) {
            if ("PACKED".equals(clickedCrate.statusCd, true) ||
                    "LOADED".equals(clickedCrate.statusCd, true)) {
                changeCrateStatus(clickedCrate, !clickedCrate.isScanned)
            }
        } else if ("MODE_UNLOAD".equals(currentMode, true)) {
            if ("UNLOADED".equals(clickedCrate.statusCd, true) ||
                    "LOADED".equals(clickedCrate.statusCd, true)) {
                changeCrateStatus(clickedCrate, !clickedCrate.isScanned)
            }
        }

        // For a checkbox click, only the crate with the same crateCd (ignoring case) is replaced,
        // and the first match ends the method. A null crateCd replaces nothing.
        if (isParentCheckboxClicked && currentClickedRowData != null && orderShipmentLocation != null) {
            // Replace specific crate only
            val size = shipmentCrateMobileDTOsBeans.size
            for (i in 0 until size) {
                val crate = shipmentCrateMobileDTOsBeans[i]
                if ((clickedCrate.crateCd != null) && clickedCrate.crateCd.equals(crate.crateCd, true)) {
                    shipmentCrateMobileDTOsBeans[i] = clickedCrate
                    orderShipmentLocation.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                    return
                }
            }
        } else {
            // Replace entire list
            shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
        }
    }
}
