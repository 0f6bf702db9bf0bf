package com.norvalia.tracknext.ui.dlc.loadUnload

import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import kotlinx.coroutines.supervisorScope

class LoadUnloadPresenter(internal val shipmentLocationRepository: ShipmentLocationRepository) : ViewModel() {

    private val isManifest = false
    internal var manifestId: String? = null
    internal var currentMode: String? = null
    private var isMultiAWBIdScanned: Boolean = false
    internal var fromLoadUnloadList: Boolean = false
    private var isSelectAll: Boolean = false

    private var mSelectAllOrdersClicked = false
    private var allOrderSelected: Boolean = false
    private var orderShipmentLocation: ShipmentLocationDTOsBean? = null

    /**
     * Toggles one line item's scan state and quantities for the current load or unload mode. A
     * null item is ignored.
     */
    fun changeLineItemStatus(currentLineItem: ShipmentLineItemMobileDTOsBean?, checkLineItem: Boolean, isCrateScanned: Boolean, isParent: Boolean) {
        if (currentLineItem == null) {
            return
        }
        // Selection made by the user, ignored while "select all" is active
        val isChecked: Boolean
        // isChecked is always false while "select all" is active, whatever the caller passed.
        if (checkLineItem && !isSelectAll) {
            isChecked = true
        } else {
            isChecked = false
        }
        // For a parent, the crate's scan state replaces the item's own before the check or uncheck
        // decision.
        if (isParent) {
            currentLineItem.isScanned = isCrateScanned
        }
        //Uncheck line items
        if (currentLineItem.isScanned && !checkLineItem && !mSelectAllOrdersClicked || currentLineItem.isScanned && isSelectAll && mSelectAllOrdersClicked) {
            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                // Reads as !isChecked || PACKED || (LOADED && !fromLoadUnloadList), so a LOADED
                // item is reset only when the screen was not opened from the load/unload list.
                if (!isChecked || "PACKED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = false
                    currentLineItem.loadedQuantity = 0
                    currentLineItem.actualItemQuantity = 0
                    currentLineItem.tempLineItemStatus = "INCOMPLETE"
                }

            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                if (!isChecked || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "UNLOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = false
                    currentLineItem.unloadedQuantity = 0
                    currentLineItem.actualItemQuantity = 0
                    currentLineItem.tempLineItemStatus = "INCOMPLETE"
                }
            }
        //Check line items
        } else if (!currentLineItem.isScanned || checkLineItem) {
            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                // Reads as (isChecked && PACKED) || (LOADED && !fromLoadUnloadList), so a LOADED
                // item is marked complete even when isChecked is false.
                if (isChecked && "PACKED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = true
                    currentLineItem.loadedQuantity = currentLineItem.itemQuantity
                    currentLineItem.actualItemQuantity = currentLineItem.itemQuantity
                    currentLineItem.tempLineItemStatus = "COMPLETE"
                }

            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                if (isChecked && "LOADED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "UNLOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = true
                    // Unloading copies loadedQuantity, not itemQuantity: with itemQuantity 10 and
                    // loadedQuantity 8, unloaded and actual quantities both become 8.
                    currentLineItem.unloadedQuantity = currentLineItem.loadedQuantity
                    currentLineItem.actualItemQuantity = currentLineItem.loadedQuantity
                    currentLineItem.tempLineItemStatus = "COMPLETE"
                }
            }
        }

    }


    /**
     * Sets the order and all of its crates to the given scan state. A null location is ignored.
     */
    fun changeOrderStatus(shipmentLocation: ShipmentLocationDTOsBean?, isScanned: Boolean) {
        if (shipmentLocation == null) {
            return
        }
        val orderCrateStatuses = ArrayList<String>()

        val crateMobileDTOsBeans = if (shipmentLocation.shipmentCrateMobileDTOsBeans != null) shipmentLocation.shipmentCrateMobileDTOsBeans else ArrayList<ShipmentCrateMobileDTOsBean>()

        //Uncheck all crates
        if (!isScanned && (isMultiAWBIdScanned || shipmentLocation.isScanned)) {
            if (crateMobileDTOsBeans != null) {
                shipmentLocation.isScanned = false
                shipmentLocation.processedOrders = 0
                // The count is fixed at one unit whatever the number of crates.
                shipmentLocation.tempCrateCount = "0 / 1"
                for (shipmentCrateMobileDTOsBean in crateMobileDTOsBeans) {
                    changeCrateStatus(shipmentCrateMobileDTOsBean, isScanned)
                    orderCrateStatuses.add(shipmentCrateMobileDTOsBean.tempCrateStatus)
                }

            }
        } else if (isScanned) {
            shipmentLocation.isScanned = true
            shipmentLocation.processedOrders = 1
            shipmentLocation.tempCrateCount = "1 / 1"
            // Cannot be null: line 89 swaps in an empty list.
            for (shipmentCrateMobileDTOsBean in crateMobileDTOsBeans!!) {
                changeCrateStatus(shipmentCrateMobileDTOsBean, isScanned)
                orderCrateStatuses.add(shipmentCrateMobileDTOsBean.tempCrateStatus)
            }
        }
    }


    suspend fun changeStatus(typeOfDelivery: Int) {
        // Under supervisorScope, a failing child coroutine does not cancel its siblings, and this
        // call returns only after all of them finish.
        supervisorScope(changeStatusBlock(this, typeOfDelivery))
    }

    /**
     * Toggles orderShipmentLocation and its crates, then recomputes the order status and counts.
     * When it is null, only the list flag is updated.
     */
    fun checkUncheckOrder() {
        if (orderShipmentLocation != null) {
            val orderStatuses = ArrayList<String>()
            var cratesCount = 0
            val shipmentCrateMobileDTOsBeans = orderShipmentLocation!!.shipmentCrateMobileDTOsBeans
            if (shipmentCrateMobileDTOsBeans != null) {
                cratesCount = shipmentCrateMobileDTOsBeans.size
            }
            // Statuses are read from statusCd before the loops below call changeCrateStatus, so
            // the summary after the toggle uses these earlier values.
            if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                for (bean in shipmentCrateMobileDTOsBeans) {
                    val status = bean.statusCd
                    orderStatuses.add(status)
                }
            }

            //Unchecking an order
            if (orderShipmentLocation!!.isScanned && !mSelectAllOrdersClicked || orderShipmentLocation!!.isScanned && mSelectAllOrdersClicked && isSelectAll) {
                if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                    for (shipmentCrateDTOsBean in shipmentCrateMobileDTOsBeans) {
                        // Every crate is given the same list instance, not a copy.
                        shipmentCrateDTOsBean.cratesStatuses = orderStatuses
                        changeCrateStatus(shipmentCrateDTOsBean, false)
                    }
                    orderShipmentLocation!!.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                }

                // A crateless order toggles only when isOrderProcessed matches the mode. Otherwise
                // isScanned keeps its value.
                if (cratesCount == 0) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = false
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_LOADED) {
                        orderShipmentLocation!!.isScanned = false
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = false
                    }
                } else {
                    orderShipmentLocation!!.isScanned = false
                }
            } else {
                if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                    for (shipmentCrateDTOsBean in shipmentCrateMobileDTOsBeans) {
                        shipmentCrateDTOsBean.cratesStatuses = orderStatuses
                        changeCrateStatus(shipmentCrateDTOsBean, true)
                    }
                }
                orderShipmentLocation!!.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                if (cratesCount == 0) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = true
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && (orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_LOADED || orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED)) {
                        orderShipmentLocation!!.isScanned = true
                    }
                } else {
                    orderShipmentLocation!!.isScanned = true
                }
            }

            if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                val processedOrders: Int
                // Reads as PARTIAL || (COMPLETE && INCOMPLETE && !PARTIAL). Crate statuses
                // [COMPLETE, INCOMPLETE] give ORDER_PARTIAL and "1 / 2".
                if (orderStatuses.contains("PARTIAL") || (orderStatuses.contains("COMPLETE") && orderStatuses.contains("INCOMPLETE")) && !orderStatuses.contains("PARTIAL")) {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                    processedOrders = 1
                } else if ((orderStatuses.contains("COMPLETE") || orderStatuses.contains("PARTIAL")) && !orderStatuses.contains("INCOMPLETE") && !orderStatuses.contains("PARTIAL")) {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    processedOrders = 1
                } else {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    processedOrders = 0
                }

                orderShipmentLocation!!.processedOrders = processedOrders
                orderShipmentLocation!!.totalOrders = cratesCount
                orderShipmentLocation!!.tempCrateCount = processedOrders.toString() + " / " + cratesCount
            } else {
                // With no crates the order counts as a single unit: "1 / 1" or "0 / 1".
                if (orderShipmentLocation!!.isScanned) {
                    orderShipmentLocation!!.processedOrders = 1
                    orderShipmentLocation!!.totalOrders = 1
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "1 / 1"
                } else {
                    orderShipmentLocation!!.processedOrders = 0
                    orderShipmentLocation!!.totalOrders = 1
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "0 / 1"
                }
            }

            // Runs after the crate counts are set, so manifest totals replace them when it
            // applies.
            if (isManifest && orderShipmentLocation!!.manifestId.isNotEmpty().and(true)) {
                val manifestCount = shipmentLocationRepository.getManifestCount(orderShipmentLocation!!.clientNodeId,
                        orderShipmentLocation!!.deliveryTypeCd, orderShipmentLocation!!.manifestId)
                if (orderShipmentLocation!!.isScanned) {
                    orderShipmentLocation!!.processedOrders = manifestCount
                    orderShipmentLocation!!.totalOrders = manifestCount
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    orderShipmentLocation!!.tempCrateCount = manifestCount.toString() + " / " + manifestCount
                } else {
                    orderShipmentLocation!!.processedOrders = 0
                    orderShipmentLocation!!.totalOrders = manifestCount
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "0 / $manifestCount"
                }
            }
        }

        // The list flag lasts for one toggle unless all orders are selected.
        if (fromLoadUnloadList && !allOrderSelected) {
            fromLoadUnloadList = false
        }
    }
}
