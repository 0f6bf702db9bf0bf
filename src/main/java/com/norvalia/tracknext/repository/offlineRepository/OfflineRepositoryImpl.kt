/*
 * Wraps a local database DAO for queued offline records and turns each query into a blocking call:
 * runBlocking runs it on the IO dispatcher and returns a Boolean, count, list or mapped record.
 * Rows move between the entity and domain types through the two extension mappers, mapEToN for
 * reads and mapNToE for the insert path. Most queries filter by status constants and fixed integer
 * action ids. Every method blocks its calling thread until the DAO returns, so a call from the
 * main thread stalls it for that time.
 */
package com.norvalia.tracknext.repository.offlineRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.entity.OfflineDataEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OfflineRepositoryImpl @Inject constructor(context: Context, apiDataSource: APIDataSource, appDatabase: AppDatabase) : OfflineRepository {

    private val offlineDataDao = appDatabase.offlineDataDao()

    /**
     * True when at least one synced row for this shipment has one of the listed action ids.
     */
    override fun isDataPresentForLineItem(shipmentId: Long): Boolean = runBlocking(Dispatchers.IO) {
        offlineDataDao.countLineItemInTable(
            shipmentId,
            OfflineData.STATUS_SYNCED,
            arrayOf(101, 100, 301, 300, 102, 103, 102, 103)
        ) > 0
    }

    /**
     * A null receiver still yields a default OfflineData and never null, which lets single-row
     * getters return a non-null value when no row matches. Null shipment ids on the entity become
     * 0L.
     */
    fun OfflineDataEntity?.mapEToN(): OfflineData {
        var offlineData = OfflineData()
        this?.let {
            offlineData.keyId = it.id.toLong()
            offlineData.actionId = it.actionId
            offlineData.dataStatus = it.dataStatus
            offlineData.shipmentId = it.shipmentDetailsId ?: 0L
            offlineData.shipmentLocationId = it.shipmentLocationId ?: 0L
            offlineData.offlineData = it.offlineData
        }
        return offlineData
    }

    override fun isOfflineQueueRequired(shipmentid: Long): Boolean = runBlocking(Dispatchers.IO) {
        offlineDataDao.isOfflineQueueRequired(shipmentid) > 0
    }

    /**
     * True when at least one row with the old status among the given keys was changed.
     */
    override fun updateNewStatus(keyIdList: ArrayList<Long>, oldStatus: String, newStatus: String): Boolean = runBlocking(Dispatchers.IO) {
        offlineDataDao.updateNewStatus(keyIdList, oldStatus, newStatus) > 0
    }


    /**
     * Null rows from getAll are skipped, so the list may be shorter than the table.
     */
    override fun getAllOfflineRecords(): List<OfflineData> = runBlocking(Dispatchers.IO) {
        val offlineData = ArrayList<OfflineData>()
        offlineDataDao.getAll().forEach {
            if (it != null) {
                offlineData.add(it.mapEToN())
            }
        }
        offlineData
    }

    /**
     * Counts rows whose status is neither error nor synced.
     */
    override fun checkOfflineTable(): Int = runBlocking(Dispatchers.IO) {
        offlineDataDao.countNotInDataStatus(arrayOf(OfflineData.STATUS_ERROR, OfflineData.STATUS_SYNCED))
    }

    /**
     * With no new row for action id 1000 this returns the current time. A found row with a null
     * shipmentLocationId gives 0.
     */
    override fun getOfflineTripStopTime(): Long = runBlocking(Dispatchers.IO) {
        val data = offlineDataDao.getByActionIdAndStatus(arrayOf(OfflineData.STATUS_NEW), arrayOf(1000))
        // the pending stop-trip record carries its time in shipmentLocationId
        if (data != null) data.shipmentLocationId ?: 0L else System.currentTimeMillis()
    }

    override fun isStopTripSyncPending(): Boolean = runBlocking(Dispatchers.IO) {
        offlineDataDao.countByActionIdAndDataStatus(1000, OfflineData.STATUS_NEW) > 0
    }

    /**
     * keyId is narrowed with toInt, so it must fit in an Int to round-trip. Null status and
     * payload are stored as empty strings.
     */
    fun OfflineData.mapNToE(): OfflineDataEntity {
        return OfflineDataEntity(
            this.keyId.toInt(),
            this.shipmentId,
            this.shipmentLocationId,
            this.actionId,
            this.dataStatus ?: "",
            this.offlineData ?: ""
        )
    }

    /**
     * The insert's returned id is the success signal: any id above zero counts as saved.
     */
    override fun saveOfflineData(offlineData: OfflineData): Boolean = runBlocking(Dispatchers.IO) {
        val id = offlineDataDao.insert(offlineData.mapNToE())
        id > 0
    }

    override fun getNewAndSyncingData(): OfflineData = runBlocking(Dispatchers.IO) {
        // Only new-status rows are searched. With no match, an empty OfflineData is returned.
        offlineDataDao.getOfflineData(arrayOf(OfflineData.STATUS_NEW))?.mapEToN() ?: return@runBlocking OfflineData()
    }

    override fun getOfflineLoadDataForLM(): OfflineData = runBlocking(Dispatchers.IO) {
        offlineDataDao.getByActionIdAndStatus(
            arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING),
            arrayOf(100, 101, 102, 103)
        ).mapEToN()
    }

    override fun getNewAndSyncingDataOnDataSyncStart(): OfflineData = runBlocking(Dispatchers.IO) {
        offlineDataDao.getOfflineData(arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING))?.mapEToN() ?: run { OfflineData() }
    }

    override fun getDataByAllParam(actionId: Int, shipmentId: Long, statusNew: String, shipmentLocationId: Long): OfflineData = runBlocking(Dispatchers.IO) {
        val offlineData = offlineDataDao.getDataByAllParam(actionId, shipmentId, statusNew, shipmentLocationId)
        offlineData.mapEToN()
    }

    override fun isOfflineDataHasRecord(): Boolean = runBlocking(Dispatchers.IO) {
        offlineDataDao.countByDataStatus(arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING)) > 0
    }

    /**
     * Reads every stored id and keeps only those also in keyIdList, so unknown keys are dropped
     * before any update. For example, 2000 matching ids are split into chunks of 990, 990 and 20,
     * giving three update calls.
     */
    override fun updateOfflineBulkDataStatus(keyIdList: ArrayList<Long>, status: String) = runBlocking(Dispatchers.IO) {
        val offlineDataIds = offlineDataDao.getAllIds()

        val offlineDataArray = keyIdList.toLongArray()

        val filteredOfflineDataIds = offlineDataIds.filter { it in offlineDataArray }

        // update in chunks to keep each query's argument list bounded
        filteredOfflineDataIds.chunked(990).let { shipmentIdsChunks ->

            shipmentIdsChunks.forEach { shipmentIds ->
                offlineDataDao.updateAllDataStatus(shipmentIds, status)
            }
        }
    }

    /**
     * The Long id is narrowed to Int before the update.
     */
    override fun updateStatusByData(id: Long, status: String): Boolean = runBlocking(Dispatchers.IO) {
        val rowsUpdated = offlineDataDao.updateStatusByData(id.toInt(), status)
        rowsUpdated > 0
    }

    /**
     * Null rows are skipped, as in getAllOfflineRecords.
     */
    override fun getNewAndSyncingDataByActionId(actionId: Int): List<OfflineData> = runBlocking(Dispatchers.IO) {
        val offlineData = ArrayList<OfflineData>()
        offlineDataDao.getOfflineDataList(actionId, arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING)).forEach {
            if (it != null) {
                offlineData.add(it.mapEToN())
            }
        }
        offlineData
    }

    override fun getOfflineDataCountForMultiPickupAndDeliver(): Int = runBlocking(Dispatchers.IO) {
        offlineDataDao.getOfflineDataCountByActionIdAndStatus(
            arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING),
            arrayOf(202, 204, 701, 711)
        )
    }

    /**
     * Unlike the other single-row getters, this returns null when no matching row exists.
     */
    override fun getPreviousActionData(shipmentId: Long, currentActionId: Int): OfflineData? = runBlocking(Dispatchers.IO) {
        offlineDataDao.getPreviousOfflineData(shipmentId, currentActionId, arrayOf(OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING))?.mapEToN()
    }
}
