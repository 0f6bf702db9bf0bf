package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ShipmentLocationRepositoryImpl (private val shipmentLocationDao: ShipmentLocationDao) : ShipmentLocationRepository {

    override fun singleItemClubbedOrders(clientNodeID: Int, deliveryTypeCd: String): List<ShipmentLocationDTOsBean> {

        // Blocks the calling thread until the query returns; null rows are skipped, so the list
        // may be shorter than the query result.
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<ShipmentLocationDTOsBean>()
            for (entity in shipmentLocationDao.singleItemClubbedOrders(clientNodeID, deliveryTypeCd)) {
                if (entity != null) {
                    list.add(mapEToN(entity))
                }
            }
            list
        }
    }

    override fun update(shipmentLocationDTOsBeanList: List<ShipmentLocationDTOsBean>): Boolean {

        // Each bean is mapped to an entity and copied onto the stored row with the same location
        // ID; beans without a stored row are passed over.
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDTOsBeanList.forEach {
                val nToE = mapNToE(it)
                updateFromCurrentOrder(nToE)
            }

            false
        }
    }

    override fun updateOrderProcessedStatus(shipmentDetailsId: Long, status: Int) {
        // Fire-and-forget on a fresh Job, so this returns before the write finishes and the caller
        // cannot cancel or await it.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentLocationDao.updateOrderProcessedStatus(shipmentDetailsId, status)
        }
    }

    override fun updateBulkOrderProcessedStatus(shipmentDetailsId: LongArray, status: Int) {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            // Only IDs already stored are kept, then written in batches of at most 990 to stay
            // under SQLite's bound-parameter limit; 2500 matching IDs become calls of 990, 990 and
            // 520.
            shipmentLocationDao.getAllShipmentDetailIDs().filter { shipmentDetailsId.contains(it) }.chunked(990).forEach {
                shipmentLocationDao.updateBulkOrderProcessedStatus(it.toLongArray(), status) }
        }
    }


    /**
     * Copies the fields of the given entity onto the stored row with the same shipment location id.
     * @param shipmentLocEntity source of the new values
     * @return true if a stored row was updated
     */
    fun updateFromCurrentOrder(shipmentLocEntity: ShipmentLocationEntity): Boolean {
        return runBlocking(Dispatchers.IO){
            // When no row has this location ID, nothing is written and the result is false.
            val byLocationId = shipmentLocationDao.getShipmentLocationByLocationId(shipmentLocEntity.shipmentLocationId)

            if (byLocationId != null) {
                byLocationId.calculatedEndDt = shipmentLocEntity.calculatedEndDt
                byLocationId.timeStamp = shipmentLocEntity.timeStamp
                byLocationId.locationStatusCd = shipmentLocEntity.locationStatusCd
                byLocationId.packageStatusCd = shipmentLocEntity.packageStatusCd
                byLocationId.orderState = shipmentLocEntity.orderState
                byLocationId.address = shipmentLocEntity.address
                byLocationId.latitude = shipmentLocEntity.latitude
                byLocationId.latitude = shipmentLocEntity.latitude
                byLocationId.clientNodeName = shipmentLocEntity.clientNodeName
                byLocationId.clientNodeId = shipmentLocEntity.clientNodeId
                byLocationId.clientNodePhone = shipmentLocEntity.clientNodePhone
                byLocationId.deliveryOrder = shipmentLocEntity.deliveryOrder
                byLocationId.deliveryOrder = shipmentLocEntity.deliveryOrder
                byLocationId.clientName = shipmentLocEntity.clientName
                byLocationId.deliveryLocationType = shipmentLocEntity.deliveryLocationType
                byLocationId.branchName = shipmentLocEntity.branchName
                byLocationId.noOfItems = shipmentLocEntity.noOfItems
                byLocationId.noOfAttempts = shipmentLocEntity.noOfAttempts
                byLocationId.packageVolume = shipmentLocEntity.packageVolume
                byLocationId.addressLine1 = shipmentLocEntity.addressLine1
                byLocationId.addressLine2 = shipmentLocEntity.addressLine2
                byLocationId.apartment = shipmentLocEntity.apartment
                byLocationId.streetName = shipmentLocEntity.streetName
                byLocationId.landmark = shipmentLocEntity.landmark
                byLocationId.locality = shipmentLocEntity.locality
                byLocationId.city = shipmentLocEntity.city
                byLocationId.state = shipmentLocEntity.state
                byLocationId.country = shipmentLocEntity.country
                byLocationId.pincode = shipmentLocEntity.pincode
                byLocationId.timeWindowConfirmedBy = shipmentLocEntity.timeWindowConfirmedBy
                // A zero ETA counts as not supplied, so the stored ETA is kept.
                if (shipmentLocEntity.etaWithoutServiceTime != 0L) {
                  byLocationId.etaWithoutServiceTime = shipmentLocEntity.etaWithoutServiceTime
                }

                // The DAO returns the number of rows changed, so true means at least one row was
                // written.
                val update = shipmentLocationDao.update(byLocationId)
                if (update > 0) {
                    //successfully updated...
                    return@runBlocking true
                }

                return@runBlocking false
            } else {
                return@runBlocking false
            }
        }
    }

    override fun updateOrder(
        shipmentDetailsId: Long,
        status: String
    ):Boolean = runBlocking(Dispatchers.IO){

        // Statuses are matched ignoring case; any other status returns false without touching the
        // database.
        when {
            status.equals("NOTPICKEDUP", true) ||
                    status.equals("CANCELLED", true) ||
                    status.equals("PICKEDUP", true) ||
                    status.equals("DELIVERED", true) ||
                    status.equals("NOTDELIVERED", true) -> {
                shipmentLocationDao.updateShipmentPackageStatus(shipmentDetailsId, status)>0
            }
            else -> false
        }
    }

    override fun updateShipmentStatusFromCheckout(status: String, shipmentLocationIds: LongArray) {
        runBlocking(Dispatchers.IO) {
            // IDs are processed one after another, and the caller stays blocked until all are
            // done.
            shipmentLocationIds.map {
                updateShipmentStatusFromCheckoutLocations(status, it)
            }
        }
    }

    override fun updateOrder(
        shipmentLocEntity: ShipmentLocationEntity,
        shipmentId: Long
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            val locationEntity = shipmentLocationDao.getByShipmentDetailID(shipmentId)
            // Empty strings and zero numbers count as not supplied, so those stored values are
            // left unchanged.
            if (shipmentLocEntity.address.isNotEmpty())
                locationEntity.address = shipmentLocEntity.address
            if (shipmentLocEntity.deliveryType!!.isNotEmpty())
                locationEntity.deliveryType = shipmentLocEntity.deliveryType
            if (shipmentLocEntity.startTimeWindow.toInt() != 0)
                locationEntity.startTimeWindow = shipmentLocEntity.startTimeWindow
            if (shipmentLocEntity.endTimeWindow.toInt() != 0)
                locationEntity.endTimeWindow = shipmentLocEntity.endTimeWindow
            if (shipmentLocEntity.priority!!.isNotEmpty())
                locationEntity.priority = shipmentLocEntity.priority
            if (shipmentLocEntity.packageWeight != 0.0)
                locationEntity.packageWeight = shipmentLocEntity.packageWeight
            shipmentLocationDao.update(locationEntity) > 0
        }
    }
}
