package com.norvalia.tracknext.ui.dlc.loadUnload

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.utils.LoggerUtility

class LoadUnloadPresenter : ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * updateHeader reads these, so they must be assigned before it runs. Reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var _result: MutableLiveData<LoadUnloadResult>

    /**
     * Pending counts are PACKED line items or crates in load mode and LOADED ones in unload mode.
     */
    private var itemsNeedsToBeProccessed: Int = 0
    private var ordersNeedToBeProc: Int = 0
    private var cratesNeedsToBeProccessed: Int = 0

    private lateinit var _processedOrderCount: MutableLiveData<Int>
    private lateinit var _processedCrateCount: MutableLiveData<Int>
    private lateinit var _processedItemCount: MutableLiveData<Int>
    private lateinit var _processedManifestCount: MutableLiveData<Int>

    private lateinit var _totalOrdersCount: MutableLiveData<Int>
    private lateinit var _totalCrateCount: MutableLiveData<Int>
    private lateinit var _totalItemCount: MutableLiveData<Int>
    private lateinit var _totalManifestCount: MutableLiveData<Int>

    /**
     * Every counter is zeroed first, so repeated calls recount from scratch instead of
     * accumulating.
     */
    fun updateHeader() {
        var startTime = System.currentTimeMillis()

        _processedCrateCount.value = 0

        _processedOrderCount.value = 0
        _processedItemCount.value = 0
        _processedManifestCount.value = 0

        _totalCrateCount.value = 0
        _totalOrdersCount.value = 0
        _totalItemCount.value = 0
        _totalManifestCount.value = 0

        ordersNeedToBeProc = 0
        cratesNeedsToBeProccessed = 0
        itemsNeedsToBeProccessed = 0

        val orderCountWithoutManifest = shipmentLocationRepository.getOrdersCountWithoutManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd)
        val orderStatusList = ArrayList<String>()
        if (isManifest) {
            val totalOrderManifests = shipmentLocationRepository.getOrdersWithManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd)
            _totalManifestCount.value = totalOrderManifests.size
        }

        // With no orders, the method returns before UPDATE_HEADER is posted. Counters stay at
        // zero, apart from the manifest total set above.
        if (shipmentLocationList.isNullOrEmpty()) {
            return
        }
        for (shipmentLocation in shipmentLocationList!!) {
            // Cancelled orders are left out of every total and processed count.
            if (shipmentLocation.packageStatusCd != null && "CANCELLED".equals(shipmentLocation.packageStatusCd, true)) {
                continue
            } else {
                // Load mode counts orders not yet processed (0) as pending. Unload mode counts
                // processed orders (1), since those are the ones left to unload.
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if (shipmentLocation!!.isOrderProcessed == 0) ordersNeedToBeProc++
                } else {
                    if (shipmentLocation!!.isOrderProcessed == 1) ordersNeedToBeProc++
                }
                LoggerUtility.e(TAG, "manifestId $manifestId")
                LoggerUtility.e(TAG, "order manifestId ${shipmentLocation!!.manifestId}")

                LoggerUtility.e(TAG, "orderCountWithoutManifest $orderCountWithoutManifest")
                _totalOrdersCount.value = _totalOrdersCount.value!!?.plus(1)
                val createList = shipmentLocation!!.shipmentCrateMobileDTOsBeans

                var crateCount = 0
                var totalCrates = 0
                // An order with no crates counts as a single unit, shown as "1 / 1" or "0 / 1".
                // The continue also skips the scanned-manifest count below, so such orders reach
                // the manifest count only through the repository lookup here.
                if (createList == null || createList!!.size == 0) {
                    if (shipmentLocation!!.isScanned()) {
                        shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                        shipmentLocation!!.tempCrateCount = "1 / 1"
                        shipmentLocation!!.processedOrders = 1
                        shipmentLocation!!.totalOrders = 1
                        _processedOrderCount.value = _processedOrderCount.value!!?.plus(1)

                        // The manifest lookup only applies while a manifest id is selected
                        if (isManifest && manifestId.isNotEmpty()) {
                            if (shipmentLocation!!.manifestId != "") {
                                var totalOrderManifests = shipmentLocationRepository.getShipmentCrateDataByManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, shipmentLocation!!.manifestId)
                                // When the lookup returns rows the count is incremented. When it
                                // returns none, the count is set to 1, replacing any earlier
                                // total.
                                if (totalOrderManifests.count() > 0) {
                                    _processedManifestCount.value = _processedManifestCount.value!!?.plus(1)
                                } else if (manifestId.length > 0) {
                                    _processedManifestCount.value = 1
                                }
                            }
                        }
                    } else {
                        shipmentLocation!!.tempCrateCount = "0 / 1"
                        shipmentLocation!!.processedOrders = 0
                        shipmentLocation!!.totalOrders = 1
                        shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    }
                    continue

                } else {
                    val crateStatusList = ArrayList<String>()
                    for (crate in createList!!) {
                        var totalLineItems = 0
                        // Load mode counts every crate toward the total. Unload mode counts only
                        // crates already LOADED or UNLOADED.
                        if ("MODE_LOAD".equals(currentMode, true)) {
                            _totalCrateCount.value = _totalCrateCount.value!!?.plus(1)
                            totalCrates++
                        } else {

                            if ("LOADED".equals(crate!!.statusCd, true) || "UNLOADED".equals(crate!!.statusCd, true)) {
                                _totalCrateCount.value = _totalCrateCount!!.value!!?.plus(1)
                                totalCrates++
                            }
                        }
                        var processedLineItems = 0
                        if (lineItemAccess) {

                            val lineItemStatusList = ArrayList<String>()

                            totalLineItems = crate!!.lineItemListArray.size
                            for (lineItem in crate!!.lineItemListArray) {
                                if ("MODE_LOAD".equals(currentMode, true)) {
                                    if ("PACKED".equals(lineItem!!.statusCd, true)) itemsNeedsToBeProccessed++
                                    _totalItemCount.value = _totalItemCount.value!!?.plus(lineItem!!.itemQuantity.toInt())
                                    _processedItemCount.value = _processedItemCount.value!!?.plus(lineItem!!.loadedQuantity.toInt())
                                    val totalQuantity = lineItem!!.itemQuantity
                                    val loadedQuantity = lineItem!!.loadedQuantity
                                    // A loaded quantity above the item quantity matches no branch,
                                    // so tempLineItemStatus and the scanned flag keep their
                                    // earlier values. An item of quantity 0 with 0 loaded hits the
                                    // equality test first and counts as COMPLETE.
                                    if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                        lineItem.tempLineItemStatus = "PARTIAL"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)
                                        lineItem.loadedQuantity
                                    } else if (loadedQuantity == totalQuantity) {
                                        lineItem.tempLineItemStatus = "COMPLETE"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)

                                        lineItem.loadedQuantity
                                    } else if (loadedQuantity == 0) {
                                        lineItem.setIsScanned(false)
                                        lineItem.tempLineItemStatus = "INCOMPLETE"
                                    }


                                } else {

                                    if ("LOADED".equals(lineItem!!.statusCd, true)) itemsNeedsToBeProccessed++
                                    val loadedQuantity = lineItem!!.loadedQuantity
                                    val unloadedQuantity = lineItem!!.unloadedQuantity
                                    // In unload mode the target is the loaded quantity, not the
                                    // item quantity. An item loaded 0 and unloaded 0 is therefore
                                    // COMPLETE, and unloaded above loaded keeps its earlier
                                    // status.
                                    if (unloadedQuantity > 0 && unloadedQuantity < loadedQuantity) {
                                        lineItem.tempLineItemStatus = "PARTIAL"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)
                                        lineItem.unloadedQuantity
                                    } else if (unloadedQuantity == loadedQuantity) {
                                        lineItem.setIsScanned(true)
                                        lineItem.tempLineItemStatus = "COMPLETE"
                                        processedLineItems++
                                        lineItem.unloadedQuantity
                                    } else if (unloadedQuantity == 0) {
                                        lineItem.setIsScanned(false)
                                        lineItem.tempLineItemStatus = "INCOMPLETE"
                                    }
                                    _totalItemCount.value = _totalItemCount.value!!?.plus(lineItem!!.loadedQuantity.toInt())
                                    _processedItemCount.value = _processedItemCount.value!!?.plus(lineItem!!.unloadedQuantity.toInt())
                                }

                                lineItemStatusList.add(lineItem!!.tempLineItemStatus)
                                if ("MODE_LOAD".equals(currentMode, true)) {

                                    // This is rewritten on every line item, so after the loop it
                                    // holds the number of PARTIAL or COMPLETE items in the crate.
                                    crate!!.loadedUnits = processedLineItems
                                } else {
                                    crate!!.loadedUnits = crate.lineItemListArray.size
                                    crate!!.unloadedUnits = processedLineItems
                                }


                            }
                            when {
                                lineItemStatusList.contains("PARTIAL") -> {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                }
                                lineItemStatusList.contains("COMPLETE") && lineItemStatusList.contains("INCOMPLETE") -> {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                }
                                lineItemStatusList.contains("COMPLETE") || lineItemStatusList.contains("PARTIAL") -> {

                                    if (!lineItemStatusList.contains("INCOMPLETE") && !lineItemStatusList.contains("PARTIAL")) {
                                        crate.tempCrateStatus = "COMPLETE"
                                        crate!!.setIsScanned(true)
                                        crateCount++
                                    }
                                }
                                else -> {
                                    crate!!.setIsScanned(false)
                                    crate.tempCrateStatus = "INCOMPLETE"
                                }
                            }
                            crateStatusList.add(crate.tempCrateStatus)
                        } else {
                            // Without line-item access the crate's own unit counts decide its
                            // status. For example, 3 of 5 units loaded gives PARTIAL and "3 / 5".
                            val totalUnits = crate!!.noOfUnits.toInt()
                            totalLineItems = totalUnits

                            if ("MODE_LOAD".equals(currentMode, true)) {
                                if ("PACKED".equals(crate!!.statusCd, true)) cratesNeedsToBeProccessed++
                                val totalQuantity = crate!!.noOfUnits
                                val loadedQuantity = crate!!.loadedUnits
                                processedLineItems = loadedQuantity.toInt()
                                if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crate.setScanned(true)

                                    crateCount++
                                } else if (loadedQuantity == totalQuantity) {
                                    crate.tempCrateStatus = "COMPLETE"
                                    crate!!.setIsScanned(true)
                                    crate.setScanned(true)

                                    crateCount++
                                } else if (loadedQuantity == 0.0) {
                                    crate.tempCrateStatus = "INCOMPLETE"

                                    crate!!.setIsScanned(false)
                                    crate.setScanned(false)
                                }
                            } else if ("MODE_UNLOAD".equals(currentMode, true)) {
                                if ("LOADED".equals(crate!!.statusCd, true)) cratesNeedsToBeProccessed++
                                val totalQuantity = crate!!.loadedUnits
                                val loadedQuantity = crate!!.unloadedUnits
                                processedLineItems = loadedQuantity.toInt()
                                if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                } else if (loadedQuantity == totalQuantity) {
                                    crate.tempCrateStatus = "COMPLETE"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                } else if (loadedQuantity == 0.0) {
                                    crate.tempCrateStatus = "INCOMPLETE"
                                    crate!!.setIsScanned(false)
                                }
                            }
                            crateStatusList.add(crate.tempCrateStatus)
                        }


                        crate!!.tempCrateCount = "$processedLineItems / $totalLineItems"
                        crate!!.totalCrates = totalLineItems
                        // This check does not use the LOADED/UNLOADED filter that limits
                        // _totalCrateCount in unload mode. A processed crate is counted here even
                        // when it was left out of the total.
                        if ("COMPLETE".equals(crate!!.tempCrateStatus, true) || "PARTIAL".equals(crate!!.tempCrateStatus, true)) {
                            _processedCrateCount.value = _processedCrateCount.value!!?.plus(1)
                        }

                    }
                    if (crateStatusList.size > 0) {
                        // Orders roll up from crate statuses with the same precedence as crates
                        // roll up from line items.
                        when {
                            crateStatusList.contains("PARTIAL") -> {
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                                shipmentLocation!!.isScanned = true
                            }

                            crateStatusList.contains("COMPLETE") && crateStatusList.contains("INCOMPLETE") -> {
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                                shipmentLocation!!.isScanned = true
                            }
                            crateStatusList.contains("COMPLETE") || crateStatusList.contains("PARTIAL") -> {

                                if (!crateStatusList.contains("INCOMPLETE") && !crateStatusList.contains("PARTIAL")) {
                                    shipmentLocation!!.isScanned = true
                                    shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                                }
                            }
                            else -> {
                                shipmentLocation!!.isScanned = false
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                            }
                        }
                        orderStatusList.add(shipmentLocation!!.loadedUnloadedStatus)

                    } else {
                        if (!shipmentLocation!!.isScanned()) {
                            shipmentLocation!!.isScanned = true
                            shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                        } else {
                            shipmentLocation!!.isScanned = false
                            shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                        }
                    }
                    // Partially handled orders count as processed, the same way partial crates do.
                    if ("ORDER_COMPLETE".equals(shipmentLocation!!.loadedUnloadedStatus, true) || "ORDER_PARTIAL".equals(shipmentLocation!!.loadedUnloadedStatus, true)) {
                        _processedOrderCount.value = _processedOrderCount.value!!?.plus(1)
                    }

                    // This shows crates processed out of crates counted, e.g. "2 / 3". In unload
                    // mode only LOADED or UNLOADED crates are counted.
                    shipmentLocation!!.tempCrateCount = "$crateCount / $totalCrates"
                    shipmentLocation!!.processedOrders = crateCount
                    shipmentLocation!!.totalOrders = totalCrates

                }
                // Orders with a manifest id add to the processed manifest count once they are
                // scanned.
                if (isManifest) {
                    if (shipmentLocation!!.manifestId != "") {
                        if (shipmentLocation!!.isScanned()) {
                            _processedManifestCount.value = _processedManifestCount.value!!?.plus(1)
                        }
                    }
                }
            }
        }

        try {
            // The no-argument Handler binds to the calling thread's Looper, so the result is
            // posted there 50 ms after this method returns. On a thread without a Looper the
            // constructor throws, and the catch publishes the result at once instead.
            Handler().postDelayed({
                _result.value = LoadUnloadResult("UPDATE_HEADER")
            }, 50)
        } catch (error: Exception) {
            _result.value = LoadUnloadResult("UPDATE_HEADER")
            FirebaseCrashlytics.getInstance().log(error.message!!)
            FirebaseCrashlytics.getInstance().recordException(error)
        }
        // startTime is reused here to hold the elapsed milliseconds.
        startTime = System.currentTimeMillis() - startTime
        LoggerUtility.e(TAG, " updateHeader TimeTaken Completed in " + startTime)
    }

}
