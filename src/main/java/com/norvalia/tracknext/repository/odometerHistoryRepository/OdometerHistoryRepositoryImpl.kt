/*
 * Reads, inserts and updates odometer history through the DAO that the database provides at
 * construction, converting between OdometerHistoryEntity and OdometerHistoryModel.DataBean. Every
 * public method wraps its DAO call in runBlocking on Dispatchers.IO, so the caller waits for the
 * result. Reads pass each non-null entity through mapEtoN, and saveOdometerDataList converts its
 * input with mapNtoE. update and updateOdometerAddress skip the mappers: they send single fields
 * keyed by the odometer id and report success when the DAO result is above zero.
 */
package com.norvalia.tracknext.repository.odometerHistoryRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerHistoryDao
import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel
import com.norvalia.tracknext.dataSource.domain.entity.OdometerHistoryEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OdometerHistoryRepositoryImpl@Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
): OdometerHistoryRepository {

    private val odometerHistoryDao: OdometerHistoryDao = appDatabase.odometerHistoryDao()

    override fun getOdometerHistoryByOdometerId() : List<OdometerHistoryModel.DataBean>{
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<OdometerHistoryModel.DataBean>()

            // Null rows are dropped here before mapping, so mapEtoN's null branch is never reached
            // from this call.
            odometerHistoryDao.getHistoryByOdometerId().forEach { it?.run { list.add(mapEtoN(this)) } }

            list
        }
    }

    override fun getOdometerIds(): List<Long>{
        return runBlocking(Dispatchers.IO) {
            // The DAO's list is returned as it is, without any mapping.
            return@runBlocking odometerHistoryDao.getOdometerIds()
        }
    }

    /**
     * A null input yields a DataBean left at its default values. Otherwise every field is copied:
     * a null end trip id, end reading, end coordinate or end time becomes 0, and a null address
     * becomes an empty string.
     */
    fun mapEtoN(input: OdometerHistoryEntity?): OdometerHistoryModel.DataBean {
        val bean = OdometerHistoryModel.DataBean()
        if(input != null) {
            bean.odoMeterId = input.odometerId
            bean.startTripId = input.startTripId
            bean.endTripId = input.endTripId ?: 0L
            bean.odometerStartReading = input.startReading
            bean.odometerEndReading = input.endReading ?: 0.0
            bean.startLatitude = input.startLatitude
            bean.startLongitude = input.startLongitude
            bean.endLatitude = input.endLatitude ?: 0.0
            bean.endLongitude = input.endLongitude ?: 0.0
            bean.startTime = input.startTime
            bean.endTime = input.endTime ?: 0L
            bean.startAddress = input.startAddress ?: ""
            bean.endAddress = input.endAddress ?: ""
        }
        return bean
    }

    /**
     * End fields are passed through unchanged. Null addresses become empty strings, so a bean
     * without addresses is saved with "" rather than null.
     */
    fun mapNtoE(input: OdometerHistoryModel.DataBean): OdometerHistoryEntity {
        return OdometerHistoryEntity(
            odometerId = input.odoMeterId,
            startTripId = input.startTripId,
            endTripId = input.endTripId,
            startReading = input.odometerStartReading,
            endReading = input.odometerEndReading,
            startLatitude = input.startLatitude,
            startLongitude = input.startLongitude,
            endLatitude = input.endLatitude,
            endLongitude = input.endLongitude,
            startTime = input.startTime,
            endTime = input.endTime,
            startAddress = input.startAddress ?: "",
            endAddress = input.endAddress ?: ""
        )
    }

    override fun saveOdometerDataList(odometerHistoryModels: List<OdometerHistoryModel.DataBean>): Boolean {
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<OdometerHistoryEntity>()

            // Null beans are skipped, so a list of four with one null sends three entities to
            // insertAll.
            odometerHistoryModels.forEach { it?.run { list.add(mapNtoE(this)) } }
            
            // Success is judged against the input count, not the number of entities built. In the
            // four-with-one-null case, the result is false unless insertAll returns four items.
            odometerHistoryDao.insertAll(list).size == odometerHistoryModels.size
        }
    }

    override fun update(dataBean: OdometerHistoryModel.DataBean): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Only readings, coordinates and times are passed, keyed by odoMeterId; trip ids and
            // addresses are not sent. The call returns true only when updateData returns more than
            // zero.
            odometerHistoryDao.updateData(
                dataBean.odometerStartReading,
                dataBean.odometerEndReading,
                dataBean.startLatitude,
                dataBean.startLongitude,
                dataBean.endLatitude,
                dataBean.endLongitude,
                dataBean.startTime,
                dataBean.endTime,
                dataBean.odoMeterId
            ) > 0
        }
    }

    override fun updateOdometerAddress(
        odometerId: Long,
        address: String,
        addressType: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The type is compared with "startAddress" ignoring case, so "STARTADDRESS" updates
            // the start address. Any other value, such as "endAddress" or "start", updates the end
            // address.
            if (addressType.equals("startAddress", true)) {
                odometerHistoryDao.updateOdometerStartAddress(odometerId, address) > 0
            } else {
                odometerHistoryDao.updateOdometerEndAddress(odometerId, address) > 0
            }
        }
    }
}
