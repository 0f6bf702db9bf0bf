/*
 * Reconciles the current-order data from the server with the local database for shipment
 * locations, crates and line items, then reloads the presenter's location list and publishes the
 * result. saveOrderToDB moves the work onto Dispatchers.IO and passes it to saveOrderToDBBlock,
 * which runs three diffs of the same shape, comparing server IDs with the IDs already stored
 * locally. For locations, local IDs missing from the server are deleted, new IDs are inserted, and
 * matched in-transit rows are updated. For crates and line items, only inserts and status-changing
 * updates are written. New ShipmentStatus rows are collected in the presenter-wide
 * shipmentStatusDTOListOuter and saved in one batch, together with form-status rows taken from the
 * form builder. Diff sizes and repository results are appended to APICallLogs.txt.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import android.text.TextUtils
import com.google.gson.Gson
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentCustomFieldMapping
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus
import com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until saveOrderToDBBlock returns. Running it on Dispatchers.IO keeps the many
 * synchronous repository reads and writes off the caller's thread.
 */
private suspend fun CurrentOrderPresenter.saveOrderToDB(shipmentLocationList: List<ShipmentLocationDTOsBean>?, currentCrates: List<ShipmentCrateMobileDTOsBean>?, currentLineItems: List<ShipmentLineItemMobileDTOsBean>?) {
    withContext(Dispatchers.IO){
        saveOrderToDBBlock(this@saveOrderToDB,shipmentLocationList,currentCrates,currentLineItems)
    }
}

/**
 * Runs the whole reconciliation synchronously on the calling thread. Any exception inside the main
 * try is only logged, so the reload of shipmentLocationsList, setResult and the reasons check
 * after the catch still run even when only some of the writes finished. The argument lists are
 * only read. The shipment location beans themselves are changed in place before they are written.
 */
fun saveOrderToDBBlock(presenter: CurrentOrderPresenter, shipmentLocationList: List<ShipmentLocationDTOsBean>?, currentCrates: List<ShipmentCrateMobileDTOsBean>?, currentLineItems: List<ShipmentLineItemMobileDTOsBean>?) {
        // Set before any work starts, because MakeRequestCallback drops incoming pages while this
        // flag is true. This function sets it but does not clear it.
        presenter.isCurrentOrderTaskRunning = true

        var t_start: Long
        var t_end: Long
        //time analysis
        t_start = System.currentTimeMillis()
        //time analysis
        t_end = System.currentTimeMillis()
        val TAG: String = CurrentOrderPresenter.TAG
        val statusList = ArrayList<ShipmentStatus>()
        // Collects one entry per applicable custom form for each location that gets a new status
        // row. All entries are saved in one call after the status batch.
        val formStatusList = ArrayList<FormStatusEntity>()
        val shipmentLocationIDList = ArrayList<Long>()

        LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert currentShipmentLocationDTOs size= " + (shipmentLocationList?.size ?: 0))
        // Read once before the loop. Each form's page name is then matched against the delivery
        // actions of every location that gets a status row.
        val formBuilderList = presenter.formBuilderRepository.formsForDLC
        var priority = 0
        // Starts as a single space and grows by " <id> ," for each prepared status row. For
        // example, ids 7 and 9 give "  7 , 9 ,". It is only used in the log line written before
        // the status batch.
        var locationIds = " "
        try {
            // When the server list is null or empty, no location is diffed, inserted, updated or
            // deleted. Control goes straight to saving whatever is already in
            // shipmentStatusDTOListOuter.
            if (shipmentLocationList != null) {
                if (shipmentLocationList!!.size > 0) {
                    val currentShipmentLocationIDList = ArrayList<Long>()
                    for (shipmentLocation in shipmentLocationList!!) {
                        currentShipmentLocationIDList.add(shipmentLocation.shipmentLocationId)
                    }
                    // The !! on this result throws if the repository returns null. That skips
                    // every remaining write in the try block, including crates and line items.
                    val locationLIst = presenter.shipmentLocationRepository.allShipmentLocation
                    val localShipmentLocationIDList = ArrayList<Long>()
                    for (shipmentLocation in locationLIst!!) localShipmentLocationIDList.add(shipmentLocation.getShipmentLocationId())
                    val intersection = ArrayList<Long>()
                    val uniqueValues = ArrayList<Long>()
                    // Splits local IDs by whether the server also sent them. Matches are kept for
                    // update, the rest are marked for deletion. Example: local {1,2,3} and server
                    // {2,3,4} give intersection {2,3} and uniqueValues {1}. Lookups use
                    // List.contains, so the cost grows with local size times server size.
                    for (locationId in localShipmentLocationIDList) {
                        if (currentShipmentLocationIDList.contains(locationId)) {
                            intersection.add(locationId)
                        } else {
                            uniqueValues.add(locationId)
                        }
                    }
                    val toSave = intersection
                    val todelete = uniqueValues
                    val intersectionToBeUpdated = ArrayList<ShipmentLocationDTOsBean>()
                    val uniqueValuesToBeInserted = ArrayList<ShipmentLocationDTOsBean>()

                    // Splits the server records using the same intersection. Continuing the
                    // example, the beans for 2 and 3 become updates and the bean for 4 becomes an
                    // insert. Duplicate server IDs all land in the same group.
                    for (shipmentLocation in shipmentLocationList!!) {
                        if (toSave.contains(shipmentLocation.shipmentLocationId)) {
                            intersectionToBeUpdated.add(shipmentLocation)
                        } else {
                            uniqueValuesToBeInserted.add(shipmentLocation)
                        }
                    }
                    val toupdate = intersectionToBeUpdated

                    val toInsert = uniqueValuesToBeInserted


                    val toUpdateStatus = ArrayList<ShipmentLocationDTOsBean>()
                    // Only matched locations whose status code is exactly INTRANSIT
                    // (case-sensitive here) take part in the status diff and in the later
                    // repository update. Matched locations in any other state are left untouched.
                    for (shipmentLocation in toupdate) {
                        if (shipmentLocation.locationStatusCd == "INTRANSIT") {
                            toUpdateStatus.add(shipmentLocation)
                        }
                    }

                    // Location IDs that already have a status row. Used to find in-transit updates
                    // that still lack one.
                    val existingShipmentStatusIds = presenter.shipmentStatusRepository.allShipmentStatusLocationId

                    val intersectionWithStatus = ArrayList<ShipmentLocationDTOsBean>()
                    val uniqueValuesWithoutStatus = ArrayList<ShipmentLocationDTOsBean>()

                    // An in-transit update gets a new status row only if no status row exists for
                    // its location ID yet.
                    for (shipmentLocation in toUpdateStatus) {
                        if (existingShipmentStatusIds.contains(shipmentLocation.shipmentLocationId)) {
                            intersectionWithStatus.add(shipmentLocation)
                        } else {
                            uniqueValuesWithoutStatus.add(shipmentLocation)
                        }
                    }

                    val existingShipmentStatus = intersectionWithStatus

                    val tobeNewInsertStatus = uniqueValuesWithoutStatus

                    //time analysis
                    t_end = System.currentTimeMillis()

                    var shipmentLocaDTOsBeans = ArrayList<ShipmentLocationDTOsBean>()

                    // Only one group gets new status rows in a run. New locations win whenever
                    // there are any; otherwise it is the in-transit updates without a status row.
                    // Example: 1 new location and 3 status-less in-transit updates give 1 status
                    // row. The other 3 wait for a run with no new locations.
                    if (toInsert.size > 0) {
                        shipmentLocaDTOsBeans = toInsert
                    } else if (tobeNewInsertStatus.size > 0) {
                        shipmentLocaDTOsBeans = tobeNewInsertStatus
                    }
                    println("TimeTaken status shipmentLocationLooplist      ${shipmentLocaDTOsBeans.size}")
                    // Diff counts are appended to APICallLogs.txt through NorvaLiaLocationService.
                    var statsLog: String = (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")  + " :  CurrentOrder_Data Size: localDB Id : "+localShipmentLocationIDList.size) + ", : newShipment : " + currentShipmentLocationIDList.size + ", : toInsert_id : " + toInsert.size + ", : toSave : " + toSave.size + ", : todelete :  " +todelete.size+ ", : toUpdate : " + toupdate.size
                    NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")

                    statsLog =  DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " :  tobeNewInsert Status : " + tobeNewInsertStatus.size +  ", : existing Ids : " + existingShipmentStatus.size + ", : shipmentLocationLooplist  : " + shipmentLocaDTOsBeans.size
                    NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")

                    // Builds one ShipmentStatus per selected location. The same loop also fills in
                    // some fields of the location bean and prepares its custom fields and form
                    // statuses.
                    for (statusLocation in shipmentLocaDTOsBeans) {
                        priority = statusLocation.shipmentLocationId.toInt()
                        shipmentLocationIDList.add(statusLocation.getShipmentLocationId())

                        val shipmentStatusMobileDTO = ShipmentStatus()
                        shipmentStatusMobileDTO.shipmentId = statusLocation.shipmentDetailsId
                        shipmentStatusMobileDTO.shipmentLocationId = statusLocation.shipmentLocationId
                        shipmentStatusMobileDTO.locationStatusCd = statusLocation.locationStatusCd
                        shipmentStatusMobileDTO.deliveryTypeCd = statusLocation.deliveryTypeCd
                        // Fills the load/unload window from metadata. For pickup locations
                        // (compared ignoring case), only loadStartTime and loadEndTime count. For
                        // any other delivery type, only unLoadStartTime and unLoadEndTime do. If a
                        // field repeats, the later entry overwrites the earlier one.
                        if (statusLocation.metaData != null && !statusLocation.metaData.getMetaData().isEmpty()) {
                            for (metaDataModel in statusLocation.metaData.getMetaData()) {
                                if (statusLocation.getDeliveryTypeCd().equals(NorvaLiaConstants.PICKUP_LOCATION, ignoreCase = true)) {

                                    when (metaDataModel.field) {
                                        "loadStartTime" -> shipmentStatusMobileDTO.loadUnloadTimeStart = metaDataModel.value
                                        "loadEndTime" -> shipmentStatusMobileDTO.loadUnloadTimeEnd = metaDataModel.value
                                    }
                                } else {
                                    when (metaDataModel.field) {
                                        "unLoadStartTime" -> shipmentStatusMobileDTO.loadUnloadTimeStart = metaDataModel.value
                                        "unLoadEndTime" -> shipmentStatusMobileDTO.loadUnloadTimeEnd = metaDataModel.value
                                    }
                                }
                            }
                        }
                        // Check-in is 1 only for a non-null "Y" in any case. A null flag or any
                        // other value gives 0.
                        if (statusLocation.isCheckInDone != null && statusLocation.isCheckInDone.equals("Y", ignoreCase = true)) {
                            shipmentStatusMobileDTO.checkInStatus = 1
                        } else {
                            shipmentStatusMobileDTO.checkInStatus = 0
                        }
                        // A positive cash amount sets cashCollectedStatus to 0. A zero or negative
                        // amount leaves whatever value ShipmentStatus starts with.
                        if (statusLocation.cashAmount > 0) {
                            shipmentStatusMobileDTO.cashCollectedStatus = 0
                        }
                        shipmentStatusMobileDTO.clientNodeId = statusLocation.clientNodeId.toLong()
                        // These edits change the server bean itself: a null deliveryType becomes
                        // "", and a PICKEDUP package status (any case) sets isOrderProcessed to 1.
                        // The same bean objects sit in toInsert or toUpdateStatus, so the later
                        // insert or update writes these values.
                        if (statusLocation.deliveryType == null) {
                            statusLocation.deliveryType = ""
                        }
                        if ("PICKEDUP".equals(statusLocation.packageStatusCd, ignoreCase = true)) {
                            statusLocation.isOrderProcessed = 1
                        }
                        locationIds = "$locationIds ${shipmentStatusMobileDTO.shipmentLocationId} ,"
                        // The row goes into the presenter-wide list, not a local one. Any rows
                        // already in that list are saved again by the single batch call after the
                        // location writes.
                        presenter.shipmentStatusDTOListOuter!!.add(shipmentStatusMobileDTO)
                        statusList!!.add(shipmentStatusMobileDTO)
                        // Each non-null custom-field group is serialised to JSON with Gson. It is
                        // stored against the shipment and location IDs, tagged "order",
                        // "orderrequest" or "shipper".
                        if (statusLocation.customFields != null) {
                            presenter.customFieldsRepository.saveCustomFieldForShipmentLocation(ShipmentCustomFieldMapping(statusLocation.shipmentDetailsId, statusLocation.shipmentLocationId, Gson().toJson(statusLocation.customFields), 0, "order"))
                        }
                        if (statusLocation.customFieldsOrderRequest != null) {
                            presenter.customFieldsRepository.saveCustomFieldForShipmentLocation(ShipmentCustomFieldMapping(statusLocation.shipmentDetailsId, statusLocation.shipmentLocationId, Gson().toJson(statusLocation.customFieldsOrderRequest), 0, "orderrequest"))
                        }
                        if(statusLocation.customFieldsShipper != null) {
                            presenter.customFieldsRepository.saveCustomFieldForShipmentLocation(ShipmentCustomFieldMapping(statusLocation.shipmentDetailsId, statusLocation.shipmentLocationId, Gson().toJson(statusLocation.customFieldsShipper), 0, "shipper"))
                        }
                        // deliveryType holds comma-separated action names. "A,B" becomes [A, B], a
                        // value with no comma becomes a one-element list, and an empty or null
                        // value becomes [""]. Pieces are not trimmed, so "A, B" yields " B", which
                        // no page name without a leading space will match.
                        val deliveryType = if (TextUtils.isEmpty(statusLocation.getDeliveryType())) "" else statusLocation.getDeliveryType()
                        val deliveryAction: List<String>
                        if (deliveryType!!.contains(",")) {
                            deliveryAction = deliveryType.split(",".toRegex()).toTypedArray().toList()
                        } else {
                            val singleAction = ArrayList<String>()
                            singleAction.add(deliveryType)
                            deliveryAction = singleAction
                        }
                        // A form applies when its page name is one of the actions or is empty.
                        // Every form that isFormAvailable returns for the order type and location
                        // adds one FormStatusEntity, with status 0 and a mandatory flag of 1 or 0.
                        for (formBuilderStatus in formBuilderList) {
                            if (deliveryAction.contains(formBuilderStatus.getPageName()) || formBuilderStatus.getPageName().equals("", ignoreCase = true)) {
                                presenter.formBuilderRepository.isFormAvailable(statusLocation.shipmentOrderTypeCd, CommonUtility.getOrderLocationForCustomForm(statusLocation.getDeliveryTypeCd()), formBuilderStatus.getPageName()).forEach {
                                    formStatusList!!.add(FormStatusEntity(it.sectionName, it.formName, statusLocation.shipmentLocationId, it.pageName, 0, it.id, CommonUtility.getGroupIdForCustomForm(it.customFormGroupId, it.formName, statusLocation.shipmentLocationId), if (it.isMandatory) 1 else 0, statusLocation.shipmentOrderTypeCd, CommonUtility.getOrderLocationForCustomForm(statusLocation.getDeliveryTypeCd()), ""))
                                }
                            }
                        }
                    }
                    // Runs after the loop, so the inserted beans already carry the normalised
                    // deliveryType and isOrderProcessed. The repository result is logged next to
                    // the insert count.
                    if (toInsert.isNotEmpty()) {
                        var isDBShipmentStatusSuccess = presenter.shipmentLocationRepository.saveShipmentLocationDetails(toInsert)

                        statsLog =  "${DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        )}" + " : isDBShipmentStatusSuccess : " + isDBShipmentStatusSuccess + " : toInsertShipment : " + toInsert.size
                        NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")

                    }


                    // Writes only the matched INTRANSIT locations. The beans changed in the loop
                    // are written here as well.
                    if (toUpdateStatus.isNotEmpty()) {
                        presenter.shipmentLocationRepository.update(toUpdateStatus)
                    }

                    // Locations the server no longer returns are removed, together with their
                    // status rows. Both results are logged.
                    if (todelete.isNotEmpty()) {
                        val isShipmentLocationDeleted = presenter.shipmentLocationRepository.deleteShipmentLocation(todelete.toList())

                        val statusDeleteResult = presenter.shipmentStatusRepository.deleteBulkShipmentStatusRecord(ArrayList(todelete))

                        println("TimeTaken deleted    ${isShipmentLocationDeleted} and ${statusDeleteResult}")

                        statsLog =  "${DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        )}" + " : isDBShipmentLocDel : " + isShipmentLocationDeleted+ " : isDBShipmentStatusDel1 : " + statusDeleteResult
                        NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")
                    }


                }


            }
            //time analysis
            t_start = System.currentTimeMillis()

            // The prepared-ID log is written only when rows exist. The batch save and its result
            // log run even when the list is empty.
            if (presenter.shipmentStatusDTOListOuter!!.size > 0) {
                var statsLog: String = (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")  + " :  StatusLocationId Prepared ToBe Insert : "+locationIds)
                NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")
            }
            val isDBShipmentStatusSuccess = presenter.shipmentStatusRepository.addShipmentStatusDetails(presenter.shipmentStatusDTOListOuter!!)
            var statsLog: String = (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")  + " : isDBShipmentStatusSuccess : "+isDBShipmentStatusSuccess+" : shipmentStatusDTOListOuter : "+presenter.shipmentStatusDTOListOuter!!.size)
            NorvaLiaLocationService.writeDataToFile(presenter.context, statsLog, "APICallLogs.txt")
            // Saved after the status rows, in one call for all locations handled in this run.
            presenter.formStatusRepository.addFormStatusEntityDetails(formStatusList)

            //time analysis
            t_end = System.currentTimeMillis()

            val crateList = currentCrates
            LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert currentCrates size= " + (crateList?.size ?: 0))
            // Crates are matched by shipment mapping ID, using the same split as locations. Local
            // crates missing from the server are counted and logged, but not removed by this
            // function.
            if (currentCrates != null) {
                if (!currentCrates!!.isEmpty()) {
                    val currentCratesIDList = ArrayList<Long>()
                    for (shipmentCrate in currentCrates!!) {
                        currentCratesIDList.add(shipmentCrate.getShipmentMappingId())
                    }

                    val crateList = presenter.shipmentCrateRepository.all
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert local DB Crate size= " + crateList.size)
                    val locaCratelIDList = ArrayList<Long>()
                    for (shipmentCrate in crateList) locaCratelIDList.add(shipmentCrate.getShipmentMappingId())

                    val intersectionCrate = ArrayList<Long>()
                    val uniqueValuesCreate = ArrayList<Long>()
                    for (mappingId in locaCratelIDList) {
                        if (currentCratesIDList.contains(mappingId)) {
                            intersectionCrate.add(mappingId)
                        } else {
                            uniqueValuesCreate.add(mappingId)
                        }
                    }
                    val tosaveCrates = intersectionCrate
                    val todeleteCrates = uniqueValuesCreate
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert Crate toSave= " + tosaveCrates.size)
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert Crate todelete= " + todeleteCrates.size)
                    //find the crate to be updated
                    val intersectionCratesToBeUpdated = ArrayList<ShipmentCrateMobileDTOsBean>()
                    val uniqueValuesCratesToBeInserted = ArrayList<ShipmentCrateMobileDTOsBean>()

                    for (currCrate in currentCrates!!) {
                        if (tosaveCrates.contains(currCrate.getShipmentMappingId())) {
                            intersectionCratesToBeUpdated.add(currCrate)
                        } else {
                            uniqueValuesCratesToBeInserted.add(currCrate)
                        }
                    }
                    val toUpdateCrates = intersectionCratesToBeUpdated
                    val toInsertCrates = uniqueValuesCratesToBeInserted
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert Crate toUpdateCrates = " + toUpdateCrates.size)
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert Crate toInsertCrate = " + toInsertCrates.size)
                    //save the crates to be inserted
                    presenter.shipmentCrateRepository.addShipmentCratesDetails(toInsertCrates)

                    var totalUpdatedCrates = 0
                    // Maps local crates by mapping ID; a duplicate ID keeps the last crate.
                    // getValue cannot miss for the update candidates, because they were chosen by
                    // IDs taken from this same local list.
                    val currCrateMap = crateList.map { it.getShipmentMappingId() to it }.toMap()
                    // An existing crate is rewritten only when three things hold. The server
                    // status must be non-empty, it must differ from the stored status ignoring
                    // case, and the offline repository must report no pending data for the crate's
                    // shipment. Example: stored DELIVERED vs server "delivered" is skipped. Stored
                    // LOADED vs server DELIVERED is updated when nothing is pending offline.
                    for (currCrate in toUpdateCrates) {
                        if (!TextUtils.isEmpty(currCrate.getStatusCd())) {
                            if (!currCrate.getStatusCd().equals(currCrateMap.getValue(currCrate.getShipmentMappingId()).getStatusCd(), ignoreCase = true)) {
                                if (!presenter.offlineRepository.isDataPresentForLineItem(currCrate.getShipmentDetailsId())) {
                                    presenter.shipmentCrateRepository.updateCrate(currCrate)
                                    ++totalUpdatedCrates
                                }

                            }
                        }
                    }
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert Crate totalUpdatedCrates = " + totalUpdatedCrates)
                }
            }

            //time analysis
            t_start = System.currentTimeMillis()
            //time analysis
            t_end = System.currentTimeMillis()
            //found the new list of line item ids
            if (currentLineItems != null) {
                // Line items follow the crate pattern, keyed by shipment line item ID. Local items
                // missing from the server are split off but not removed here.
                if (!currentLineItems!!.isEmpty()) {
                    //get the list of Line Items
                    val currentLineItemIDList = ArrayList<Long>()
                    for (shipmentLineItem in currentLineItems!!) {
                        currentLineItemIDList.add(shipmentLineItem.getShipmentLineItemId())
                    }


                    //get the line items stored in the local DB
                    val localLineItemList = presenter.shipmentLineItemRepository.all
                    LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert localLineItemIdList size= " + localLineItemList.size)

                    val localLineItemIdList = ArrayList<Long>()
                    for (shipmentLineItem in localLineItemList) localLineItemIdList.add(shipmentLineItem.getShipmentLineItemId())

                    //perform the intersection
                    val intersectionLineItem = ArrayList<Long>()
                    val uniqueValuesLineItem = ArrayList<Long>()
                    for (lineItemId in localLineItemIdList) {
                        if (currentLineItemIDList.contains(lineItemId)) {
                            intersectionLineItem.add(lineItemId)
                        } else {
                            uniqueValuesLineItem.add(lineItemId)
                        }
                    }
                    val toSaveLineItems = intersectionLineItem
                    val todeleteLineItems = uniqueValuesLineItem
                    //find the line item to be updated
                    val intersectionLineItemToBeUpdated = ArrayList<ShipmentLineItemMobileDTOsBean>()
                    val uniqueValuesLineItemToBeInserted = ArrayList<ShipmentLineItemMobileDTOsBean>()

                    for (currLineItem in currentLineItems!!) {
                        if (toSaveLineItems.contains(currLineItem.getShipmentLineItemId())) {
                            intersectionLineItemToBeUpdated.add(currLineItem)
                        } else {
                            uniqueValuesLineItemToBeInserted.add(currLineItem)
                        }
                    }
                    val toUpdateLineItems = intersectionLineItemToBeUpdated
                    val toInsertLineItems = uniqueValuesLineItemToBeInserted

                    //save the line items to be inserted
                    if (toInsertLineItems.isNotEmpty()) {
                        // Unlike the crate insert, this call is skipped when there is nothing new.
                        presenter.shipmentLineItemRepository.addShipmentLineItemsDetails(toInsertLineItems)
                    }


                    // Same rule as for crates. The server status must be non-empty and differ from
                    // the stored one ignoring case, and there must be no offline data pending for
                    // the shipment, before a local line item is overwritten.
                    val currLineItemMap = localLineItemList.map { it.getShipmentLineItemId() to it }.toMap()
                    for (currLineItem in toUpdateLineItems) {
                        if (!TextUtils.isEmpty(currLineItem.getStatusCd())) {
                            if (!currLineItem.getStatusCd().equals(currLineItemMap.getValue(currLineItem.getShipmentLineItemId()).getStatusCd(), ignoreCase = true)) {
                                if (!presenter.offlineRepository.isDataPresentForLineItem(currLineItem.getShipmentDetailsId())) {
                                    presenter.shipmentLineItemRepository.updateLineItem(currLineItem)
                                }

                            }

                        }
                    }
                }
            }


            //time analysis
            t_start = System.currentTimeMillis()
        } catch (e: Exception) {
            // Only the message is logged, and the function carries on. The list below is reloaded
            // from whatever the database holds after the partial writes.
            LoggerUtility.e(TAG, "AsyncCurrentOrderListInsert Exception " + e.message)
        }


        //time analysis
        t_start = System.currentTimeMillis()
        // With aggregation on, the list comes from the aggregated query; otherwise it holds only
        // in-transit locations. Either way it is read fresh from the database, not from the server
        // lists.
        presenter.shipmentLocationsList = if (presenter.isAggregatedOrders) presenter.shipmentLocationRepository.loadUsingAggregation() else presenter.shipmentLocationRepository.allIntransitShipmentLocations
        LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert after insert shipmentLocationsList size= " + if (null != presenter.shipmentLocationsList) presenter.shipmentLocationsList!!.size else 0)
        val crateList = presenter.shipmentCrateRepository.all
        LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert after insert crates size = " + crateList.size)

        val lineItems = presenter.shipmentLineItemRepository.all
        LoggerUtility.i(TAG, "AsyncCurrentOrderListInsert after insert lineItems size= " + lineItems.size)
        //time analysis
        t_start = System.currentTimeMillis()

        //time analysis
        t_end = System.currentTimeMillis()

        //time analysis
        t_start = System.currentTimeMillis()
        // Elapsed time since presenter.debugTime, in whole seconds by integer division; for
        // example, 2500 ms logs 2.
        LoggerUtility.i(TAG, "API CALL + DB WRITE TimeTaken:  " + (System.currentTimeMillis() - presenter.debugTime) / 1000)
        // Called only after all writes and the reload above, so the published result reflects the
        // saved data.
        presenter.setResult()
        // Not-delivered comments are fetched only when no client reference master IDs are stored
        // yet. The !! throws if reasonsRepository is null.
        if (presenter.reasonsRepository!!.getClientRefMasterId().size <= 0) {
            presenter.fetchNotDeliveredComments()
        }
    }
