package com.norvalia.tracknext.repository.shipmentLocationRepository

import android.content.Context
import android.text.TextUtils
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ShipmentLocationRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    private val appDatabase: AppDatabase,
    crateRepository: ShipmentCrateRepository
) : ShipmentLocationRepository {

    private val TAG = ShipmentLocationRepositoryImpl::class.java.simpleName

    private val shipmentCrateRepository: ShipmentCrateRepository = crateRepository

    private val alertStatusDao: AlertStatusDao = appDatabase.alertStatusDao()
    private val shipmentLocationDao: ShipmentLocationDao = appDatabase.shipmentLocationDao()
    private val shipmentStatusDao: ShipmentStatusDao = appDatabase.shipmentStatusDao()
    private val shipmentLocWithCratesDao: ShipmentLocWithCratesDao =
        appDatabase.shipmentLocWithCratesDao()
    private val lineItemsDao: LineItemsDao = appDatabase.lineItemsDao()
    private val offlineDao: OfflineDataDao = appDatabase.offlineDataDao()

    private val _tag = ShipmentLocationRepositoryImpl::class.java.simpleName

    override fun deleteAll() {
        // The delete runs on a new scope, so this returns before any rows are removed and callers
        // cannot await or cancel it.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentLocationDao.deleteAll()
        }
    }

    override fun deleteShipmentLocationRelatedTables(includeOffline: Boolean) {
        // Tables are cleared one after another inside a single coroutine. This returns at once, so
        // a read right after the call may still see old rows.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            lineItemsDao.deleteAll()
            shipmentLocWithCratesDao.deleteAll()
            shipmentLocationDao.deleteAll()
            shipmentStatusDao.deleteAll()
            if (includeOffline) offlineDao.deleteAll()
        }
    }

    override fun deleteShipmentLocation(shipmentLocationIds: List<Long>): Boolean {
        // This blocks the calling thread until every chunk has been deleted.
        return runBlocking(Dispatchers.IO) {
            var result = 0
            // Deleted in chunks to stay below the query parameter limit
            shipmentLocationIds.chunked(999).forEach { list ->
                result += shipmentLocationDao.deleteShipmentLocations(list)
            }
            // True only when the deleted row count equals the number of ids given. Unknown or
            // duplicated ids make it false, and an empty list gives true.
            result == shipmentLocationIds.size
        }
    }

    /**
     * Keeps only the given ids and deletes every other stored location. An empty list deletes them
     * all.
     */
    override fun deleteRemainingShipmentLocation(shipmentLocationIds: List<Long>) {
        runBlocking(Dispatchers.IO) {
            val toDelete = ArrayList<Long>()
            shipmentLocationDao.getAllShipmentLocationIds().forEach { locId ->
                if (!shipmentLocationIds.contains(locId))
                    toDelete.add(locId)
            }
            if (toDelete.isNotEmpty()) {
                val queryLimit = 999
                toDelete.chunked(queryLimit).forEach { listOfIds ->
                    if (listOfIds.isNotEmpty()) {
                        shipmentLocationDao.deleteShipmentLocations(listOfIds)
                    }
                }
            }
        }
    }

    /**
     * Only ids that already exist in the table are updated, and ids not found there are skipped.
     */
    override fun bulkUpdateOrderProcessedStatus(
        shipmentDetailsId: LongArray,
        status: Int
    ) {
        runBlocking(Dispatchers.IO) {
            val allShipmentDetails = ArrayList<Long>()
            shipmentLocationDao.getAllShipmentDetailIDs().forEach { shipmentDetailID ->
                if (shipmentDetailsId.contains(shipmentDetailID))
                    allShipmentDetails.add(shipmentDetailID)
            }
            // 995 ids plus the status argument keep each update below 999 bound parameters.
            allShipmentDetails.chunked(995).forEach { chunked ->
                shipmentLocationDao.bulkUpdateOrderProcessedStatus(chunked.toLongArray(), status)
            }
        }
    }

    override fun getAllCratesByStatusShipmentID(
        shipmentId: Long,
        statusString: String,
        isOrderClubbed: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            // Only locations whose package status is delivered or not delivered are read.
            val packageStatus = arrayOf("DELIVERED", "NOTDELIVERED")
            val allShipmentLocations =
                if (!TextUtils.isEmpty(deliverTypeCd))
                    shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryType(
                        longArrayOf(shipmentId),
                        packageStatus,
                        deliverTypeCd
                    )
                else
                    shipmentLocationDao.getShipmentLocationByDetailIdPackageStatus(
                        longArrayOf(shipmentId),
                        packageStatus
                    )

            var appData: MutableList<ShipmentLocationDTOsBean> = ArrayList()
            // A single location with an empty crate list gives an empty result. Any other count is
            // mapped as is.
            if (allShipmentLocations != null && allShipmentLocations.size == 1) {
                if (allShipmentLocations[0].cratesList.isNotEmpty())
                    appData = mapRelationToNetwork(
                        allShipmentLocations,
                        deliverTypeCd,
                        isOrderClubbed
                    ) as MutableList<ShipmentLocationDTOsBean>
            } else {
                appData = mapRelationToNetwork(
                    allShipmentLocations,
                    deliverTypeCd,
                    isOrderClubbed
                ) as MutableList<ShipmentLocationDTOsBean>
            }
            appData
        }
    }

    override fun firstShipmentOfGroupedOrder(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
            val shipment =
                shipmentLocationDao.firstIntransitShipmentOfGroupedOrder(clientNodeID, deliveryTypeCd)
            // Null when no in-transit shipment of the grouped order matches.
            if (shipment != null) mapEToN(shipment) else null
        }
    }

    override fun getActiveShipmentLocation(mode: String): ArrayList<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            val result = ArrayList<ShipmentLocationDTOsBean>()
            val shipmentLocation: List<ShipmentLocationEntity> =
                if (mode.equals("CURRENT_ORDER", true))
                    shipmentLocationDao.getShipmentLocationWithPackageStatusNotIn(
                        arrayOf(
                            "DELIVERED",
                            "NOTDELIVERED",
                            "PICKEDUP",
                            "NOTPICKEDUP"
                        )
                    )
                else
                    shipmentLocationDao.getAll()
            for (shipmentLocationObj in shipmentLocation) {
                // Null entries are skipped, so the result may be shorter than the query result.
                val shipmentLocationBean = shipmentLocationObj?.let { mapEToN(it) }
                shipmentLocationBean?.let { result.add(it) }
            }
            result
        }
    }
}
