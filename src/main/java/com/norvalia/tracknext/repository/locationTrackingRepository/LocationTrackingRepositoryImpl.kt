package com.norvalia.tracknext.repository.locationTrackingRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.TrackingDataDao
import com.norvalia.tracknext.dataSource.domain.TrackingRecord
import com.norvalia.tracknext.dataSource.domain.entity.LocationTrackingEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Implementation of the LocationTrackingRepository.
 * Provides location tracking data operations backed by the local database and handles the conversion
 * between [LocationTrackingEntity] and the domain's [TrackingRecord] model.
 *
 * @property trackingDataDao Data Access Object for the local tracking data.
 */
class LocationTrackingRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : LocationTrackingRepository {

    /**
     * The DAO is fetched once at construction. The context and API source are not kept and take no
     * part in any operation here.
     */
    private val trackingDataDao: TrackingDataDao = appDatabase.trackingDataDao()

    /**
     * Inserts a new [trackingRecord] into the local database.
     *
     * @param trackingRecord The tracking data to save.
     * @return `true` if the insertion was successful, `false` otherwise.
     * Note: This method uses `runBlocking(Dispatchers.IO)` to run the DAO call on a background thread,
     * blocking the calling thread until completion.
     */
    override fun saveTrackingRecord(trackingRecord: TrackingRecord): Boolean = runBlocking(Dispatchers.IO) {
        // The DAO result is treated as a row id, so only a value above 0 counts as saved; 0 or a
        // negative id such as -1 gives false.
        return@runBlocking trackingDataDao.insert(mapNToE(trackingRecord)) > 0L
    }

    /**
     * Counts the tracking records for the given timestamp.
     *
     * @param timestamp The timestamp passed to the DAO query.
     * @return The number of matching records.
     */
    override fun countTrackingRecord(timestamp: String): Int =
        runBlocking(Dispatchers.IO) {
            return@runBlocking trackingDataDao.countTrackingRecord(timestamp)
        }

    /**
     * Counts all tracking records.
     *
     * @return The number of stored records.
     */
    override fun countTrackingRecord(): Int = runBlocking(Dispatchers.IO) {
        return@runBlocking trackingDataDao.countTrackingRecord()
    }

    /**
     * Deletes tracking records up to the given time. The `displayFlag` is not used.
     *
     * @param maxTime Delete records up to this time.
     * @param displayFlag Unused.
     * @return `true` if records were deleted, `false` otherwise.
     */
    override fun deleteTrackingRecords(maxTime: Long, displayFlag: Boolean): Boolean =
        runBlocking(Dispatchers.IO) {
            // The result is the count of deleted rows, so a call that matches nothing returns
            // false even though nothing failed.
            trackingDataDao.deleteTrackingRecords(maxTime) > 0
        }

    /**
     * Deletes all tracking records from the local database.
     *
     * @return `true` if any records were deleted, `false` otherwise.
     */
    override fun deleteAllTrackingRecords(): Boolean =
        runBlocking(Dispatchers.IO) {
            trackingDataDao.deleteAll() > 0
        }

    /**
     * Retrieves tracking records from the local database. The tracking mode decides which
     * DAO query is used.
     *
     * @param limit The number of records to retrieve in online mode.
     * @param imeiNumber Unused.
     * @param serviceType Unused.
     * @param mode The mode of tracking, which determines which data to fetch.
     * @param timeStamp The timestamp used to fetch records in offline mode.
     * @return A list of [TrackingRecord] objects.
     */
    override fun getTrackingRecords(
        limit: Int,
        imeiNumber: String,
        serviceType: String,
        mode: String,
        timeStamp: Long
    ): List<TrackingRecord?> {
        // The DAO query and the mapping both run inside runBlocking, so the caller waits for the
        // whole list to be built.
        return runBlocking(Dispatchers.IO) {
            val mappedList = ArrayList<TrackingRecord?>()
            // The mode is matched ignoring case. Any other value, including an empty string, takes
            // the online branch and uses limit instead of timeStamp.
            val originalList = when(mode.equals("TRACKING_MODE_OFFLINE", true)) {
                true -> trackingDataDao.getOfflineRecord(timeStamp)
                false -> trackingDataDao.getOnlineRecords(limit)
            }

            // Null rows from the DAO are dropped. The result never holds nulls and may be shorter
            // than limit.
            originalList.forEach { trackingRecord ->
                if(trackingRecord != null)
                    mappedList.add(mapEToN(trackingRecord))
            }

            return@runBlocking mappedList
        }
    }

    /**
     * Retrieves the most recent tracking record from the local database.
     *
     * @return The latest [TrackingRecord] or `null` if none exists.
     */
    override fun getLatestTrackingRecord(): TrackingRecord? =
        runBlocking(Dispatchers.IO) {
            // A missing row returns null here, so the null branch of mapEToN is never reached from
            // this method.
            val trackingRecord: LocationTrackingEntity =
                trackingDataDao.getLatestTrackingRecord() ?: return@runBlocking null
            return@runBlocking mapEToN(trackingRecord)
        }

    /**
     * Checks whether no tracking records remain before a specific timestamp.
     *
     * @param timestamp The timestamp to check against.
     * @return `true` if there are no records before the timestamp, `false` otherwise.
     */
    override fun isOfflineTripTrackingSynced(timestamp: Long): Boolean =
        runBlocking(Dispatchers.IO) {
            val count = trackingDataDao.getTrackingRecordCountBeforeTimestamp(timestamp)
            // An empty table also gives 0, so it reports as synced.
            return@runBlocking count == 0
        }

    /**
     * Maps a database entity to a [TrackingRecord]. A `null` input yields an empty record.
     */
    fun mapEToN(input: LocationTrackingEntity?): TrackingRecord {
        val record = TrackingRecord()
        if (input != null) {
            record.setCurrentTime(input.currentLocationTime)
            record.setLatitude(input.latitude)
            record.setLongitude(input.longitude)
            record.setBatteryLevel(input.batteryLevel)
            record.setSpeed(input.speed)
            record.setDistanceFromLastLoaction(input.distanceFromLastLoc)
            record.setLocationSource(input.locationSource)
            record.setDate1format(input.dateFormat)
            // Both date formats come from the single dateFormat column. mapNToE stores only
            // Date1format, so a stored record reads back with Date2format equal to Date1format.
            record.setDate2format(input.dateFormat)
            record.setAccuracy(input.accuracy)
            record.setAltitude(input.altitude)
            record.setBearing(input.bearing)
            // Flags are stored as text written by Boolean.toString(). toBoolean() is true only for
            // "true" in any letter case, and any other text reads back as false.
            record.setHasAccuracy(input.hasAccuracy.toBoolean())
            record.setHasBearing(input.hasBearing.toBoolean())
            record.setHasSpeed(input.hasSpeed.toBoolean())
            record.setLastLatitude(input.lastLatitude)
            record.setLastLongitude(input.lastLongitude)
            record.setIsFirstPoint(input.isFirstPoint.toBoolean())
            record.setPreviousTime(input.prevLocationTime)
            record.setMobileNetworkStrength(input.phoneSignalStrength)
            record.setIsGSM(input.isGSM.toBoolean())
            record.setNetworkType(input.networkType)
            record.setIsNetworkMetered(input.isNetworkMetered.toBoolean())
            record.setMobileDataNetworkType(input.mobileDataNetworkType)
            record.setAppStatus(input.appStatus)
            // Accelerations are stored as Double. Widening a Float to Double and narrowing it back
            // returns the same Float, so a save and load keep the value exactly.
            record.setAcceleration1(input.acceleration1.toFloat())
            record.setAcceleration2(input.acceleration2.toFloat())
            record.setAcceleration3(input.acceleration3.toFloat())
            record.setAcceleration4(input.acceleration4.toFloat())
            record.setAcceleration5(input.acceleration5.toFloat())
            record.setSystemBootElapsedNanos(input.bootElapsedTime)
            record.setFixElapsedNanos(input.fixElapsedTime)
            record.setFixEpochTime(input.fixEpochTime)
        }
        return record
    }

    /**
     * Maps a [TrackingRecord] to a database entity; missing strings are stored as empty strings.
     */
    fun mapNToE(input: TrackingRecord): LocationTrackingEntity {
        // Arguments are positional, so their order must follow the entity constructor. Many
        // neighbouring parameters share a type, so a swapped pair would still compile. Null
        // strings are written as "".
        return LocationTrackingEntity(
            input.getCurrentTime(), input.getLatitude(), input.getLongitude(),
            input.getBatteryLevel(), input.getSpeed(), input.getDistanceFromLastLoaction(),
            input.getLocationSource() ?: "",
            input.getDate1format() ?: "", input.getAccuracy(),
            input.getAltitude(), input.getBearing(), input.isHasAccuracy().toString(),
            input.isHasBearing().toString(), input.isHasSpeed().toString(), input.getLastLatitude(),
            input.getLastLongitude(), input.getIsFirstPoint().toString(), input.getPreviousTime(),
            input.getMobileNetworkStrength(), input.getIsGSM().toString(),
            input.getNetworkType() ?: "",
            input.getIsNetworkMetered().toString(),
            input.getMobileDataNetworkType() ?: "",
            input.getAppStatus() ?: "", input.getAcceleration1().toDouble(),
            input.getAcceleration2().toDouble(), input.getAcceleration3().toDouble(),
            input.getAcceleration4().toDouble(), input.getAcceleration5().toDouble(),
            input.getSystemBootElapsedNanos(), input.getFixElapsedNanos(), input.getFixEpochTime()
        )
    }
}
