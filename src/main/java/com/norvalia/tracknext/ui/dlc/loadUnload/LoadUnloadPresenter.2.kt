package com.norvalia.tracknext.ui.dlc.loadUnload

import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import org.json.JSONArray
import org.json.JSONObject

class LoadUnloadPresenter : ViewModel() {

    /**
     * Counts crate entries in the batch being built, not line items. As a field it keeps its value
     * between calls.
     */
    private var jsonObjectCounter = 0
    lateinit var shipmentStatusRepository: ShipmentStatusRepository
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    private var isMultiCrateIdScanned = false
    lateinit var shipmentLineItemRepository: ShipmentLineItemRepository
    private lateinit var offlineRepository: OfflineRepository
    /**
     * With the default 0, the limit check is true for every crate, so each saved record holds one
     * crate.
     */
    private var maxJsonObjectToSend = 0
    var isTripLevelLoading = false
    lateinit var TAG: String

    var shipmentDetailsId: Long = 0
    private var shipmentLocationId: Long = 0
    var shipmentIdArray: LongArray? = null
    var shipmentLocationList: MutableList<ShipmentLocationDTOsBean>? = null
    var shipmentLocationIdArray: LongArray? = null
    var currentMode: String? = null
    var fromLoadUnloadList = false
    var fromSelectAll = false
    private var lineItemAccess = false
    private var captureLoadUnloadTimeAccess = false

    private var isManifest = false
    var shipmentType:String? = null

    var isOrderClubbed = false

    /**
     * Crates are split across several OfflineData records, each saved through offlineRepository.
     * Any mode other than MODE_LOAD is handled as unload.
     */
    fun batchOfflineLoadCall(tempShipmentId: Long) {
        val offlineData = OfflineData()
        var offlineObj = JSONObject()
        var array = JSONArray()
        val locationIdList = arrayListOf<Long>()
        try {
            // Clubbed orders use action ids 103/303 and look up the location id among
            // shipmentLocationIdArray. Single orders use 102/302 and the presenter's own location
            // id.
            if (isOrderClubbed) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    offlineData.actionId = 103
                } else {
                    offlineData.actionId = 303
                }
                offlineData.shipmentLocationId =
                    shipmentStatusRepository.getShipmentLocationIdForShipmentDetailsId(
                        tempShipmentId,
                        shipmentLocationIdArray!!
                    )
            } else {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    offlineData.actionId = 102
                } else {
                    offlineData.actionId = 302
                }
                offlineData.shipmentLocationId = shipmentLocationId
            }
            offlineData.shipmentId = tempShipmentId
            // With no locations, the record gets an empty JSON object but nothing is saved.
            if (shipmentLocationList == null || shipmentLocationList!!.isEmpty()) {
                offlineData.offlineData = offlineObj.toString()
                return
            }
            // Size is taken before the manifest re-query below. isLocationArrayEnd counts against
            // the list as passed in, not the re-queried one.
            val size = shipmentLocationList!!.size
            // Manifest crates are reloaded by status. Loading also picks up PACKED crates;
            // unloading sees only LOADED and UNLOADED.
            if (isManifest) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    shipmentLocationList = if (isOrderClubbed) {
                        shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                            shipmentIdArray!!, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType
                        ).toMutableList()
                    } else {
                        shipmentLocationRepository.getAllCratesByStatusShipmentID(
                            shipmentDetailsId, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, shipmentType
                        )!!.toMutableList()
                    }
                } else {
                    shipmentLocationList = if (isOrderClubbed) {
                        shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                            shipmentIdArray!!, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType
                        ).toMutableList()
                    } else {
                        shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                    }
                }
            }
            var shipmentLocationCounter = 0
            var isLastJSON: Boolean

            for (inductionHandoverLocation in shipmentLocationList!!) {
                var cratesArray = inductionHandoverLocation.shipmentCrateMobileDTOsBeans
                // Locations without crates are skipped. They are not counted toward
                // isLocationArrayEnd and their ids are not sent with the load times.
                if (cratesArray == null) {
                    continue
                }
                val isLocationArrayEnd = ++shipmentLocationCounter == size
                locationIdList.add(inductionHandoverLocation.shipmentLocationId)
                val crateSize = cratesArray.size
                for (index in 0 until crateSize) {
                    val crate = cratesArray[index]
                    // Without line item access, crates already UNLOADED are left out of a load.
                    if (!lineItemAccess && "MODE_LOAD".equals(
                            currentMode,
                            true
                        ) && "UNLOADED".equals(crate.statusCd, true)
                    ) {
                        continue
                    }
                    // Send the current batch when this crate and its line items would exceed the limit
                    if (maxJsonObjectToSend < jsonObjectCounter +
                        1 + shipmentLineItemRepository.getLineItemCount(
                            inductionHandoverLocation.shipmentDetailsId, crate.shipmentCrateMappingId
                        )
                    ) {
                        if (array.length() > 0) {
                            if (array[0] != null) {
                                offlineObj.put("shipmentCrates", array)
                            }
                        }
                        if (isLocationArrayEnd && index == crateSize) {
                            isLastJSON = true
                            offlineObj.put("isLastBatchRequest", isLastJSON)
                        }
                        offlineData.offlineData = offlineObj.toString()
                        // The counter is reset only after a save. A crate that alone exceeds the
                        // limit, met with an empty batch, is still added and ends up in a batch by
                        // itself.
                        if (offlineObj.has("shipmentCrates")) {
                            offlineData.dataStatus = OfflineData.STATUS_NEW
                            offlineRepository.saveOfflineData(offlineData)
                            jsonObjectCounter = 0
                        }
                        if (jsonObjectCounter == 0) {
                            offlineObj = JSONObject()
                            array = JSONArray()
                        }
                    }

                    // The first crate of each batch sets the record's location and shipment ids.
                    // Later crates in that batch may belong to other locations.
                    if (jsonObjectCounter == 0) {
                        offlineData.shipmentLocationId = inductionHandoverLocation.shipmentLocationId
                        offlineData.shipmentId = inductionHandoverLocation.shipmentDetailsId
                        offlineData.dataStatus = OfflineData.STATUS_NEW
                    }

                    val shipmentCrateJSON = getBatchCrateJSON(crate)

                    if (crate.isScanned) {
                        array.put(shipmentCrateJSON)
                    } else {
                        array.put(shipmentCrateJSON)
                    }
                    jsonObjectCounter++
                }
            }

            if (array.length() > 0) {
                if (array[0] != null) {
                    offlineObj.put("shipmentCrates", array)
                }
            }

            // Start time comes from the first location with crates and end time from the last.
            // Both are sent as UTC in yyyy-MM-dd'T'HH:mm:ss'Z' form. They go only into the final
            // batch.
            if (captureLoadUnloadTimeAccess && !isTripLevelLoading && !locationIdList.isNullOrEmpty()) {
                val statusBeanFirst = shipmentStatusRepository.getShipmentStatusByLocationId(locationIdList[0])!!
                val statusBeanLast = shipmentStatusRepository.getShipmentStatusByLocationId(locationIdList[locationIdList.size-1])!!
                var loadStartTime = "loadStartTime"
                var loadEndTime = "loadEndTime"
                var loadLocationId = "loadTimeLocationIds"
                // The same three fields are sent under unload* names in MODE_UNLOAD.
                if ("MODE_UNLOAD".equals(currentMode, true)) {
                    loadStartTime = "unloadStartTime"
                    loadEndTime = "unloadEndTime"
                    loadLocationId = "unloadTimeLocationIds"
                }
                offlineObj.put(loadStartTime, DateUtility.getDateInUTCForDate(statusBeanFirst.loadUnloadTimeStart!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                offlineObj.put(loadEndTime, DateUtility.getDateInUTCForDate(statusBeanLast.loadUnloadTimeEnd!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                offlineObj.put(loadLocationId, CommonUtility.getLongArray(locationIdList.toLongArray()))
            }

            // The final batch is flagged as last unless the flag was already set.
            if (!offlineObj.has("isLastBatchRequest")) {
                isLastJSON = true
                offlineObj.put("isLastBatchRequest", isLastJSON)
            }
            offlineData.offlineData = offlineObj.toString()
            // Saved only when it holds crates. Timing fields alone do not produce a record.
            if (offlineObj.has("shipmentCrates")) {
                offlineRepository.saveOfflineData(offlineData)
                offlineObj = JSONObject()
            }
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exe)
            LoggerUtility.e(TAG, exe.message)
        }
    }

    /**
     * Without checkAllCrates, a scanned crate (or any crate after a multi-crate scan) is unmarked
     * and its units are zeroed. With it, the crate is marked scanned and its units filled. Either
     * way tempCrateStatus is then recomputed.
     */
    fun changeCrateStatus(
        shipmentCrateMobileDTOsBean: ShipmentCrateMobileDTOsBean?, checkAllCrates: Boolean
    ) {
        if (shipmentCrateMobileDTOsBean == null) {
            return
        }
        val lineItemListArray =
            shipmentCrateMobileDTOsBean.lineItemListArray
        val noOfItemsInList = ArrayList<String>()
        if (!checkAllCrates) {
            if (isMultiCrateIdScanned || shipmentCrateMobileDTOsBean.isScanned) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    // Load accepts PACKED crates, except when opened from the load/unload list for
                    // a crate whose statuses already include LOADED outside select-all. LOADED
                    // crates are accepted only when not opened from that list.
                    if (("PACKED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                            "LOADED"
                        ) || fromSelectAll)) || ("LOADED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && !fromLoadUnloadList)
                    ) {
                        shipmentCrateMobileDTOsBean.isScanned = false
                        shipmentCrateMobileDTOsBean.loadedUnits = 0.0

                        if (lineItemAccess) {
                            for (shipmentLineItem in lineItemListArray) {
                                changeLineItemStatus(shipmentLineItem, checkAllCrates, true, true)
                                noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                            }
                        }

                    }
                } else if ("MODE_UNLOAD".equals(
                        currentMode, true
                    ) && ("UNLOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && !fromLoadUnloadList || ("LOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                        "UNLOADED"
                    ) || fromSelectAll)))
                ) {
                    shipmentCrateMobileDTOsBean.isScanned = false
                    shipmentCrateMobileDTOsBean.unloadedUnits = 0.0
                    for (shipmentLineItem in lineItemListArray) {
                        changeLineItemStatus(shipmentLineItem, checkAllCrates, true, true)
                        noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                    }
                }
            }
        } else {
            if (checkAllCrates) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if (("PACKED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                            "LOADED"
                        ) || fromSelectAll)) || ("LOADED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && !fromLoadUnloadList)
                    ) {
                        shipmentCrateMobileDTOsBean.isScanned = true
                        var loadedCounter = 0
                        var crateCount = 0
                        // Loaded units are the sum of item quantities, and the count shows line
                        // items. Quantities 2, 4 and 1 over three items give loadedUnits 7 and "3
                        // / 3".
                        if (lineItemAccess && lineItemListArray != null) {
                            crateCount = lineItemListArray.size

                            for (shipmentLineItem in lineItemListArray) {
                                changeLineItemStatus(shipmentLineItem, checkAllCrates, false, true)
                                noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                                loadedCounter += shipmentLineItem.itemQuantity
                            }
                            shipmentCrateMobileDTOsBean.loadedUnits = loadedCounter.toDouble()
                            shipmentCrateMobileDTOsBean.totalCrates = crateCount
                            shipmentCrateMobileDTOsBean.tempCrateCount = "$crateCount / $crateCount"
                        } else {
                            // Without line items, every unit counts as loaded. noOfUnits 5.0 gives
                            // loadedUnits 5.0, totalCrates 5 and "5 / 5". toInt truncates, so 5.7
                            // shows as 5.
                            shipmentCrateMobileDTOsBean.loadedUnits =
                                shipmentCrateMobileDTOsBean.noOfUnits
                            shipmentCrateMobileDTOsBean.totalCrates =
                                shipmentCrateMobileDTOsBean.noOfUnits.toInt()
                            shipmentCrateMobileDTOsBean.tempCrateCount =
                                "${shipmentCrateMobileDTOsBean.loadedUnits.toInt()} / ${shipmentCrateMobileDTOsBean.noOfUnits.toInt()}"
                        }
                    }
                } else if ("MODE_UNLOAD".equals(
                        currentMode, true
                    ) && (("UNLOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && !fromLoadUnloadList) || ("LOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                        "UNLOADED"
                    ) || fromSelectAll)))
                ) {
                    shipmentCrateMobileDTOsBean.isScanned = true
                    var unloadedCounter = 0
                    var crateCount = 0
                    if (lineItemAccess) {
                        crateCount = lineItemListArray.size

                        // Unload sums each item's loadedQuantity, so only what was loaded can be
                        // unloaded.
                        for (shipmentLineItem in lineItemListArray) {
                            changeLineItemStatus(shipmentLineItem, checkAllCrates, false, true)
                            noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                            unloadedCounter += shipmentLineItem.loadedQuantity
                        }
                        shipmentCrateMobileDTOsBean.unloadedUnits = unloadedCounter.toDouble()
                        shipmentCrateMobileDTOsBean.totalCrates =
                            crateCount
                        shipmentCrateMobileDTOsBean.tempCrateCount = "$crateCount / $crateCount"
                    } else {
                        // Without line items, the unload target is loadedUnits rather than
                        // noOfUnits.
                        shipmentCrateMobileDTOsBean.unloadedUnits =
                            shipmentCrateMobileDTOsBean.loadedUnits
                        shipmentCrateMobileDTOsBean.totalCrates =
                            shipmentCrateMobileDTOsBean.loadedUnits.toInt()
                        shipmentCrateMobileDTOsBean.tempCrateCount =
                            "${shipmentCrateMobileDTOsBean.unloadedUnits.toInt()} / ${shipmentCrateMobileDTOsBean.loadedUnits.toInt()}"
                    }
                }
            }
        }

        if (lineItemAccess) {
            // Any PARTIAL item, or a mix of COMPLETE and INCOMPLETE, makes the crate PARTIAL. If
            // no item is COMPLETE or PARTIAL (including an empty list when no branch above ran),
            // it is INCOMPLETE. All COMPLETE means COMPLETE.
            if (noOfItemsInList.contains("PARTIAL") || (
                        noOfItemsInList.contains("COMPLETE") && noOfItemsInList.contains(
                            "INCOMPLETE"
                        ) && !noOfItemsInList.contains("PARTIAL")
                        )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
            } else if (!noOfItemsInList.contains("COMPLETE") && !noOfItemsInList.contains(
                    "PARTIAL"
                )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
            } else if (!noOfItemsInList.contains("INCOMPLETE") && !noOfItemsInList.contains(
                    "PARTIAL"
                )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
            }
            shipmentCrateMobileDTOsBean.lineItemListArray = lineItemListArray.toList()
        } else {
            // Unload compares unloaded against loaded units and load compares loaded against
            // noOfUnits, using exact Double equality. Loaded 5.0 with unloaded 3.0 gives PARTIAL.
            // When the count exceeds its target, no branch matches and tempCrateStatus is left as
            // it was.
            if ("MODE_UNLOAD".equals(currentMode, true) || "LOADED".equals(
                    currentMode,
                    true
                )
            ) {
                if (shipmentCrateMobileDTOsBean.unloadedUnits == 0.0) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
                } else if (shipmentCrateMobileDTOsBean.unloadedUnits == shipmentCrateMobileDTOsBean.loadedUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
                } else if (shipmentCrateMobileDTOsBean.unloadedUnits < shipmentCrateMobileDTOsBean.loadedUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
                }
            } else {
                if (shipmentCrateMobileDTOsBean.loadedUnits == 0.0) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
                } else if (shipmentCrateMobileDTOsBean.loadedUnits == shipmentCrateMobileDTOsBean.noOfUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
                } else if (shipmentCrateMobileDTOsBean.loadedUnits < shipmentCrateMobileDTOsBean.noOfUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
                }
            }
        }
    }
}
