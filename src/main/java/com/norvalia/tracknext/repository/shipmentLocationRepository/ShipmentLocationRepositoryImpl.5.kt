package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Repository methods that read shipment location, manifest and order-count data from the DAO,
// running each DAO call on the IO dispatcher with runBlocking.
class ShipmentLocationRepositoryImpl @Inject constructor(
    private val shipmentLocationDao: ShipmentLocationDao
) : ShipmentLocationRepository {

    override fun getIncompletedShipmentLocationIds(
        shipmentDetailsIds: LongArray,
        deliveryTypeCd: String,
        orderProcessedValue: Int
    ): LongArray {
        // runBlocking holds the calling thread until the DAO work on IO finishes, so every method
        // here blocks its caller.
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<Long>()
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            // Keeps only ids that the DAO also reports, in the DAO's order. Ids passed in but
            // absent there are dropped. Each contains() scans the whole input array, so cost grows
            // with both sizes.
            val matchingIds = allShipmentDetailIDsArray.filter { shipmentDetailsIds.contains(it) }
            // Query the DAO in chunks of at most 900 ids
            for (chunk in matchingIds.chunked(900)) {
                // 2000 matching ids give chunks of 900, 900 and 200, so three DAO calls. No
                // matches means no call at all.
                val incompletedShipmentLocationIds = shipmentLocationDao.getIncompletedShipmentLocationIds(
                    chunk.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                // A null or empty chunk result adds nothing, so the method returns an empty array
                // rather than null.
                if (!incompletedShipmentLocationIds.isNullOrEmpty()) {
                    list.addAll(incompletedShipmentLocationIds)
                }
            }
            // Results are joined in chunk order, and an id returned by two chunks is not merged.
            list.toLongArray()
        }
    }

    override fun getIntransitShipmentDetailsIds(): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentDetailsIds()
        }
    }

    override fun getIntransitShipmentDetailsIdsByDeliveryTypeCd(
        deliveryTypeCd: String,
        clientNodeId: Long
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentDetailsIdsByDeliveryTypeCd(
                deliveryTypeCd = deliveryTypeCd,
                clientNodeId = clientNodeId
            )
        }
    }

    override fun getIntransitShipmentLocationIds(): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIds()
        }
    }

    override fun getIntransitShipmentLocationIdsByDeliveryTypeCd(
        deliveryTypeCd: String,
        clientNodeId: Long
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByDeliveryTypeCd(
                deliveryTypeCd = deliveryTypeCd,
                clientNodeId = clientNodeId
            )
        }
    }

    /**
     * A null from the DAO is passed through unchanged.
     */
    override fun getManifestId(clientNodeID: Int, deliveryTypeCd: String): String? {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestId(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getOrdersCountWithoutManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getOrdersCountWithoutManifest(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getOrdersCountWithManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getOrdersCountWithManifest(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getManifestCount(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestCount(clientNodeID, deliveryTypeCd, manifestId)
        }
    }

    override fun getManifestList(clientNodeID: Int, deliveryTypeCd: String): List<String> {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestList(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getLocationIdOfClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getLocationIdOfClubbedOrders(clientNodeID, deliveryTypeCd)
        }
    }
}
