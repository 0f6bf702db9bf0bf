/*
 * Saves trip history records from the API into the local trip summary table and reads them back
 * grouped by start day. Each public method blocks its caller with runBlocking on the IO dispatcher
 * until the DAO work finishes. mapNToE and mapEToN convert between the response DTO and the stored
 * entity. getTripSummary returns an insertion-ordered map from a dd-MM-yyyy date to that day's
 * trips.
 */
package com.norvalia.tracknext.repository.tripSummaryRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.entity.TripSummaryEntity
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.DateUtility
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TripSummaryRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase,
) : TripSummaryRepository {

    private val tripSummaryDao = appDatabase.tripSummaryDao()

    override fun addTripSummaryData(deliveryMediumTripHistoryDTOsBeans: List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>): Boolean {

        return runBlocking(Dispatchers.IO) {

            var successInsert = 0

            val tripSummaryDataList: MutableList<TripSummaryEntity> = mutableListOf()

            if (deliveryMediumTripHistoryDTOsBeans.isNotEmpty()) {

                deliveryMediumTripHistoryDTOsBeans.forEach { input ->
                    tripSummaryDataList.add(mapNToE(input))
                }

                // Nothing is inserted for an empty list, so the result is 0 == 0, which is true.
                successInsert = tripSummaryDao.insertAll(tripSummaryDataList.toList()).size
            }
            // True only when insertAll reports one result per input DTO.
            successInsert == deliveryMediumTripHistoryDTOsBeans.size
        }
    }

    override fun deleteAll() {

        // Blocks the calling thread until the delete finishes, so the rows added next are kept.
        runBlocking(Dispatchers.IO) {
            tripSummaryDao.deleteAll()
        }
    }

    override fun getTripSummary(): Map<String, List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>> {

        return runBlocking(Dispatchers.IO) {

            var count = 0
            var previousItemDate = ""
            var tripSummaryList = mutableListOf<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>()
            val hashMap = LinkedHashMap<String, MutableList<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>>()

            val tripSummaryDBList = tripSummaryDao.getTripSummary()

            // Only consecutive rows with the same date share a group, so the grouping follows the
            // DAO's order. If a date comes back after a different date, its new list replaces the
            // earlier entry in the map.
            tripSummaryDBList.forEach { item ->

                val currentItemDate = DateUtility.getMilliToDate(item.startDate, "dd-MM-yyyy")

                // The first row seeds previousItemDate, so it joins the current list instead of
                // flushing an empty one.
                if (count == 0) {
                    previousItemDate = currentItemDate
                }

                count++

                val tripSummaryNetworkResponse = mapEToN(item)
                // The counter is the row's 1-based position in the DAO result. Sorting by it
                // therefore keeps the DAO order.
                tripSummaryNetworkResponse.counter = count

                if (currentItemDate.equals(previousItemDate, ignoreCase = true)) {
                    tripSummaryList.add(tripSummaryNetworkResponse)
                } else {
                    // When the date changes, the finished group is stored under the previous date
                    // and a new list is started. Example: dates A, A, B give {A: [1, 2], B: [3]}.
                    tripSummaryList.sortBy { it.counter }
                    hashMap[previousItemDate] = tripSummaryList
                    tripSummaryList = mutableListOf()
                    tripSummaryList.add(tripSummaryNetworkResponse)
                }

                // The last row flushes the open group. An empty table skips the loop and returns
                // an empty map.
                if (count == tripSummaryDBList.size) {
                    tripSummaryList.sortBy { it.counter }
                    hashMap[currentItemDate] = tripSummaryList
                }

                previousItemDate = currentItemDate
            }

            return@runBlocking hashMap
        }
    }

    /**
     * toInt() keeps only the low 32 bits of the Long ID. A null tripName becomes an empty string.
     */
    fun mapEToN(input: TripSummaryEntity): TripSummaryResponseData.DeliveryMediumTripHistoryDTO {
        return TripSummaryResponseData.DeliveryMediumTripHistoryDTO(
            input.tripHistoryId.toInt(),
            input.startDate,
            input.endDate,
            input.orderCount,
            input.tripEstimatedDistance,
            input.tripName ?: ""
        )
    }

    fun mapNToE(input: TripSummaryResponseData.DeliveryMediumTripHistoryDTO): TripSummaryEntity {
        return TripSummaryEntity(
            input.tripId.toLong(),
            input.tripStartDt,
            input.tripEndDt,
            input.orderCount,
            input.tripEstimatedDistance,
            input.tripName,
        )
    }
}
