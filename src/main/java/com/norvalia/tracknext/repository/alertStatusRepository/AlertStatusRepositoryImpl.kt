/*
 * Serves a local alert-status table through calls that block the caller. Each query or update runs
 * inside runBlocking on Dispatchers.IO, so the caller waits while the database work runs on an IO
 * thread. deleteAll is the exception: it launches its work and returns at once. The id-array
 * methods first read every stored shipment location id, keep those found in the caller's array,
 * and then query or update them in chunks. loadOrdersForAlert uses a flag to pick a status list
 * and maps each non-null row with mapEToN.
 */
package com.norvalia.tracknext.repository.alertStatusRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao
import com.norvalia.tracknext.dataSource.domain.AlertStatusModel
import com.norvalia.tracknext.dataSource.domain.entity.AlertStatusEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.NorvaLiaConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AlertStatusRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : AlertStatusRepository {

    /**
     * Chosen when cancelled alerts are enabled; it holds the same codes as
     * locationStatusCodesArray plus CANCELLED.
     */
    private val locationStatusCodesWithCancelledArray =
        arrayOf(
            "INTRANSIT",
            "DELIVERED",
            "PICKEDUP",
            "NOTPICKEDUP",
            "NOTDELIVERED",
            "CANCELLED"
        )

    private val locationStatusCodesArray =
        arrayOf(
            "INTRANSIT",
            "DELIVERED",
            "PICKEDUP",
            "NOTPICKEDUP",
            "NOTDELIVERED"
        )

    private val alertStatusDao: AlertStatusDao = appDatabase.alertStatusDao()

    override fun deleteAll() {
        // A new scope with its own Job is built on every call and never awaited, so the deletion
        // may still be running after deleteAll returns.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            alertStatusDao.deleteAll()
        }
    }

    override fun getClientShipmentIds(shipmentLocationIdArray: LongArray): Array<String> {
        return runBlocking(Dispatchers.IO) {
            val clientShipmentIdList: MutableList<String> = ArrayList<String>()
            // Only ids already stored can reach the chunked query, so caller ids that are not in
            // the table are dropped. contains scans the whole LongArray once for each stored id.
            val allAlerts = alertStatusDao.getAllShipmentLocationIds()
            val filteredAlerts: List<Long> = allAlerts.filter { element ->
                shipmentLocationIdArray.contains(element)
            }

            // Query in chunks to keep each IN list short
            val filteredAlertsChunks: List<List<Long>> = filteredAlerts.chunked(999)

            // For example, 2500 matching ids make chunks of 999, 999 and 502, so three queries run
            // and their results are appended in that order.
            for (sublist in filteredAlertsChunks)
                clientShipmentIdList.addAll(
                    alertStatusDao.getClientShipmentIds(
                        sublist.toLongArray()
                    )
                )

            // The array has the list's size, so no matches give an empty array.
            Array<String>(clientShipmentIdList.size) {
                if (clientShipmentIdList.size > 0) clientShipmentIdList[it] else "it = $it"
            }
        }
    }

    override fun getGroupedOrders(
        shipmentLocationId: Int,
        isShipmentId: Boolean,
        status: Int
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            // The client node ids found for this location are the grouping key used by both
            // branches below.
            val lclientNodeId =
                alertStatusDao.getClientNodeIdsForShipmentLocId(shipmentLocationId)

            // isShipmentId picks the id column to return: shipment details ids or shipment
            // location ids, filtered by status. The result is converted to a LongArray after
            // runBlocking returns.
            return@runBlocking if (isShipmentId) {
                alertStatusDao.getShipmentDetailsIdForGroupedOrders(lclientNodeId, status)
            } else {
                alertStatusDao.getShipmentLocIdForGroupedOrders(lclientNodeId, status)
            }
        }.toLongArray()
    }

    override fun isOrderGrouped(shipmentLocationId: Int): Boolean {
        return runBlocking(Dispatchers.IO) {
            val lclientNodeId =
                alertStatusDao.getClientNodeIdsForShipmentLocId(shipmentLocationId)
            val count = alertStatusDao.isOrderGrouped(lclientNodeId)
            count > 0
        }
    }

    override fun loadOrdersForAlert(isCancelledAlertEnabled: Boolean): List<AlertStatusModel> {
        return runBlocking(Dispatchers.IO) {

            val ordersToUpdate: MutableList<AlertStatusModel> = mutableListOf()

            // The two calls differ only in their status-code array, so the flag decides whether
            // CANCELLED rows are loaded.
            val allNotInTransitStatusOrders = if (isCancelledAlertEnabled) alertStatusDao.getAlertsForOrders(
                2,
                locationStatusCodesWithCancelledArray,
                "PICKUP",
                NorvaLiaConstants.PICKUP_LOCATION,
                "DELIVER",
                NorvaLiaConstants.DELIVERY_LOCATION
            ) else alertStatusDao.getAlertsForOrders(
                2,
                locationStatusCodesArray,
                "PICKUP",
                NorvaLiaConstants.PICKUP_LOCATION,
                "DELIVER",
                NorvaLiaConstants.DELIVERY_LOCATION
            )

            allNotInTransitStatusOrders.forEach {
                // Null rows are skipped instead of being mapped.
                if (it != null)
                    ordersToUpdate.add(mapEToN(it))
            }
            return@runBlocking ordersToUpdate

        }

    }

    /**
     * Null ids become 0, null coordinates become 0.0, a null client shipment id becomes "" and a
     * null alert status becomes 0. Long ids are narrowed with toInt, which wraps any value above
     * Int.MAX_VALUE. The three code fields are passed through unchanged.
     */
    fun mapEToN(input: AlertStatusEntity): AlertStatusModel {
        return AlertStatusModel(

            input.shipmentLocationId?.toInt() ?: 0,
            input.shipmentDetailsId?.toInt() ?: 0,
            input.clientShipmentId ?: "",
            input.clientNodeId?.toInt() ?: 0,
            input.latitude ?: 0.0,
            input.longitude ?: 0.0,
            input.shipmentOrderTypeCd,
            input.deliveryTypeCd,
            input.locationStatusCd,
            input.geofenceAlertStatus ?: 0
        )
    }

    override fun updateAlertStatus(shipmentLocationId: Long, status: Int): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The result is true only when the DAO reports at least one changed row.
            alertStatusDao.updateAlertStatus(shipmentLocationId, status) > 0
        }
    }

    override fun updateOrderStatusByShipmentId(
        shipmentId: Long,
        updatedStatus: String,
        deliveryTypeCd: String
    ): Boolean {

        return runBlocking(Dispatchers.IO) {
            // shipmentId is narrowed to Int with toInt before the update.
            alertStatusDao.updateOrderStatusByShipmentId(
                shipmentId.toInt(),
                updatedStatus,
                deliveryTypeCd
            ) > 0
        }
    }


    override fun updateAlertStatus(shipmentLocationIdArray: LongArray, status: Int) {
        runBlocking(Dispatchers.IO) {
            // This uses the same filtering as getClientShipmentIds, but with chunks of 990.
            // Unmatched ids are ignored and nothing is returned.
            val allAlerts = alertStatusDao.getAllShipmentLocationIds()
            val filteredAlerts: List<Long> = allAlerts.filter { element ->
                shipmentLocationIdArray.contains(element)
            }

            // Update in chunks to keep each IN list short
            val filteredAlertsChunks: List<List<Long>> = filteredAlerts.chunked(990)

            // For example, 1000 matches give one update of 990 ids and one of 10.
            for (sublist in filteredAlertsChunks)
                alertStatusDao.updateAlertStatus(sublist.toLongArray(), status)

        }
    }

    companion object
}
