package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoadUnloadPresenter : ViewModel() {

    var isOrderClubbed: Boolean = false
    var shipmentIdArray: LongArray? = null
    var shipmentDetailsId: Long = 0

    var shipmentLocationIdArray: LongArray? = null
    private val preferencesManager: PreferencesManager
    var currentMode: String? = null
    var shipmentType: String? = null
    private val lineItemAccess: Boolean
    private val captureLoadUnloadTimeAccess: Boolean
    private val isManifest: Boolean
    private val context: Context
    var shipmentLocationList: MutableList<ShipmentLocationDTOsBean>? = null
    val shipmentStatusRepository: ShipmentStatusRepository
    private val labelsRepository: LabelsRepository
    val shipmentLocationRepository: ShipmentLocationRepository
    private val CRATE_PREFIX: String
    var isTripLevelLoading = false

    /**
     * Returns the first crate in the order whose mapping id matches, or null if the order or the
     * crate is not found.
     */
    fun getCrate(shipmentId: Long, shipmentMappingId: Long): ShipmentCrateMobileDTOsBean? {
        val order = getOrder(shipmentId)
        order?.let { itOrder ->
            itOrder.shipmentCrateMobileDTOsBeans.forEach { itCrate ->
                if (shipmentMappingId == itCrate.shipmentMappingId) {
                    return itCrate
                }
            }
        }

        return null
    }

    fun getCrateByPosition(orderPos: Int, cratePos: Int): ShipmentCrateMobileDTOsBean? {
        val itOrder = getOrderByPos(orderPos)
        itOrder?.let {
            val crates = itOrder.shipmentCrateMobileDTOsBeans
            // An out-of-range position, including -1, gives null instead of throwing, so callers
            // can fall back to an id lookup.
            if (cratePos > -1 && cratePos < crates.size) {
                return crates[cratePos]
            }
        }

        return null
    }

    fun getCrateItemListJSONArray(): JSONObject {
        val crateContainer = JSONObject()
        // A null or empty list returns an empty object at once, before the manifest reload is
        // tried.
        if (shipmentLocationList.isNullOrEmpty()) {
            return crateContainer
        }
        try {
            val crateArray = JSONArray()
            if (isManifest) {
                // In manifest mode the list is reloaded from the repository before the payload is
                // built. Load mode also pulls PACKED crates, since those are the ones that can be
                // loaded. Unload mode pulls only LOADED and UNLOADED crates. Clubbed orders query
                // by shipmentIdArray, which must be non-null here; otherwise shipmentDetailsId is
                // used.
                shipmentLocationList = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                    if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray!!, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType).toMutableList() else shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                } else {
                    if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray!!, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType).toMutableList() else shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                }
            }
            for (location in shipmentLocationList!!) { // orders
                if (location.shipmentCrateMobileDTOsBeans != null) {
                    val crateList = location.shipmentCrateMobileDTOsBeans
                    for (crate in crateList) { // crates
                        // Without line-item access, UNLOADED crates are left out of a load payload
                        // entirely. With access they are sent, and their items are filtered one by
                        // one below.
                        if (!lineItemAccess && "MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                            if ("UNLOADED".equals(crate.statusCd, ignoreCase = true)) continue
                        }
                        // A scanned crate is sent with the target status. An unscanned crate keeps
                        // its previous status: PACKED when loading, LOADED when unloading. Items
                        // follow the same rule based on their own scanned flag, so a scanned crate
                        // can still carry unscanned items.
                        if (crate.isScanned) { // scanned crate
                            val crateObj = JSONObject()
                            crateObj.put("crateCd", crate.crateCd)
                            // A null crateAmount or itemPrice throws a NullPointerException. Only
                            // JSONException is caught below, so it reaches the caller.
                            crateObj.put("crateAmount", crate.crateAmount!!.toDouble())
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                crateObj.put("statusCd", "LOADED")
                                crateObj.put("loadedUnits", crate.loadedUnits)
                            } else {
                                crateObj.put("statusCd", "UNLOADED")
                                crateObj.put("unloadedUnits", crate.unloadedUnits)
                            }
                            crateObj.put("noOfUnits", crate.noOfUnits)
                            crateObj.put("shipmentDetailsId", crate.shipmentDetailsId)
                            crateObj.put("shipmentMappingId", crate.shipmentMappingId)
                            val items = JSONArray()
                            val itemList = crate.lineItemListArray
                            for (lineItemCount in 0 until itemList.size) { // items
                                val item = itemList[lineItemCount] as ShipmentLineItemMobileDTOsBean
                                if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                    // When loading, UNLOADED items are dropped only inside scanned
                                    // crates. The unscanned-crate branch below sends every item.
                                    if ("UNLOADED".equals(item.statusCd, ignoreCase = true)) continue
                                }
                                val itemObj = JSONObject()
                                itemObj.put("itemCd", item.itemCd)
                                itemObj.put("itemName", item.itemName)
                                itemObj.put("itemQuantity", item.itemQuantity)
                                itemObj.put("itemPrice", item.itemPrice!!.toDouble())
                                itemObj.put("itemType", item.itemType)
                                itemObj.put("shipmentCrateMappingId", item.shipmentCrateMappingId)
                                itemObj.put("shipmentLineItemId", item.shipmentLineItemId)
                                // non-scanned -> statuscd should be previous status
                                // scanned ->statuscd should be changed incase of Load/Unload
                                if (item.isScanned) {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "UNLOADED")
                                    }
                                } else { // not scanned:  status should be previous status
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "PACKED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    }
                                }
                                items.put(itemObj)
                            }
                            crateObj.put("shipmentlineitems", items)
                            crateArray.put(crateObj)
                        } else {
                            // crate not scanned: keep its previous status
                            val crateObj = JSONObject()
                            crateObj.put("crateCd", crate.crateCd)
                            crateObj.put("crateAmount", crate.crateAmount!!.toDouble())
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                crateObj.put("statusCd", "PACKED")
                                crateObj.put("loadedUnits", crate.loadedUnits)
                            } else {
                                crateObj.put("statusCd", "LOADED")
                                crateObj.put("loadedUnits", crate.unloadedUnits)
                            }
                            crateObj.put("noOfUnits", crate.noOfUnits)
                            crateObj.put("shipmentDetailsId", crate.shipmentDetailsId)
                            crateObj.put("shipmentMappingId", crate.shipmentMappingId)
                            val items = JSONArray()
                            val itemList = crate.lineItemListArray
                            for (lineItemCount in 0 until itemList.size) { // items
                                val item = itemList[lineItemCount] as ShipmentLineItemMobileDTOsBean
                                val itemObj = JSONObject()
                                itemObj.put("itemCd", item.itemCd)
                                itemObj.put("itemName", item.itemName)
                                itemObj.put("itemQuantity", item.itemQuantity)
                                itemObj.put("itemPrice", item.itemPrice!!.toDouble())
                                itemObj.put("itemType", item.itemType)
                                itemObj.put("shipmentCrateMappingId", item.shipmentCrateMappingId)
                                itemObj.put("shipmentLineItemId", item.shipmentLineItemId)

                                if (item.isScanned) {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "UNLOADED")
                                    }
                                } else {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "PACKED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    }
                                }
                                items.put(itemObj)
                            }
                            crateObj.put("shipmentlineitems", items)
                            crateArray.put(crateObj)
                        }
                    } //crates
                }
            } // orders
            // "shipmentCrates" is added only when at least one crate was written. A container
            // without it means no crate data.
            if (crateArray.length() > 0) {
                if (crateArray.get(0) != null) {
                    crateContainer.put("shipmentCrates", crateArray)
                }
            }
            // Load and unload times are sent once per shipment location, and never for trip-level
            // loading. shipmentLocationIdArray must be set. Every id needs a stored status with
            // both start and end times, or a NullPointerException escapes.
            if (captureLoadUnloadTimeAccess && !isTripLevelLoading) {
                val loadTimeArray = JSONArray()
                for (id in shipmentLocationIdArray!!) {

                    val loadTimeJsonObject = JSONObject()
                    val shipmentStatus = shipmentStatusRepository
                            .getShipmentStatusByLocationId(id)!!

                    loadTimeJsonObject.put("shipmentLocationId", id)
                    // The pattern writes UTC with a literal trailing Z.
                    loadTimeJsonObject.put("loadStartTime", DateUtility.getDateInUTCForDate(shipmentStatus.loadUnloadTimeStart!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    loadTimeJsonObject.put("loadEndTime", DateUtility.getDateInUTCForDate(shipmentStatus.loadUnloadTimeEnd!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))

                    loadTimeArray.put(loadTimeJsonObject)
                }
                if (loadTimeArray.length() > 0) {
                    if (loadTimeArray.get(0) != null) {
                        crateContainer.put("loadTimeList", loadTimeArray)
                    }
                }
            }

        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }
        return crateContainer
    }

    /**
     * The stored positions are tried first. If they are out of range, the crate is searched for by
     * its ids. The method throws when neither lookup finds a crate.
     */
    fun getCrateObject(shipmentId: Long, shipmentMappingId: Long, orderPosition: Int, cratePosition: Int): ShipmentCrateMobileDTOsBean {
        val crate = getCrateByPosition(orderPosition, cratePosition)
        if (crate != null) {
            return crate
        }
        return getCrate(shipmentId, shipmentMappingId)!!
    }

    fun getCurrency(): String {
        return CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false)
    }

    /**
     * Collects every crate whose barcode matches, across all orders, so the caller can see when
     * one barcode fits more than one crate. An empty barcode returns an empty list.
     * shipmentLocationList must be non-null otherwise.
     */
    fun getDuplicateCrateData(barcodeValue: String): List<ExpandableRowData> {
        val globalCrates: MutableList<ExpandableRowData> = ArrayList()
        if (TextUtils.isEmpty(barcodeValue)) {
            return globalCrates
        }
        for (i in shipmentLocationList!!.indices) {
            val location = shipmentLocationList!![i]
            val crates = location.shipmentCrateMobileDTOsBeans
            if (crates != null) {
                for (j in crates.indices) {
                    val crate = crates[j]
                    // Load mode considers only PACKED crates, and unload mode skips crates already
                    // UNLOADED. Any other mode applies no status filter.
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                        if (!"PACKED".equals(crate.statusCd, ignoreCase = true)) {
                            continue
                        }
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                        if ("UNLOADED".equals(crate.statusCd, ignoreCase = true)) {
                            continue
                        }
                    }
                    // the scanned barcode is the crate prefix followed by the crate code
                    if (barcodeValue.equals(CRATE_PREFIX + crate.crateCd, ignoreCase = true)) {
                        val row = ExpandableRowData(
                                0,
                                crate.shipmentMappingId,
                                location.shipmentLocationId
                        )
                        row.crateId = crate.shipmentMappingId
                        row.shipmentDetailId = crate.shipmentDetailsId
                        row.barCode = crate.crateCd
                        // Order and crate indexes are stored so getCrateObject can find the crate
                        // by position first.
                        row.orderPosition = i
                        row.cratePosition = j
                        row.isScanned = crate.isScanned
                        globalCrates.add(row)
                    }
                }
            }
        }
        // Only the final matching row is flagged as the last crate and last element. An empty
        // result flags nothing.
        if (globalCrates.size > 0) {
            globalCrates[globalCrates.size - 1].isLastCrate = true
            globalCrates[globalCrates.size - 1].isLastElement = true
        }
        return globalCrates
    }

}
