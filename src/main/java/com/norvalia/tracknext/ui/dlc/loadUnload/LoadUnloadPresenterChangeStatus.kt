/*
 * Saves the outcome of a load or unload session. It splits the presenter's shipmentLocationList
 * into scanned and unscanned entries and writes the loaded or unloaded flag and the
 * order-processed flag for each group through the status and location repositories. It then walks
 * every crate and line item of those locations, sets their status codes and quantities in memory,
 * and saves them through the crate and line item repositories. In a manifest session with no
 * single manifestId, it also finds every shipment on the scanned or unscanned manifests and
 * updates their crates and items in the repositories, scanned manifests first. It ends by
 * recording the delivery type, the current location's status and optional per-location times, and
 * then calls offlineLoadCall.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.utils.LoggerUtility

/**
 * Works on the presenter's state. currentMode picks load when it is MODE_LOAD (case-insensitive);
 * any other value takes the unload path in the status writes. typeOfDelivery is only stored near
 * the end. shipmentLocationList must be non-null, because the first statements dereference it with
 * !!. Nothing is returned, so the effects are the repository writes and the in-memory field
 * changes on the beans it walks.
 */
internal fun LoadUnloadPresenter.runChangeStatus(typeOfDelivery: Int) {
    // Splits the locations by isScanned into two arrays of shipmentDetailsId. For example, details
    // ids 11, 12 and 13 scanned as true, false, true give [11, 13] here and [12] on the next line.
    // Each location lands in exactly one of the two arrays.
    val shipmentLocationIds  =  shipmentLocationList!!.filter {shipmentLocationBean -> shipmentLocationBean.isScanned }.map { shipmentLocationBean -> shipmentLocationBean.shipmentDetailsId}.toLongArray()
    val shipmentLocationNotScannedIds  =  shipmentLocationList!!.filter {shipmentLocationBean -> !shipmentLocationBean.isScanned}.map { shipmentLocationBean -> shipmentLocationBean.shipmentDetailsId}.toLongArray()

    // Only locations with a non-empty manifestId take part in the manifest passes below. The
    // scanned/unscanned split is then repeated inside this subset.
    val shipmentLocationManifestIds = shipmentLocationList!!.filter { shipmentLocationBean -> shipmentLocationBean.manifestId.isNotEmpty() }
    val shipmentLocationNoManifestIds = shipmentLocationList!!.filter { shipmentLocationBean -> shipmentLocationBean.manifestId.isEmpty()}
    val shipmentLocationIdsForManifest = shipmentLocationManifestIds.map { shipmentLocationBean ->  shipmentLocationBean.shipmentDetailsId}.toLongArray()
    val shipmentLocationIdList = shipmentLocationManifestIds.map { shipmentLocationBean ->  shipmentLocationBean.shipmentLocationId}.toLongArray()
    val shipmentManifestIdList = shipmentLocationManifestIds.map { shipmentLocationBean ->  shipmentLocationBean.manifestId}.toTypedArray()
    val shipmentLocationManifestLoadedIds = shipmentLocationManifestIds.filter { shipmentLocationBean -> shipmentLocationBean.isScanned }
    val shipmentLocationManifestNotLoadedIds = shipmentLocationManifestIds.filter { shipmentLocationBean -> !shipmentLocationBean.isScanned}
    // Manifest ids are mapped per location and not deduplicated. Two scanned locations on manifest
    // M1 and one unscanned location on M1 give [M1, M1] here and [M1] on the next line, so one
    // manifest can feed both the loaded and the not-loaded passes.
    val loadedManifestIdList = shipmentLocationManifestLoadedIds.map { shipmentLocationBean ->  shipmentLocationBean.manifestId}.toTypedArray()
    val notLoadedManifestIds = shipmentLocationManifestNotLoadedIds.map { shipmentLocationBean ->  shipmentLocationBean.manifestId}.toTypedArray()

    // Logs at error level on every call, before any branch is taken.
    LoggerUtility.e(TAG, "call changeStatus")
    // Load mode sets scanned orders to loadedStatus 1 and order-processed status 1, and resets
    // unscanned ones to 0 and 0. Every mode other than MODE_LOAD goes to the else branch and is
    // treated as unload.
    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
        // Each bulk call is skipped when its id array is empty, so a session with nothing scanned
        // issues only the reset calls.
        if(shipmentLocationIds.isNotEmpty()){
            shipmentStatusRepository?.bulkUpdateStatus("loadedStatus", 1, shipmentLocationIds)
            shipmentLocationRepository?.bulkUpdateOrderProcessedStatus(shipmentLocationIds, 1)
        }
        if(shipmentLocationNotScannedIds.isNotEmpty()){
            shipmentStatusRepository?.bulkUpdateStatus("loadedStatus", 0, shipmentLocationNotScannedIds)
            shipmentLocationRepository?.bulkUpdateOrderProcessedStatus(shipmentLocationNotScannedIds, 0)
        }
        // The manifest-wide pass for scanned manifests runs only in a manifest session whose
        // manifestId is the empty string and when at least one scanned location carries a
        // manifest. This branch and the else-if below issue the same lookups and writes.
        if(isSelectAll && isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty()) {
            if (loadedManifestIdList.isNotEmpty()){
                // Resolves every shipmentDetailsId on these manifests, scoped by the current
                // shipmentLocation's clientNodeId and deliveryTypeCd, so orders outside
                // shipmentLocationList are covered too. shipmentLocation and the repository must
                // both be non-null here; a null from either makes !! throw.
                val shipmentDetailsIdList = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
                if(shipmentDetailsIdList.isNotEmpty()){
                    // Marks every order on the scanned manifests as order-processed 1, matching
                    // the per-location write above.
                    shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdList,1)
                }
            }
            if(loadedManifestIdList.isNotEmpty()){
                // Resolves the same manifests again, this time to shipmentLocationIds, which is
                // the key that updateBulkLoadedStatus takes.
                val shipmentLocationIdList = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)
                if(shipmentLocationIdList!!.isNotEmpty()) {
                    shipmentStatusRepository?.updateBulkLoadedStatus(1, shipmentLocationIdList)
                }
            }
        }else if((isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty())){
            // Reached when isSelectAll is false. The same manifest-wide writes are made for
            // loadedManifestIdList.
            if(loadedManifestIdList.isNotEmpty()){
                val shipmentDetailsIdListLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
                if(shipmentDetailsIdListLoaded.isNotEmpty()){
                    shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListLoaded,1)
                }
            }
            if(loadedManifestIdList.isNotEmpty()){
                val shipmentLocationIdListLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)
                if(shipmentLocationIdListLoaded!!.isNotEmpty()) {
                    shipmentStatusRepository?.updateBulkLoadedStatus(1, shipmentLocationIdListLoaded)
                }
            }
        }

        // The pass for unscanned manifests runs after the scanned one and sets their orders back
        // to order-processed 0 and loaded flag 0. A manifest id that appears in both lists is
        // written by both passes, and these 0 values are written last.
        if(isSelectAll && isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty()){
            val shipmentDetailsIdListNotLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentDetailsIdListNotLoaded.isNotEmpty()){
                shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListNotLoaded,0)
            }
            val shipmentLocationIdListNotLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)
            if(shipmentLocationIdListNotLoaded!!.isNotEmpty()) {
                shipmentStatusRepository?.updateBulkLoadedStatus(0, shipmentLocationIdListNotLoaded)
            }
        }else if((isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty())){
            val shipmentDetailsIdListNotLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentDetailsIdListNotLoaded.isNotEmpty()){
                shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListNotLoaded,0)
            }
            val shipmentLocationIdListNotLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)
            if(shipmentLocationIdListNotLoaded!!.isNotEmpty()) {
                shipmentStatusRepository?.updateBulkLoadedStatus(0, shipmentLocationIdListNotLoaded)
            }
        }
    } else {
        // Unload mode uses a shifted order-processed scale: scanned orders move to 2 and unscanned
        // ones are set to 1. unloadedStatus is set to 1 or 0 in the same way as loadedStatus.
        if(shipmentLocationIds.isNotEmpty()){
            shipmentStatusRepository?.bulkUpdateStatus("unloadedStatus", 1, shipmentLocationIds)
            shipmentLocationRepository?.bulkUpdateOrderProcessedStatus(shipmentLocationIds, 2)
        }
        if(shipmentLocationNotScannedIds.isNotEmpty()){
            shipmentStatusRepository?.bulkUpdateStatus("unloadedStatus", 0, shipmentLocationNotScannedIds)
            shipmentLocationRepository?.bulkUpdateOrderProcessedStatus(shipmentLocationNotScannedIds, 1)
        }

        // Unload manifest pass for scanned manifests. Their orders become order-processed 2, and
        // their status records get updateBulkUnloadedLoadedStatus with 1.
        if(isSelectAll && isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty()){
            val shipmentDetailsIdListLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
            if(shipmentDetailsIdListLoaded.isNotEmpty()){
                shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListLoaded,2)
            }
            val shipmentLocationIdListLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)
            if(shipmentLocationIdListLoaded!!.isNotEmpty()) {
                shipmentStatusRepository?.updateBulkUnloadedLoadedStatus(1, shipmentLocationIdListLoaded)
            }
        }else if((isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty())){
            if(loadedManifestIdList.isNotEmpty()){
                val shipmentDetailsIdListLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
                if(shipmentDetailsIdListLoaded.isNotEmpty()){
                    shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListLoaded,2)
                }
            }
            if(loadedManifestIdList.isNotEmpty()){
                val shipmentLocationIdListLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)
                if(shipmentLocationIdListLoaded!!.isNotEmpty()) {
                    shipmentStatusRepository?.updateBulkUnloadedLoadedStatus(1, shipmentLocationIdListLoaded)
                }
            }
        }

        // In unload mode, unscanned manifests go back to order-processed 1 with flag 0. These
        // writes follow the scanned pass, so a manifest in both lists ends with these values.
        if(isSelectAll && isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty()){
            val shipmentDetailsIdListNotLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentDetailsIdListNotLoaded.isNotEmpty()){
                shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListNotLoaded,1)
            }
            val shipmentLocationIdListNotLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentLocationIdListNotLoaded.isNotEmpty()) {
                shipmentStatusRepository?.updateBulkUnloadedLoadedStatus(0, shipmentLocationIdListNotLoaded)
            }
        }else if((isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty())){
            val shipmentDetailsIdListNotLoaded = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentDetailsIdListNotLoaded.isNotEmpty()){
                shipmentLocationRepository?.updateBulkOrderProcessedStatus(shipmentDetailsIdListNotLoaded,1)
            }
            val shipmentLocationIdListNotLoaded = shipmentLocationRepository?.getShipmentLocationIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            if(shipmentLocationIdListNotLoaded.isNotEmpty()) {
                shipmentStatusRepository?.updateBulkUnloadedLoadedStatus(0, shipmentLocationIdListNotLoaded)
            }
        }
    }

    // Collects every crate and line item of all locations in shipmentLocationList, scanned or not,
    // so their statuses can be saved in bulk after the loop.
    var crateList = ArrayList<ShipmentCrateMobileDTOsBean>()
    var lineItemList = ArrayList<ShipmentLineItemMobileDTOsBean>()
    for (shipmentLocationBean in shipmentLocationList!!) {

        //set crates status
        var listCrate  =  shipmentLocationBean.shipmentCrateMobileDTOsBeans
        var shipmentLocationId  =  shipmentLocationBean.shipmentLocationId
        // A location with a null or empty crate list contributes nothing to either list.
        if (!listCrate.isNullOrEmpty()){
            crateList.addAll(listCrate)

            for(j in 0..listCrate.size-1){
                var listItem  =  listCrate[j].lineItemListArray
                // For a crate with no items, the range 0..-1 is empty and the body does not run.
                for (k in 0..listItem.size-1) {
                    //set items status
                    if (listItem[k].isScanned) {
                        // A scanned item in load mode gets loadedQuantity as its actual quantity,
                        // loaded flag 1 and code LOADED. In unload mode it gets unloadedQuantity,
                        // unloaded flag 1 and code UNLOADED. A mode that matches neither string
                        // leaves the item unchanged here.
                        if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                            listItem[k].actualItemQuantity = listItem[k].loadedQuantity
                            listItem[k].loadedQuantityStatus = 1
                            listItem[k].statusCd = "LOADED"
                        } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {

                            listItem[k].actualItemQuantity = listItem[k].unloadedQuantity
                            listItem[k].unloadedQuantityStatus = 1
                            listItem[k].statusCd = "UNLOADED"
                        }
                    } else  {
                        // An unscanned item still copies its counted quantity into
                        // actualItemQuantity, but it gets flag 0 and the earlier stage's code:
                        // PACKED when loading, LOADED when unloading.
                        if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                            listItem[k].actualItemQuantity = listItem[k].loadedQuantity
                            listItem[k].loadedQuantityStatus = 0
                            listItem[k].statusCd = "PACKED"

                        } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                            listItem[k].actualItemQuantity = listItem[k].unloadedQuantity
                            listItem[k].unloadedQuantityStatus = 0
                            listItem[k].statusCd = "LOADED"
                            // Most item changes wait for the bulk updateAll below, but an
                            // unscanned item in unload mode has its unloadedQuantity written right
                            // away against its crate's shipmentMappingId.
                            // shipmentLineItemRepository must be non-null here.
                            shipmentLineItemRepository!!.updateActualQuantityItem(listItem[k].shipmentLineItemId, listCrate[j].shipmentMappingId, listItem[k].unloadedQuantity, currentMode, true)
                        }
                    }
                }
                // Adds the crate's items after their fields were set, so the list holds the
                // updated beans.
                if (!listItem.isNullOrEmpty()) lineItemList.addAll(listItem)
            }
        }

    }

    // Crates are split by their own isScanned flag, not by the flag of their location.
    if (!crateList.isNullOrEmpty()) {
        var crateListLoaded  =  crateList.filter {shipmentLocationBean -> shipmentLocationBean.isScanned }
        var crateListNotLoaded  =  crateList.filter {shipmentLocationBean -> !shipmentLocationBean.isScanned }

        // Unlike the item loop, every mode other than MODE_LOAD gets the unload codes here:
        // scanned crates become UNLOADED and unscanned crates become LOADED.
        for (item in crateListLoaded) {
            item.statusCd = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) "LOADED" else "UNLOADED"
        }

        for (item in crateListNotLoaded) {
            item.statusCd = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) "PACKED" else "LOADED"
        }

        if(crateListLoaded.isNotEmpty()){
            // Both groups go through bulkUpdateLoadedStatus. The statusCd set just above is what
            // tells them apart.
            shipmentCrateRepository?.bulkUpdateLoadedStatus(crateListLoaded)
        }

        if(crateListNotLoaded.isNotEmpty()){
            shipmentCrateRepository?.bulkUpdateLoadedStatus(crateListNotLoaded)
        }

        // Line items are saved only inside the crate check. Because lineItemList is filled only
        // from crates, it is empty whenever crateList is.
        if (!lineItemList.isNullOrEmpty()) {
            // Items are split by isScanned again and their statusCd is set with the same mapping
            // as the crates. For a mode other than MODE_LOAD and MODE_UNLOAD, this gives them the
            // unload codes.
            var lineItemListLoaded  =  lineItemList.filter {shipmentLocationBean -> shipmentLocationBean.isScanned }
            var lineItemListNotLoaded  =  lineItemList.filter {shipmentLocationBean -> !shipmentLocationBean.isScanned  }

            for (item in lineItemListLoaded) {
                item.statusCd = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) "LOADED" else "UNLOADED"
            }

            for (item in lineItemListNotLoaded) {
                item.statusCd = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) "PACKED" else "LOADED"
            }

            if(lineItemListLoaded.isNotEmpty()){
                // updateAll saves the whole beans, including the actualItemQuantity and quantity
                // flags set in the item loop.
                shipmentLineItemRepository?.updateAll(lineItemListLoaded)
            }

            if(lineItemListNotLoaded.isNotEmpty()){
                shipmentLineItemRepository?.updateAll(lineItemListNotLoaded)
            }

        }

    }

    // Second manifest pass for scanned manifests. It fetches every location on those manifests
    // with its crates, filtered by status, and promotes the qualifying crates and items. Its
    // condition is the same as the earlier loaded pass, so it runs exactly when that pass ran.
    if (isSelectAll && isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty()) {
        val shipmentDetailsIdList = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId,
                                        shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
        var shipmentLocationListAll: List<ShipmentLocationDTOsBean>? = null
        shipmentLocationListAll = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
            // The status filter is passed as a parenthesised string. Loading fetches crates that
            // are PACKED, LOADED or UNLOADED; unloading fetches only LOADED or UNLOADED crates.
            shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)
        } else {
            shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('LOADED','UNLOADED')", isOrderClubbed, false,shipmentType)
        }
        for (shipmentLocationBean in shipmentLocationListAll) {
            //set crates status
            val listCrate = shipmentLocationBean.shipmentCrateMobileDTOsBeans
            if (!listCrate.isNullOrEmpty()) {
                for (j in 0..listCrate.size - 1) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                        // PACKED is compared ignoring case, while LOADED must match exactly. An
                        // UNLOADED crate fetched in load mode is left unchanged.
                        if ("PACKED".equals(listCrate[j].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].statusCd) {
                            // The crate's quantity is read by shipmentMappingId and written back
                            // with the new status; a null quantity makes !! throw. The crate's
                            // order (shipmentId) is then set to ORDER_LOADED.
                            val crateQuantity = shipmentCrateRepository?.getCrateQuantity(listCrate[j].shipmentMappingId)
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "LOADED", true, crateQuantity!!, "Load")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_LOADED)
                        }
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                        // Mirror of the load case: a crate that is LOADED (any case) or exactly
                        // UNLOADED becomes UNLOADED with its stored quantity, and its order
                        // becomes ORDER_UNLOADED.
                        if ("LOADED".equals(listCrate[j].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].statusCd) {
                            val crateQuantity = shipmentCrateRepository?.getCrateQuantity(listCrate[j].shipmentMappingId)
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "UNLOADED", true, crateQuantity!!, "Unload")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_UNLOADED)
                        }
                    }

                    //set items status
                    for (k in 0 until (listCrate[j].lineItemListArray.size)) {
                        // The access check runs once per item. With ADD_CRATES_ITEMS granted, only
                        // items in a matching status are touched. Without it, every item of the
                        // crate gets its stored quantity and the new status, whatever its current
                        // code.
                        if (menuAccessRepository!!.isAccessGiven("ADD_CRATES_ITEMS")) {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                if ("PACKED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    // The quantity comes from getLineItemQuantity for this item
                                    // within this crate. It is written as the actual quantity, and
                                    // then the status is set in a separate call.
                                    val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, "LOADED", true)
                                }
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                if ("LOADED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, "UNLOADED", true)
                                }
                            }
                        } else {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "LOADED", true)
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "UNLOADED", true)
                            }
                        }
                    }
                }
            }
        }
    }else if((isManifest && manifestId == "" && loadedManifestIdList.isNotEmpty())) {
        // Starts from an empty list so the loop below does nothing if no crates are fetched. In
        // this branch the fetched list is asserted non-null with !!.
        var shipmentLocationListAll: List<ShipmentLocationDTOsBean> = ArrayList<ShipmentLocationDTOsBean>()
        if(loadedManifestIdList.isNotEmpty()) {
            var shipmentDetailsIdList = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId,
                shipmentLocation!!.deliveryTypeCd, loadedManifestIdList)!!
            shipmentLocationListAll = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)!!
            } else {
                shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)!!
            }
        }
        for (shipmentLocationBean in shipmentLocationListAll) {
            //set crates status
            val listCrate = shipmentLocationBean.shipmentCrateMobileDTOsBeans
            if (!listCrate.isNullOrEmpty()) {
                for (j in 0..listCrate.size - 1) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                        if ("PACKED".equals(listCrate[j].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].statusCd) {
                            val crateQuantity = shipmentCrateRepository?.getCrateQuantity(listCrate[j].shipmentMappingId)
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "LOADED", true, crateQuantity!!, "Load")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_LOADED)
                        }
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                        if ("LOADED".equals(listCrate[j].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].statusCd) {
                            val crateQuantity = shipmentCrateRepository?.getCrateQuantity(listCrate[j].shipmentMappingId)
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "UNLOADED", true, crateQuantity!!, "Unload")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_UNLOADED)
                        }
                    }

                    //set items status
                    for (k in 0 until (listCrate[j].lineItemListArray.size)) {
                        if (menuAccessRepository!!.isAccessGiven("ADD_CRATES_ITEMS")) {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                if ("PACKED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "LOADED", true)
                                }
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                if ("LOADED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "UNLOADED", true)
                                }
                            }
                        } else {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, "LOADED", true)
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                val quantity = shipmentLineItemRepository!!.getLineItemQuantity(listCrate[j].lineItemListArray[k].shipmentLineItemId, listCrate[j].shipmentMappingId)
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, quantity, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, "UNLOADED", true)
                            }
                        }
                    }
                }
            }
        }
    }

    // Manifest pass for unscanned manifests, run after the promotion pass: matching crates and
    // items are moved back one stage with quantity zero. A manifest id in both lists is first
    // promoted above and then moved back here.
    if (isSelectAll && isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty()) {
        val shipmentDetailsIdList = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
        var shipmentLocationListAll: List<ShipmentLocationDTOsBean>? = null
        shipmentLocationListAll = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
            shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)
        } else {
            shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)
        }
        for (shipmentLocationBean in shipmentLocationListAll) {
            //set crates status
            val listCrate = shipmentLocationBean.shipmentCrateMobileDTOsBeans
            if (!listCrate.isNullOrEmpty()) {
                for (j in 0..listCrate.size - 1) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                        if ("PACKED".equals(listCrate[j].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].statusCd) {
                            // Load mode resets PACKED or LOADED crates to PACKED with quantity 0.0
                            // and sets their order to ORDER_PACKED.
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "PACKED", true, 0.0, "Load")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_PACKED)
                        }
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                        if ("LOADED".equals(listCrate[j].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].statusCd) {
                            // Unload mode returns LOADED or UNLOADED crates to LOADED with
                            // quantity 0.0 and sets their order to ORDER_LOADED.
                            shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "LOADED", true, 0.0, "Unload")
                            shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_LOADED)
                        }
                    }

                    //set items status
                    for (k in 0 until (listCrate[j].lineItemListArray.size)) {
                        // Same access rule as the promotion pass: with ADD_CRATES_ITEMS only items
                        // in a matching status are reset, and without it all items are. The actual
                        // quantity written is 0.
                        if (menuAccessRepository!!.isAccessGiven("ADD_CRATES_ITEMS")) {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                if ("PACKED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, 0, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "PACKED", true)
                                }
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                if ("LOADED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, 0, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "LOADED", true)
                                }
                            }
                        } else {
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, 0, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, "PACKED", true)
                            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, 0, currentMode, true)
                                shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                    listCrate[j].shipmentMappingId, "LOADED", true)
                            }
                        }
                    }
                }
            }
        }
    }else if((isManifest && manifestId == "" && notLoadedManifestIds.isNotEmpty())) {
            // Used when isSelectAll is false. It runs the same fetch and rollback steps as the
            // block above.
            val shipmentDetailsIdList = shipmentLocationRepository?.getShipmentDetailsIdListByManifestIdList(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, notLoadedManifestIds)!!
            var shipmentLocationListAll: List<ShipmentLocationDTOsBean>? = null
            shipmentLocationListAll = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)
            } else {
                shipmentLocationRepository!!.getAllCratesByStatusShipmentIDList(shipmentDetailsIdList, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType)
            }
            for (shipmentLocationBean in shipmentLocationListAll) {
                //set crates status
                val listCrate = shipmentLocationBean.shipmentCrateMobileDTOsBeans
                if (!listCrate.isNullOrEmpty()) {
                    for (j in 0..listCrate.size - 1) {
                        if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                            if ("PACKED".equals(listCrate[j].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].statusCd) {
                                shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "PACKED", true, 0.0, "Load")
                                shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_PACKED)
                            }
                        } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                            if ("LOADED".equals(listCrate[j].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].statusCd) {
                                shipmentCrateRepository?.updateCrateStatusInTableCrates(listCrate[j].shipmentMappingId, "LOADED", true, 0.0, "Unload")
                                shipmentLocationRepository?.updateOrderProcessedStatus(listCrate[j].shipmentId, ShipmentLocationDTOsBean.ORDER_LOADED)
                            }
                        }

                        //set items status
                        for (k in 0 until (listCrate[j].lineItemListArray.size)) {
                            if (menuAccessRepository!!.isAccessGiven("ADD_CRATES_ITEMS")) {
                                if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                    if ("PACKED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "LOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                        shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, 0, currentMode, true)
                                        shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, "PACKED", true)
                                    }
                                } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                    if ("LOADED".equals(listCrate[j].lineItemListArray[k].statusCd, ignoreCase = true) || "UNLOADED" == listCrate[j].lineItemListArray[k].statusCd) {
                                        shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, 0, currentMode, true)
                                        shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                            listCrate[j].shipmentMappingId, "LOADED", true)
                                    }
                                }
                            } else {
                                if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, 0, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "PACKED", true)
                                } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                                    shipmentLineItemRepository!!.updateActualQuantityItem(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, 0, currentMode, true)
                                    shipmentLineItemRepository!!.updateItemStatus(listCrate[j].lineItemListArray[k].shipmentLineItemId,
                                        listCrate[j].shipmentMappingId, "LOADED", true)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The per-location bookkeeping needs the current shipmentLocation. When it is null, only
        // offlineLoadCall below runs.
        if (shipmentLocation != null) {
            // typeOfDelivery is stored on the current location's status record in both modes.
            shipmentStatusRepository?.updateStatus("typeOFDelivery", typeOfDelivery, shipmentLocation!!.shipmentLocationId)
            // Trip-level loading skips the single-location status write and the timing below. With
            // clubbed orders, the single-location loaded or unloaded flag is not written here.
            if (!isTripLevelLoading) {
                if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                    if (!isOrderClubbed) {
                        // Load sets loadedStatus 1 and order-processed 1; the unload branch sets
                        // unloadedStatus 1 and order-processed 2, the same scale as the bulk
                        // writes above.
                        shipmentStatusRepository?.updateStatus("loadedStatus", 1, shipmentLocation!!.shipmentLocationId)
                        shipmentLocationRepository?.updateOrderProcessedStatus(shipmentLocation!!.shipmentDetailsId, 1)
                    }
                } else {
                    if (!isOrderClubbed) {
                        shipmentStatusRepository?.updateStatus("unloadedStatus", 1, shipmentLocation!!.shipmentLocationId)
                        shipmentLocationRepository?.updateOrderProcessedStatus(shipmentLocation!!.shipmentDetailsId, 2)
                    }
                }
                if(!isTripLevelLoading) {
                    val currentTime: Long = System.currentTimeMillis()
                    var timeStart: Long = 0
                    var timeEnd: Long = 0
                    // With time capture enabled, the time since the first location's recorded
                    // start is split evenly across all ids in shipmentLocationIdArray.
                    if (captureLoadUnloadTimeAccess) {
                        if (shipmentLocationIdArray!!.size > 0) {
                            // The start time is read from the first id's status record. That
                            // record and its loadUnloadTimeStart must be non-null, or !! throws.
                            // An empty array skips this step and leaves both values at 0, and the
                            // loop below then has nothing to do.
                            val shipmentStatus = shipmentStatusRepository?.getShipmentStatusByLocationId(shipmentLocationIdArray!![0])
                            timeStart = shipmentStatus!!.loadUnloadTimeStart!!
                            val diffTime: Long = currentTime - timeStart
                            // Uses integer division. A start of 1000, a current time of 1601 and 3
                            // ids give a difference of 601 and a slice of 200.
                            timeEnd = diffTime / shipmentLocationIdArray!!.size
                        }
                    }
                    for (id in shipmentLocationIdArray!!) {
                        if (captureLoadUnloadTimeAccess) {
                            // Each id gets a consecutive slice. With the numbers above, the ids
                            // get 1000 to 1200, 1200 to 1400 and 1400 to 1600, so the division's 1
                            // ms remainder is dropped from the last end.
                            shipmentStatusRepository?.updateTimeByType(id, timeStart, "loadUnloadTimeStart")
                            timeStart += timeEnd
                            shipmentStatusRepository?.updateTimeByType(id, timeStart, "loadUnloadTimeEnd")
                        }
                    }
                }
            }
        }

        // Runs last, after every local write, with the presenter's shipmentDetailsId. It also runs
        // when shipmentLocation is null.
        offlineLoadCall(shipmentDetailsId)


}
