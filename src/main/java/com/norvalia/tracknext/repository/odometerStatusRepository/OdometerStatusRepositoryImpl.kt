/*
 * Stores odometer status records in the app database's odometer status DAO and reads them back.
 * Records are converted to and from a text-based entity on the way. Every DAO call runs inside
 * runBlocking on Dispatchers.IO, so each storage method blocks its calling thread until the
 * database work finishes. Writes go through mapNtoE and reads through mapEtoN. getOdometerReading
 * and getTripStatus derive values from a record without touching storage.
 */
package com.norvalia.tracknext.repository.odometerStatusRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerStatusDao
import com.norvalia.tracknext.dataSource.domain.entity.OdometerStatusEntity
import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse.OdometerGetStatusResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OdometerStatusRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) :
    OdometerStatusRepository {

    /**
     * The DAO is the only dependency this class keeps; every read and write goes through it.
     */
    private val odometerStatusDao: OdometerStatusDao = appDatabase.odometerStatusDao()

    /**
     * Reports success only when the DAO hands back an id greater than 0 for the inserted row.
     */
    override fun saveOdometer(data: OdometerGetStatusResponseData): Boolean {
        return runBlocking(Dispatchers.IO) {
            val id = odometerStatusDao.insert(mapNtoE(data))
            return@runBlocking (id > 0);

        }
    }

    override fun getAllOdometerStatus(): List<OdometerGetStatusResponseData> {
        return runBlocking(Dispatchers.IO) {
            val list: MutableList<OdometerGetStatusResponseData> =
                mutableListOf()
            // Null entries from getAll are skipped, so the list can be shorter than the stored row
            // count; no rows gives an empty list.
            for (entity in odometerStatusDao.getAll())
                if (entity != null) list.add(mapEtoN(entity))
            list
        }
    }

    override fun getLastRow(): OdometerGetStatusResponseData? {
        return runBlocking(Dispatchers.IO) {
            val entity = odometerStatusDao.getLastRow()
            if (entity != null) mapEtoN(entity) else null
        }
    }

    override fun getOdometerByTripIdTripStatus(
        tripId: Long,
        tripStatus: String
    ): OdometerGetStatusResponseData? {
        return runBlocking(Dispatchers.IO) {
            var entity: OdometerStatusEntity? = null
            // "STARTED" queries by start trip id; any other status, including "ENDED" or
            // "NOT_STARTED", queries by end trip id. The status string is passed to the DAO in
            // both cases.
            entity = if ("STARTED" == tripStatus) {
                odometerStatusDao.getOdometerByStratTripId(tripId, tripStatus)
            } else {
                odometerStatusDao.getOdometerByEndTripId(tripId, tripStatus)
            }
            if (entity != null) mapEtoN(entity) else null
        }
    }

    /**
     * Uses the odoMeterId of the row getLastRow returns, falling back to 0 when there is no row;
     * getLastRow opens its own runBlocking inside this one.
     */
    override fun getOdometerIdFromServer(): Long {
        return runBlocking(Dispatchers.IO) {
            var id: Long = 0
            val data = getLastRow()
            if (data != null) {
                id = data.odoMeterId
            }
            return@runBlocking id
        }
    }

    /**
     * The end reading wins over the start reading: start 1200.5 and end 1250.0 give 1250.0, start
     * 1200.5 and end 0.0 give 1200.5, and both non-positive give 0.0.
     */
    override fun getOdometerReading(data: OdometerGetStatusResponseData): Double {
        return when {
            data.odometerEndReading > 0 -> {
                data.odometerEndReading
            }
            data.odometerStartReading > 0 -> {
                data.odometerStartReading
            }
            else -> {
                0.0
            }
        }
    }

    /**
     * Uses the same precedence as getOdometerReading, so the status always matches the reading
     * chosen there: end 1250.0 gives "ENDED", only start 1200.5 gives "STARTED".
     */
    override fun getTripStatus(data: OdometerGetStatusResponseData): String {
        return when {
            data.odometerEndReading > 0 -> {
                "ENDED"
            }
            data.odometerStartReading > 0 -> {
                "STARTED"
            }
            else -> {
                "NOT_STARTED"
            }
        }
    }

    /**
     * Every value is stored as its toString text, for example startTripId 42 becomes "42". The id
     * is left at 0 for the DAO insert.
     */
    fun mapNtoE(input: OdometerGetStatusResponseData): OdometerStatusEntity {
        return OdometerStatusEntity(
            id = 0,
            serverId = input.odoMeterId.toString(),
            startTripId = input.startTripId.toString(),
            endTripId = input.endTripId.toString(),
            tripStartStatus = input.tripStartStatus,
            tripEndStatus = input.tripEndStatus,
            deliveryMediumId = input.deliveryMediumId.toString(),
            odometerStartReading = input.odometerStartReading.toString(),
            odometerEndReading = input.odometerEndReading.toString(),
            startLatitude = input.startLatitude.toString(),
            startLongitude = input.startLongitude.toString(),
            endLatitude = input.endLatitude.toString(),
            endLongitude = input.endLongitude.toString(),
            startTime = input.startTime.toString(),
            endTime = input.endTime.toString()

        )
    }

    fun mapEtoN(input: OdometerStatusEntity): OdometerGetStatusResponseData {
        return OdometerGetStatusResponseData(
            odoMeterId = input.serverId.toLong(),
            odometerStartReading = input.odometerStartReading.toDouble(),
            odometerEndReading = input.odometerEndReading?.toDoubleOrNull() ?: 0.0,
            startLatitude = input.startLatitude.toDouble(),
            startLongitude = input.startLongitude.toDouble(),
            startTime = input.startTime.toLong(),
            endTime = input.endTime?.toLongOrNull() ?: 0L,
            startTripId = input.startTripId?.toIntOrNull() ?: 0,
            endTripId = input.endTripId?.toIntOrNull() ?: 0,
            tripStartStatus = input.tripStartStatus ?: "",
            tripEndStatus = input.tripEndStatus ?: "",
            endLatitude = input.endLatitude?.toDoubleOrNull() ?: 0.0,
            endLongitude = input.endLongitude?.toDoubleOrNull() ?: 0.0,
            deliveryMediumId = input.deliveryMediumId.toLong()
        )
    }
}
