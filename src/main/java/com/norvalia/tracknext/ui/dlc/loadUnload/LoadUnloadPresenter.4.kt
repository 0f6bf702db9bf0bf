package com.norvalia.tracknext.ui.dlc.loadUnload

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.coroutines.supervisorScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the flat row list behind the load/unload screen, in which order, crate and item rows sit
 * one after another. It tracks which single order is expanded and reports each insert or removal
 * through LiveData as a start position and a row count.
 */
class LoadUnloadPresenter : ViewModel() {
    var shipmentLocation: ShipmentLocationDTOsBean? = null
    /**
     * Index of the expanded order row, or -1 once it has been collapsed. collapseAll reads this to
     * decide whether to collapse one order or sweep the whole list.
     */
    private var currentExpandedOrderPosition = 0
    private var expandableRowDataList: ArrayList<ExpandableRowData> = ArrayList()

    var shipmentIdArray: LongArray? = null
    var shipmentDetailsId: Long = 0
    var shipmentLocationIdArray: LongArray? = null
    var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
    private lateinit var displayBulkUnselectList: ArrayList<String>
    private var isBulkUnselect: Boolean = false
    private var bulkUnselectshipmentLocationList: ArrayList<ShipmentLocationDTOsBean>? =
        null

    private var barcodeValue: String? = null
    private var jsonObjectCounter: Int = 0
    private val _result = MutableLiveData<LoadUnloadResult>()
    private val _scrollToPosition = MutableLiveData<Int>()
    private val _expandPosition = MutableLiveData<Int>()

    private val _collapsePosition = MutableLiveData<Int>()
    val collapsePosition: LiveData<Int> = _collapsePosition

    private val _expandCollapseCount = MutableLiveData<Int>()
    val barcodeObject: LiveData<BarcodeMappingModel> = MutableLiveData()

    val shipmentLocationRepository = ShipmentLocationRepository()
    private val loadUnloadBarcodeRepository = LoadUnloadBarcodeRepository()
    var barcodeList: List<String> = ArrayList()
    private var bestBarcodeListdb: ArrayList<String> = ArrayList()
    private var barcodeMappingMap: LinkedHashMap<String, List<BarcodeMappingModel>>? =
        null
    var isTripLevelLoading: Boolean = false
    var isOrderClubbed: Boolean = false
    val TAG: String = LoadUnloadPresenter::class.java.simpleName
    lateinit var barcodeScanMode: String
        private set
    var currentMode: String = ""
    private val lineItemAccess: Boolean = false
    private var isBarcodeDifferent: Boolean = false
    val captureLoadUnloadTimeAccess: Boolean = false

    private lateinit var ORDER_PREFIX: String
    private lateinit var CRATE_PREFIX: String
    private lateinit var MANIFEST_PREFIX: String
    private lateinit var ITEM_PREFIX: String

    suspend fun fetchData(
        fromloadUnload: Boolean,
        fromSelectAllList: Boolean,
        manifestIds: String
    ) {
        supervisorScope {
        }
    }

    /**
     * Trip-level loading always runs in load mode with orders clubbed. shipmentDetailsId is set to
     * -1 because no single order is selected. The shown location is the first in-transit location,
     * and stays unchanged when there are none.
     */
    fun configureForTripLoading(isTripLevelLoading: Boolean) {
        this.isTripLevelLoading = isTripLevelLoading
        currentMode = "MODE_LOAD"
        isOrderClubbed = true

        shipmentDetailsId = -1
        shipmentIdArray = shipmentLocationRepository.intransitShipmentDetailsIds
        shipmentLocationIdArray = shipmentLocationRepository.intransitShipmentLocationIds

        if (shipmentLocationIdArray != null && shipmentLocationIdArray!!.size > 0) {
            shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(
                shipmentLocationIdArray!![0]
            )
        }

    }

    /**
     * Replays every stored barcode in order. Setting isBarcodeDifferent stops the replay before
     * the next barcode; the flag is reset here, so the next call starts fresh.
     */
    fun getAndProcessScannedBarcode() {
        val time = System.currentTimeMillis()
        bestBarcodeListdb = loadUnloadBarcodeRepository.allBarcode
        for (barcodeScanned in bestBarcodeListdb) {
            if (isBarcodeDifferent) {
                isBarcodeDifferent = false
                break
            }
            processBarcodeScanned(barcodeScanned)
        }
        // When isBulkUnselect is set, bulkUnselectshipmentLocationList must be non-null, or the !!
        // throws. The display list is cleared after the dialog is shown, so the size logged next
        // is always 0.
        if (isBulkUnselect) {
            if (bulkUnselectshipmentLocationList!!.size > 0) {
                showBulkUnselectDialog()
                displayBulkUnselectList.clear()
                LoggerUtility.e(
                    TAG, " processBulkUncheck " + displayBulkUnselectList.size
                )
            }

        }
        LoggerUtility.i(
            TAG,
            " ProcessBarcode Total TimeTaken Listdb: " + bestBarcodeListdb.size + " Time :  " + (System.currentTimeMillis() - time)
        )
    }

    /**
     * Lookup order is manifest, then order, then crate, then item, each keyed by its prefix plus
     * the barcode. A manifest hit is replaced by the order lookup whenever barcodeList is empty.
     */
    fun getBarcodeType(barcodeValue: String?): Int {
        val bestMatches: ArrayList<BarcodeMappingModel> = ArrayList()
        var bestMatch: BarcodeMappingModel? = null
        if (barcodeMappingMap != null) {
            if (barcodeMappingMap!!.size > 0
                && !TextUtils.isEmpty(barcodeValue)
            ) {
                var matches: List<BarcodeMappingModel>? = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
                val barcodeList1 = barcodeList
                if (matches == null || barcodeList1.size == 0) {
                    matches = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
                }
                if (matches == null || matches.size == 0) {
                    matches = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]

                    if (matches == null || matches.size == 0) {
                        matches = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                    }
                }
                // A non-empty map with no match under any prefix gives -1. Only the first model
                // stored for the key is used.
                if (matches == null || matches.size <= 0) {
                    return -1
                }
                bestMatch = matches[0]
            }
        }

        // Row types: 4 manifest, 0 order, 1 crate, 2 item
        var returnValue = -1

        // With no map, an empty map or an empty barcode, bestMatch is still null. The !! throws,
        // and the catch returns 0, the order type. A match whose type is none of the four gives
        // -1.
        try {
            if (BarcodeMappingModel.TYPE_MANIFEST.equals(bestMatch!!.getmType(), true)) {
                returnValue = 4
            } else if (BarcodeMappingModel.TYPE_ORDER.equals(bestMatch.getmType(), true)) {
                returnValue = 0
            } else if (BarcodeMappingModel.TYPE_CRATE.equals(bestMatch.getmType(), true)) {
                returnValue = 1

            } else if (BarcodeMappingModel.TYPE_ITEM.equals(bestMatch.getmType(), true)) {
                returnValue = 2
            }
        } catch (e: Exception) {
            LoggerUtility.d(
                TAG,
                "barcodeValue : $barcodeValue error : ${e.message}"
            )
            returnValue = 0
        }
        return returnValue
    }

    /**
     * Builds the crate rows of the matching order and inserts them directly below that order's
     * row. Returns false when nothing was inserted, so the caller can keep the row shown as
     * collapsed.
     */
    fun expandOrder(
        shipmentDetailId: Long,
        pos: Int
    ): Boolean {
        val newRowDataList = ArrayList<ExpandableRowData>()
        var expandableRowDataListnew: List<ExpandableRowData>? = ArrayList()
        val total: Int =
            if (shipmentLocationList != null && shipmentLocationList!!.size > 0) {
                shipmentLocationList!!.size
            } else {
                0
            }
        var count = 0
        for (order in shipmentLocationList!!) {
            // count is the 1-based index of the order. isLast is true only for the final entry of
            // shipmentLocationList, and count - 1 is passed on as the order position.
            val isLast = ++count == total
            if (shipmentDetailId == order.shipmentDetailsId) {
                // The open order is collapsed before its rows are searched below. Removing its
                // children can shift the row index of the order being expanded.
                collapseAll()
                val crateMobileDTOsBeans: List<ShipmentCrateMobileDTOsBean> =
                    order.shipmentCrateMobileDTOsBeans
                if (crateMobileDTOsBeans != null && crateMobileDTOsBeans.size >= 0) {
                    expandableRowDataListnew =
                        ExpandableRowData.insertExpandableData(
                            crateMobileDTOsBeans,
                            order,
                            currentMode,
                            lineItemAccess,
                            isLast,
                            false,
                            count - 1,
                            -1
                        )
                }
                break
            } else {
                continue
            }
        }
        var counter = 0
        var isFound = false
        for (expandableRowData in expandableRowDataList) {
            if (expandableRowData.shipmentDetailId == shipmentDetailId) {
                isFound = true
                break
            }
            counter++
        }
        // The order row was not found in the list, so the caller's position is trusted instead.
        if (!isFound) counter = pos
        if (expandableRowDataListnew != null && expandableRowDataListnew.isNotEmpty()) {
            // Example: the order row sits at index 2 and has 3 crate rows. The rows go in at 3, 4
            // and 5, the expand position is 3 and the count is 3.
            expandableRowDataList.addAll(counter + 1, expandableRowDataListnew)
            currentExpandedOrderPosition = counter
            _expandCollapseCount.value = expandableRowDataListnew.size
            _expandPosition.value = counter + 1
            return true
        }
        return false
    }

    fun expandList(rowData: ExpandableRowData, pos: Int) {
        // Row types: 0 order, 1 crate
        if (rowData.type == 0) {
            rowData.isExpanded = expandOrder(
                rowData.shipmentDetailId,
                pos
            )

            // Only scrolls when the remembered order index is still inside the adapter's current
            // size.
            if (rowData.isExpanded && currentExpandedOrderPosition < getRecylerViewAdapterSize()) {
                _scrollToPosition.value = currentExpandedOrderPosition
                _result.value = LoadUnloadResult("SCROLL_TO_POSITION")
            }

        } else if (rowData.type == 1) {
            rowData.isExpanded = expandCrates(rowData, pos)
        }
    }

    /**
     * Inserts the item rows of one crate below the crate row at pos. Unlike expandOrder, this does
     * not re-locate the row, so pos must be the crate row's current index.
     */
    fun expandCrates(
        rowData: ExpandableRowData?,
        pos: Int
    ): Boolean {
        if (rowData == null) {
            return false
        }
        val shipmentDetailId = rowData.shipmentDetailId
        val orderData = getOrderObject(shipmentDetailId, rowData.orderPosition)
        val crateId = rowData.crateId
        val crateData = getCrateObject(
            shipmentDetailId,
            crateId,
            rowData.orderPosition,
            rowData.cratePosition
        )
        val inputArray1 = ArrayList<ShipmentCrateMobileDTOsBean>()
        inputArray1.add(crateData)
        val inputArray2 = ArrayList<ShipmentLineItemMobileDTOsBean>()
        val isLast = isThisLastOrder(shipmentDetailId)
        val expandedItems: List<ExpandableRowData>? =
            ExpandableRowData.insertExpandableData(
                inputArray1, orderData, currentMode, lineItemAccess,
                isLast, true, rowData.orderPosition, rowData.cratePosition
            )
        if (expandedItems != null && expandedItems.isNotEmpty()) {
            expandableRowDataList.addAll(pos + 1, expandedItems)
            _expandCollapseCount.value = expandedItems.size
            _expandPosition.value = pos + 1
            return true
        }
        return false
    }

    /**
     * The other branch only runs after an order has been collapsed and the index set to -1. It
     * then keeps manifest (4) and order (0) rows and drops every other row.
     */
    fun collapseAll() {
        if (currentExpandedOrderPosition >= 0) {
            val orderData = expandableRowDataList[currentExpandedOrderPosition]
            collapseList(orderData, currentExpandedOrderPosition)
        } else {
            // Manifest (4) and order (0) rows stay, all others are removed
            val iterator = expandableRowDataList.iterator()
            while (iterator.hasNext()) {
                val individualItem = iterator.next()
                if (individualItem.type == 4) {
                    individualItem.isExpanded = false
                } else if (individualItem.type != 0) {
                    individualItem.isExpanded = false
                    iterator.remove()
                } else {
                    individualItem.isExpanded = false
                }
            }
        }
    }

    fun collapseList(rowData: ExpandableRowData, pos: Int) {
        val size = expandableRowDataList.size
        var subListSize = 0
        // An order row (0) owns the following crate (1) and item (2) rows; a crate row owns its item rows
        if (rowData.type == 0) {
            // Children are counted only while rows are contiguous: the same shipmentDetailId and a
            // type of 1 or 2. The first row that differs ends the count.
            for (i in pos + 1 until size) {
                val individualItem = expandableRowDataList[i]
                if (rowData.shipmentDetailId != individualItem.shipmentDetailId ||
                    (individualItem.type != 1 &&
                            individualItem.type != 2)
                ) {
                    break
                }
                subListSize++
            }

        } else if (rowData.type == 1) {
            // A crate row owns only the item rows with its crateId that directly follow it.
            for (i in pos + 1 until size) {
                val individualItem = expandableRowDataList[i]
                if (rowData.crateId == individualItem.crateId &&
                    individualItem.type == 2
                ) {
                    subListSize++
                } else {
                    break
                }
            }
        }

        var newCurrentPosition = pos

        // The row is looked up again by identity, because earlier inserts or removals may have
        // made pos stale. If the row is not found, pos is used.
        for (i in 0 until expandableRowDataList.size) {
            if (expandableRowDataList[i] === rowData) {
                newCurrentPosition = i
                break
            }
        }

        // If the range would run past the end, the call does nothing. The row also stays marked as
        // expanded.
        if (newCurrentPosition >= expandableRowDataList.size ||
            newCurrentPosition + subListSize > expandableRowDataList.size
        ) {
            return
        }

        rowData.isExpanded = false
        // Example: an order row at index 3 followed by 2 crate rows and 4 item rows gives
        // subListSize 6. Indices 4 through 9 are removed, the collapse position is 4 and the count
        // is 6.
        expandableRowDataList.subList(
            newCurrentPosition + 1,
            newCurrentPosition + 1 + subListSize
        ).clear()

        // The index is cleared only when an order actually lost children. Collapsing a crate
        // leaves the expanded order in place.
        if (subListSize > 0 && rowData.type == 0) {
            currentExpandedOrderPosition = -1
        }
        _expandCollapseCount.value = subListSize
        _collapsePosition.value = newCurrentPosition + 1
    }

    /**
     * Serialises one crate and its line items for the load/unload request. jsonObjectCounter grows
     * by one for each line item written, and it is never reset here, so it counts across calls.
     */
    @Throws(JSONException::class)
    fun getBatchCrateJSON(crateModel: ShipmentCrateMobileDTOsBean): JSONObject {
        val crateData = JSONObject()
        val crateItems = JSONArray()
        val lineItemSize = crateModel.lineItemListArray.size
        // The crate status reflects whether the crate itself was scanned. A scanned crate gets
        // LOADED or UNLOADED. An unscanned crate keeps its prior state: PACKED in load mode,
        // LOADED in unload mode.
        if (crateModel.isScanned) {
            crateData.put("shipmentDetailsId", crateModel.shipmentDetailsId)
            crateData.put("shipmentMappingId", crateModel.shipmentMappingId)
            val crateAmount = crateModel.crateAmount.toDouble()
            crateData.put("crateAmount", crateAmount)
            var statusCode = ""
            if ("MODE_LOAD".equals(currentMode, true)) {

                statusCode = "PACKED"
                var isPartialCrate = false
                if ("PACKED".equals(
                        crateModel.statusCd,
                        true
                    )
                ) {
                    isPartialCrate = true
                }
            }
            for (i in 0 until lineItemSize) {
                val lineItemModel =
                    crateModel.lineItemListArray[i] as ShipmentLineItemMobileDTOsBean
                var isPartialLineItemApplicable = false
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if ("UNLOADED".equals(
                            lineItemModel.statusCd,
                            true
                        )
                    ) {
                        isPartialLineItemApplicable = true
                    }
                }
                // In load mode, line items already marked UNLOADED are left out of the payload
                // entirely.
                if (isPartialLineItemApplicable) continue
                val lineItemData = JSONObject()
                lineItemData.put("shipmentLineItemId", lineItemModel.shipmentLineItemId)
                if (lineItemModel.isScanned) {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "LOADED"
                        )
                    } else {
                        lineItemData.put("unloadedQuantity", lineItemModel.unloadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "UNLOADED"
                        )
                    }
                } else {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put("statusCd", "PACKED")
                    } else {
                        lineItemData.put(
                            "unloadedQuantity",
                            lineItemModel.unloadedQuantity
                        )
                        lineItemData.put("statusCd", "LOADED")
                    }
                }
                crateItems.put(lineItemData)
                jsonObjectCounter++
            }
            if ("MODE_LOAD".equals(currentMode, true)) {
                crateData.put("loadedUnits", crateModel.loadedUnits)
                crateData.put("statusCd", "LOADED")
            } else {
                crateData.put("unloadedUnits", crateModel.unloadedUnits)
                crateData.put("statusCd", "UNLOADED")
            }
            crateData.put("shipmentLineItems", crateItems)
        } else {
            crateData.put("shipmentDetailsId", crateModel.shipmentDetailsId)
            crateData.put("shipmentMappingId", crateModel.shipmentMappingId)
            val crateAmount = crateModel.crateAmount.toDouble()
            crateData.put("crateAmount", crateAmount)
            var statusCode = ""
            if ("MODE_LOAD".equals(currentMode, true)) {
                statusCode = "PACKED"
                var isPartialCrate = false
                if ("PACKED".equals(
                        crateModel.statusCd,
                        true
                    )
                ) {
                    isPartialCrate = true
                }

            }
            for (i in 0 until lineItemSize) {
                val lineItemModel =
                    crateModel.lineItemListArray[i] as ShipmentLineItemMobileDTOsBean
                var isPartialLineItemApplicable = false
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if ("UNLOADED".equals(
                            lineItemModel.statusCd,
                            true
                        )
                    ) {
                        isPartialLineItemApplicable = true
                    }
                }
                if (isPartialLineItemApplicable) continue
                val lineItemData = JSONObject()
                lineItemData.put("shipmentLineItemId", lineItemModel.shipmentLineItemId)
                if (lineItemModel.isScanned) {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "LOADED"
                        )
                    } else {
                        lineItemData.put("unloadedQuantity", lineItemModel.unloadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "UNLOADED"
                        )
                    }
                } else {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put("statusCd", "PACKED")
                    } else {
                        lineItemData.put(
                            "unloadedQuantity",
                            lineItemModel.unloadedQuantity
                        )
                        lineItemData.put("statusCd", "LOADED")
                    }
                }
                crateItems.put(lineItemData)

                jsonObjectCounter++
            }
            if ("MODE_LOAD".equals(currentMode, true)) {
                crateData.put("loadedUnits", crateModel.loadedUnits)
                crateData.put("statusCd", "PACKED")
            } else {
                crateData.put("unloadedUnits", crateModel.unloadedUnits)
                crateData.put("statusCd", "LOADED")
            }
            crateData.put("shipmentLineItems", crateItems)
        }
        return crateData
    }

    fun getBarcodeValue(): String? {
        return barcodeValue
    }
}
