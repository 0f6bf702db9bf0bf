package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Repository methods that look up shipment locations, detail IDs and counts
 * by running the DAO calls on the IO dispatcher.
 */
class ShipmentLocationRepositoryImpl(
    private val shipmentLocationDao: ShipmentLocationDao
) : ShipmentLocationRepository {

    /**
     * Returns the checkout details with line items for the provided shipmentDetailIds
     */
    override fun getCheckoutDetailsShipmentLocationWithLineItem(
        shipmentDetailsIds: LongArray,
        status: Array<String>,
        deliveryTypeCd: String
    ): List<JoinedUIModelForCheckout> {
        val list = mutableListOf<JoinedUIModelForCheckout>()
        // runBlocking holds the calling thread until every chunk has been queried, so list is
        // complete by the time it is returned.
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDsArray()
            // Only IDs already stored locally go on to the DAO. Input IDs missing from the table
            // are dropped, and if none match, no query runs and an empty list is returned. Each
            // stored ID is checked against the whole input array.
            val filteredList = allShipmentDetailIDs.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 200;
            filteredList.chunked(200).forEach {
                list.addAll(
                    shipmentLocationDao.getCheckoutDetailsShipmentLocationWithLineItem(
                        it.toLongArray(),
                        status,
                        deliveryTypeCd
                    )
                )
            }
        }
        return list
    }

    override fun getClientShipmentIDShipmentDetailIDMap(shipmentDetailsIds: LongArray): HashMap<Long, String> {
        val hashMap = hashMapOf<Long, String>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDs()
            val filteredList = allShipmentDetailIDs.filter {
                shipmentDetailsIds.contains(it)
            }
            val shipmentsList = ArrayList<ShipmentLocationEntity>()
            // This query binds only the ID list, so a chunk can use the full 999. For 1500
            // matching IDs it runs two queries, 999 then 501.
            filteredList.chunked(999).forEach {
                shipmentsList.addAll(
                    shipmentLocationDao.getClientShipmentIDShipmentDetailIDMap(
                        it.toLongArray()
                    )
                )
            }

            // If two rows share a shipmentDetailsId, the later row's clientShipmentId overwrites
            // the earlier one.
            shipmentsList.forEach {
                hashMap[it.shipmentDetailsId] = it.clientShipmentId
            }
        }
        return hashMap
    }

    override fun getCompletedShipmentDetailIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            // Results follow the table's order of IDs and chunk order, not the order of
            // shipmentDetailsIds.
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val completedShipmentDetailIDs = shipmentLocationDao.getCompletedShipmentDetailIds(
                    it.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                if(completedShipmentDetailIDs.isNotEmpty()) {
                    LongArrayList.addAll(completedShipmentDetailIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

    override fun getCompletedShipmentLocationIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val completedShipmentLocationIDs =
                    shipmentLocationDao.getCompletedShipmentLocationIds(
                        it.toLongArray(),
                        deliveryTypeCd,
                        orderProcessedValue
                    )
                if(completedShipmentLocationIDs.isNotEmpty()) {
                    LongArrayList.addAll(completedShipmentLocationIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

    override fun getCountByDeliveryTypePackageStatus(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String
    ): Int {
        var count = 0
        runBlocking(Dispatchers.IO) {
            // runBlocking returns only after this assignment, so the caller gets the DAO's count;
            // a DAO exception propagates instead of returning 0.
            count = shipmentLocationDao.getCountByDeliveryTypePackageStatus(clientNodeID, deliveryTypeCd, packageStatusCd)
        }
        return count
    }

    override fun getCountGroupByManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        var count = 0
        runBlocking(Dispatchers.IO) {
            count = shipmentLocationDao.getCountGroupByManifest(clientNodeID, deliveryTypeCd)
        }
        return count
    }

    override fun getGroupedOrdersCount(clientNodeID: Int, deliveryTypeCd: String): Int {
        var count = 0
        runBlocking(Dispatchers.IO) {
            count = shipmentLocationDao.getGroupedOrdersCount(clientNodeID, deliveryTypeCd)
        }
        return count
    }

    override fun getIncompletedShipmentDetailIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val incompletedShipmentDetailIDs = shipmentLocationDao.getIncompletedShipmentDetailIds(
                    it.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                if(incompletedShipmentDetailIDs.isNotEmpty()) {
                    LongArrayList.addAll(incompletedShipmentDetailIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

}
