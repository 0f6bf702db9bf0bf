package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Shipment-location queries; each one runs its DAO call blocking on the IO dispatcher
// and maps the result for the caller.
class ShipmentLocationRepositoryImpl(val shipmentLocationDao: ShipmentLocationDao) :
    ShipmentLocationRepository {

    override fun getOrdersWithManifest(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): MutableList<ShipmentLocationDTOsBean> {
        // runBlocking holds the calling thread until the DAO call and the mapping finish, even
        // when called from the main thread.
        return runBlocking(Dispatchers.IO){
            val list = shipmentLocationDao.getOrdersWithManifest(clientNodeID,deliveryTypeCd)
            val filteredList = mutableListOf<ShipmentLocationDTOsBean>()
              // Null rows from the DAO are dropped, so the result can be shorter than the query
              // result.
              list.forEach { eShipmentLoc ->
                eShipmentLoc?.let { filteredList.add(mapEToN(it)) }
            }
            return@runBlocking filteredList
        }
    }

    override fun getOrdersWithoutManifest(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): List<String> {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentLocationDao.getOrdersWithoutManifest(clientNodeID,deliveryTypeCd)
        }
    }

    //keeps only the given ids that are present in the db, fetches their entities
    //in chunks of 999 ids and maps each shipmentLocationId to its paymentType
    override fun getPaymentTypeMap(shipmentLocationIds: LongArray): MutableMap<Long, String> {
        return runBlocking(Dispatchers.IO) {
            val paymentTypeMap = mutableMapOf<Long, String>()
            // Only ids found both in the DB and in the argument reach the result, so ids absent
            // from the DB get no key at all. Duplicates in the argument add nothing.
            val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
            val locationIdsPresentInDB =
                allShipmentLocationIds.filter { shipmentLocationIds.contains(it) }
            // For example, 2500 matching ids take three DAO calls, with 999, 999 and 502 ids. An
            // empty match list makes no call and returns an empty map.
            val shipmentLocationsList = mutableListOf<ShipmentLocationEntity>()
            //fetch the entities of each chunk of 999 ids and append them to shipmentLocationsList
            locationIdsPresentInDB.chunked(999).forEach { shipmentLocIdsList ->
                shipmentLocationsList.addAll(
                    shipmentLocationDao.getShipmentLocationListByLocationIds(
                        shipmentLocIdsList.toLongArray().toTypedArray()
                    )
                )
            }
            //map each shipmentLocationId to its paymentType, empty when missing
            shipmentLocationsList.forEach { shipment ->
                paymentTypeMap[shipment.shipmentLocationId] = shipment.paymentType ?: ""
            }
            // Callers must tell a missing key (id not in the DB) from an empty string (row found
            // with a null paymentType).
            return@runBlocking paymentTypeMap
        }
    }

    override fun getShipmentCrateDataByManifest(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            val shipmentLocationsData =
                shipmentLocationDao.getShipmentCrateDataByManifest(
                    clientNodeID,
                    deliveryTypeCd,
                manifestId)
            // The mapping gets the same deliveryTypeCd that filtered the query, so both use one
            // delivery type.
            return@runBlocking mapRelationToNetwork(shipmentLocationsData, deliveryTypeCd, true)
        }
    }

    override fun getShipmentDetailsIDOfClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String,
        locationStatusCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentLocationDao.getShipmentDetailsIDsOfClubbedOrders(
                nodeID = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                packageItemStatusCd = packageStatusCd,
                locationItemStatusCd = locationStatusCd
            )
        }
    }

    override fun getShipmentDetailsIDOfClubbedOrdersByPayment(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String,
        locationStatusCd: String,
        orderType: String
    ): LongArray {
        return runBlocking(Dispatchers.IO){
            return@runBlocking shipmentLocationDao.getShipmentDetailsIDOfClubbedOrdersByPayment(
                nodeID = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                packageItemStatusCd = packageStatusCd,
                locationItemStatusCd = locationStatusCd,
                orderType = orderType,
                paymentType = "COD"
            )
        }
    }

    override fun getShipmentDetailsIDsForSingleItemClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO){
           return@runBlocking shipmentLocationDao.getShipmentDetailsIDsForSingleItemClubbedOrders(
               nodeID = clientNodeID,
               deliveryTypeCd = deliveryTypeCd
           )
        }
    }

    override fun getShipmentDetailsIdListByManifestIdList(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestIdList: Array<String>
    ): LongArray {
        return  runBlocking(Dispatchers.IO){
            return@runBlocking shipmentLocationDao.getIntransitShipmentDetailsIdsByManifestIdList(
                nodeID = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                manifestIdList = manifestIdList
            )
        }
    }

    override fun getShipmentDetailsIdOfOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking  shipmentLocationDao.getShipmentDetailsIdOfOrders(
                nodeID = clientNodeID,
                deliveryTypeCd =  deliveryTypeCd)
        }
    }

}
