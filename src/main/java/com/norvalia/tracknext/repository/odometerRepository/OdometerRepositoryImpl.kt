/*
 * Wraps the odometer DAO from AppDatabase behind OdometerRepository and runs each DAO call inside
 * runBlocking on Dispatchers.IO, so callers block and get plain values back. Reads turn each
 * non-null OdometerEntity into OdometerData through mapEtoN, and saves go the other way through
 * mapNtoE. Deletes and updates report success as the DAO's affected-row count being above zero.
 * The entity id travels out as keyId, and updateOdometerData later finds the row again by that
 * key. Only appDatabase is used; context and apiDataSource are not stored.
 */
package com.norvalia.tracknext.repository.odometerRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerDao
import com.norvalia.tracknext.dataSource.domain.OdometerData
import com.norvalia.tracknext.dataSource.domain.entity.OdometerEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OdometerRepositoryImpl @Inject constructor(context: Context, apiDataSource: APIDataSource, appDatabase: AppDatabase) : OdometerRepository {
    /**
     * Taken from appDatabase once in init and shared by every method below.
     */
    private val odometerDao: OdometerDao

    init {
        odometerDao = appDatabase.odometerDao()
    }

    /**
     * Blocks the calling thread until the DAO query on the IO dispatcher finishes, then returns
     * its Int unchanged.
     */
    override fun checkImageMapTable(): Int {
        return runBlocking(Dispatchers.IO) {
            odometerDao.checkImageMapTable()
        }

    }

    override fun deleteLastOdometerEntry(
        localOdometerId: String,
        odometerStatus: String
    ): Boolean {
        // The DAO lookup receives odometerStatus first and localOdometerId second, the reverse of
        // this method's parameter order.
        return runBlocking(Dispatchers.IO) {
            val odometerDataEntity = odometerDao.getByOdometerIdAndTripStatus(
                odometerStatus,
                localOdometerId
            )
            // Entries without an image are removed by id, entries with an image by their image path
            if (odometerDataEntity != null && (odometerDataEntity.imagePath == null || odometerDataEntity.imagePath!!
                    .isEmpty())
            ) {
                // deleteOdometerById starts its own runBlocking inside this one, and its Boolean
                // becomes this method's result.
                return@runBlocking deleteOdometerById(odometerDataEntity.id)
            }
            if (odometerDataEntity != null && (odometerDataEntity.imagePath != null &&
                        !odometerDataEntity.imagePath!!.isEmpty())
            ) {
                return@runBlocking deleteOdometerImage(odometerDataEntity.imagePath!!)
            }
            // Reached only when no row matched, because the two branches above cover a found row
            // with an empty and a non-empty path. A missing row therefore still reports true.
            true
        }
    }

    /**
     * True when at least one row was removed; a count of 1 gives true and 0 gives false.
     */
    fun deleteOdometerById(id: Int): Boolean {
        return runBlocking(Dispatchers.IO) {
            odometerDao.deleteOdometerById(id) > 0
        }

    }

    override fun deleteOdometerData(odometerStatus: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            odometerDao.deleteOdometerData(odometerStatus) > 0
        }

    }

    /**
     * Success means the DAO removed at least one row with this image path.
     */
    override fun deleteOdometerImage(imagePath: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            odometerDao.deleteOdometerImage(imagePath) > 0
        }

    }

    /**
     * The query argument is not passed on; the DAO's own distinct query decides the rows. Null
     * entities are skipped, so the list holds no nulls despite its element type.
     */
    override fun getAllDistinctOdometerData(query: String): List<OdometerData?> {
        return runBlocking(Dispatchers.IO) {
            val odometerDataList = ArrayList<OdometerData?>()
            val odometerEList = odometerDao.getAllDistinctOdometerData()
            for (odometerE in odometerEList) {
                if (odometerE != null) {
                    val mainData = mapEtoN(odometerE)
                    odometerDataList.add(mainData)
                }
            }
            odometerDataList
        }

    }

    override fun getAllOdometerData(): List<OdometerData?> {
        return runBlocking(Dispatchers.IO) {
            val odometerDataList = ArrayList<OdometerData?>()
            val odometerEList = odometerDao.all
            for (odometerE in odometerEList) {
                if (odometerE != null) {
                    val mainData = mapEtoN(odometerE)
                    odometerDataList.add(mainData)
                }
            }
            odometerDataList
        }

    }

    /**
     * Rows must match status, syncStatus and odometerId in the DAO, and this loop also drops any
     * row whose imagePath is null or empty.
     */
    override fun getDataWithImages(
            status: String,
            syncStatus: Int,
            odometerId: String
    ): List<OdometerData> {
        return runBlocking(Dispatchers.IO) {
            val odometerDataList = ArrayList<OdometerData>()
            val odometerEList = odometerDao.getByTripSyncStatusOdometerId(
                    status,
                    syncStatus,
                    odometerId
            )
            for (odometerE in odometerEList) {
                if (odometerE != null && odometerE.imagePath != null && !odometerE.imagePath!!.isEmpty()) {
                    val main = mapEtoN(odometerE)
                    odometerDataList.add(main)
                }
            }
            odometerDataList
        }

    }

    /**
     * Returns null when the DAO has no last row; otherwise the row is mapped like any other.
     */
    override fun getLastRow(): OdometerData? {
        return runBlocking(Dispatchers.IO) {
            val mainData: OdometerData?
            val odometerE = odometerDao.lastRow
            mainData = if (odometerE != null) {
                mapEtoN(odometerE)
            } else {
                null
            }
            mainData
        }

    }

    override fun getSelectQueryWithTripAndSyncStatus(
            status: String,
            syncStatus: Int
    ): List<OdometerData> {
        return runBlocking(Dispatchers.IO) {
            val odometerDataList = ArrayList<OdometerData>()
            val odometerEList = odometerDao.getByTripSyncStatus(
                    status,
                    syncStatus
            )
            for (odometerE in odometerEList) {
                if (odometerE != null) {
                    val mainData = mapEtoN(odometerE)
                    odometerDataList.add(mainData)
                }
            }
            odometerDataList
        }
    }

    /**
     * A null input yields a default OdometerData with no fields set. Null tripStatus and imagePath
     * become "", and null odometerServerId and tripId become 0. For example, an entity with tripId
     * null maps to tripId 0.
     */
    fun mapEtoN(input: OdometerEntity?): OdometerData {
        val odometerData = OdometerData()
        if (input != null) {
            odometerData.tripStatus = if (input.tripStatus != null) input.tripStatus else ""
            odometerData.currentTime = input.currentTime
            odometerData.currentTimeInMillisec = input.currentTimeInMS
            odometerData.imagePath = if (input.imagePath != null) input.imagePath else ""
            odometerData.syncStatusInteger = input.syncStatus
            odometerData.latitude = input.latitude
            odometerData.longitude = input.longitude
            odometerData.odometerId = input.odometerId
            odometerData.odometerReading = input.odometerReading
            odometerData.odometerServerId = if (input.odometerServerId != null) input.odometerServerId!! else 0
            odometerData.tripId = if (input.tripId != null) input.tripId!! else 0
            // The entity's id is kept as keyId. Later calls such as updateOdometerData use this
            // key.
            odometerData.setKeyId(input.id)
        }
        return odometerData
    }

    /**
     * A null input throws at the !! on the next line. Null tripStatus, currentTime, imagePath and
     * odometerId become "", and the first entity argument is always 0 rather than the data's
     * keyId.
     */
    fun mapNtoE(input: OdometerData?): OdometerEntity {
        val currenttripstatus =
            if (input!!.tripStatus != null) input.tripStatus else ""
        val tripId = input.tripId
        val currentTime = if (input.currentTime != null) input.currentTime else ""
        val currentTimeInmills = input.currentTimeInMillisec
        val imagePath = if (input.imagePath != null) input.imagePath else ""
        val mapImgsyncstatus = input.syncStatusInteger
        val latitude = input.latitude
        val longitude = input.longitude
        val odometerUniqueId = if (input.odometerId != null) input.odometerId else ""
        val odometerReading = input.odometerReading
        val serverId = input.odometerServerId
        return OdometerEntity(
                0,
                tripId,
                currenttripstatus,
                latitude,
                longitude,
                odometerReading,
                currentTime,
                currentTimeInmills,
                imagePath,
                odometerUniqueId,
                serverId,
                mapImgsyncstatus
        )
    }

    /**
     * The Long returned is whatever the DAO insert returns for the new row.
     */
    override fun saveOdometerData(odometerData: OdometerData): Long {
        return runBlocking(Dispatchers.IO) {
            val odometerE = mapNtoE(odometerData)
            val rowId = odometerDao.insert(odometerE)
            rowId
        }

    }

    /**
     * keyid is the value mapEtoN stored through setKeyId. Only syncStatus is changed before the
     * whole entity is written back, and the result is true when the update touched at least one
     * row.
     */
    override fun updateOdometerData(keyid: Long, syncedStatus: Int): Boolean {
        return runBlocking(Dispatchers.IO) {
            val odometerE = odometerDao.getByKeyId(keyid)
            odometerE.syncStatus = syncedStatus
            odometerDao.update(odometerE) > 0
        }
    }

    /**
     * Works like updateOdometerData but finds the row by imagePath, so only the entity that
     * getByImagePath returns has its syncStatus changed.
     */
    override fun updateOdometerDataOfImagePath(imagePath: String, status: Int): Boolean {
        return runBlocking(Dispatchers.IO) {
            val odometerE = odometerDao.getByImagePath(imagePath)
            odometerE.syncStatus = status
            odometerDao.update(odometerE) > 0
        }

    }

    companion object
}
