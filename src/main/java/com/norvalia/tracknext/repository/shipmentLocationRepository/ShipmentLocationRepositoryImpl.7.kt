package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Repository lookups that run blocking DAO queries on the IO dispatcher and map their entities to DTOs.
class ShipmentLocationRepositoryImpl (private  val shipmentLocationDao: ShipmentLocationDao): ShipmentLocationRepository{

    override fun getShipmentLocationByLocationId(shipmentLocationId: Long): ShipmentLocationDTOsBean? {

        // runBlocking holds the calling thread until the query finishes on the IO dispatcher, so a
        // call from the main thread still waits for the database.
        return  runBlocking(Dispatchers.IO){
           val shipmentLocationEntity = shipmentLocationDao.getShipmentLocationByLocationId(shipmentLocationId)
            // A missing row gives null without calling mapEToN, so callers must handle null rather
            // than an empty DTO.
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }

    }

    override fun getShipmentLocationByOrderNo(barcodeScanned: String): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
          val shipmentLocationEntity =  shipmentLocationDao.getShipmentLocationByOrderNo(barcodeScanned)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }

    }

    override fun getShipmentLocationByClientNodeId(clientNodeId: Long): ShipmentLocationDTOsBean? {
        return  runBlocking(Dispatchers.IO){
           val shipmentEntity = shipmentLocationDao.getShipmentLocationByClientNodeId(clientNodeId)
          val shipment = (shipmentEntity ?.let { mapEToN(it) })
          shipment
        }
    }

    override fun getShipmentLocationIdForCrate(shipmentDetailsId: Long, deliveryTypeCD: String): ShipmentLocationDTOsBean? {
        return  runBlocking(Dispatchers.IO){
          val shipmentLocationEntity =  shipmentLocationDao.getByShipmentDetailIDAndDeliveryType(shipmentDetailsId, deliveryTypeCD)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }
    }

    override fun getShipmentLocationIDOfClubbedOrders(
        clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String, locationStatusCd: String
    ): LongArray? {
        return runBlocking(Dispatchers.IO){
           // The array is passed through exactly as the DAO returns it, whether null, empty or
           // filled.
           shipmentLocationDao.getShipmentLocationIDsOfClubbedOrders(clientNodeID, deliveryTypeCd, packageStatusCd, locationStatusCd)
        }
    }

    override fun getShipmentLocationIDOfClubbedOrdersByPayment(
        clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String, locationStatusCd: String, orderType: String
    ): LongArray? {
        return runBlocking(Dispatchers.IO) {
            // The trailing "COD" is a fixed argument, so callers of this method cannot change that
            // value; only orderType varies per call.
            shipmentLocationDao.getShipmentLocationIDOfClubbedOrdersByPayment(
                clientNodeID,
                deliveryTypeCd,
                packageStatusCd,
                locationStatusCd,
                orderType,
                "COD"
            )
        }
    }

    override fun getShipmentLocationIDsForSingleItemClubbedOrders(clientNodeID: Int, deliveryTypeCd: String): LongArray? {
        return runBlocking(Dispatchers.IO){
            shipmentLocationDao.getShipmentLocationIDsForSingleItemClubbedOrders(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getShipmentLocationByShipmentDetailID( shipmentDetailsId: Long): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
            val emptyShipmentLocation = ShipmentLocationDTOsBean()
          val shipmentLocationEntity =  shipmentLocationDao.getByShipmentDetailID(shipmentDetailsId)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }
    }

    /**
     * The Long comes straight from the DAO, with no null check or mapping here.
     */
    override fun getShipmentLocationIdByShipmentDetailID(shipmentDetailsId: Long, shipmentType: String): Long {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getShipmentLocationIdByShipmentDetailID(shipmentDetailsId, shipmentType)
        }
    }

    override fun getShipmentDetailsIdOrderProcessedCountByManifest(
        clientNodeID: Int, deliveryTypeCd: String, manifestId: String, isOrderProcessed: Int
    ): LongArray? {
        // Named arguments keep each value bound to the right DAO parameter even though they are
        // listed in a different order.
        return runBlocking(Dispatchers.IO) {
            // the DAO's first parameter keeps its default value
            shipmentLocationDao.getShipmentDetailsIdOrderProcessedCountByManifest(
                deliveryTypeCd = deliveryTypeCd,
                clientNodeID = clientNodeID,
                manifestId = manifestId,
                isOrderProcessed = isOrderProcessed
            )
        }
    }

}
