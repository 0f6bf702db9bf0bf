/*
 * Stores and reads reason records in a local database table through ReasonsDao, converting between
 * ReasonsResponseData and ReasonsEntity. Every overriding method runs its DAO call inside
 * runBlocking on Dispatchers.IO, so the calling thread waits until the query returns. Writes
 * convert responses with mapNToE, and reads convert entities back with mapEToN. The single-record
 * lookups return a default ReasonsResponseData rather than null when nothing matches.
 */
package com.norvalia.tracknext.repository.reasonsRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ReasonsDao
import com.norvalia.tracknext.dataSource.domain.entity.ReasonsEntity
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ReasonsRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ReasonsRepository {
    /**
     * These seven strings are the only reason types that getAllReasonsFiltered passes on to
     * getFilteredReasons.
     */
    private val NOT_DELIVERED: String = "NOTDELIVERED"
    private val NOT_PICKEDUP: String = "NOTPICKEDUP"
    private val PARTIAL_DELIVER: String = "PARTIALDELIVERY"
    private val REJECT_REASON: String = "REJECTREASON"
    private val CUSTOMER_RELATIONSHIP: String = "CUSTOMERRELATION"
    private val PAYMENT_REASON: String = "PAYMENTREASON"
    private val CASH_TRANSACTION_REASON: String = "CASHTRANSACTIONREASON"
    /**
     * The DAO is fetched once at construction and shared by all methods.
     */
    private val reasonsDao: ReasonsDao = appDatabase.reasonsDao()
    override fun addReasonDetails(reasonList: List<ReasonsResponseData>): Boolean {
        return runBlocking(Dispatchers.IO) {
            var output = false
            // An empty list skips the insert entirely and returns false.
            if (reasonList.isNotEmpty()) {
                var eList = ArrayList<ReasonsEntity>()
                reasonList.forEach {
                    // Null elements are dropped here, so they are never mapped or inserted.
                    it?.let {
                        eList.add(mapNToE(it))
                    }
                }
                val longArray = reasonsDao.insertAll(eList.toList())
                // Success when at least one row id came back from the insert
                output = longArray.isNotEmpty()
            }

            return@runBlocking output
        }

    }

    override fun getAllReasonsFiltered(reasonType: String): MutableList<ReasonsResponseData> {
        return runBlocking(Dispatchers.IO) {
            // Known reason types are filtered; anything else returns every reason
            val reasonFilter: List<String> = listOf(
                NOT_DELIVERED,
                NOT_PICKEDUP,
                PARTIAL_DELIVER,
                REJECT_REASON,
                CUSTOMER_RELATIONSHIP,
                PAYMENT_REASON,
                CASH_TRANSACTION_REASON
            )
            // The match is exact and case-sensitive. For example, "NOTDELIVERED" is filtered, but
            // "notdelivered" falls through to getAll.
            var reasonsList = if (reasonFilter.contains(reasonType)) {
                reasonsDao.getFilteredReasons(reasonType)
            } else {
                reasonsDao.getAll()
            }
            val mediaRefList = ArrayList<ReasonsResponseData>()
            reasonsList.forEach {
                it?.let {
                    mediaRefList.add(mapEToN(it))
                }
            }
            return@runBlocking mediaRefList
        }
    }

    /**
     * Returns the DAO's list unchanged, with no mapping step.
     */
    override fun getClientRefMasterId(): List<Int> {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking reasonsDao.getClientRefMasterId()
        }
    }

    override fun getReasonFromReasonID(reasonId: String, type: String): ReasonsResponseData {
        return runBlocking(Dispatchers.IO) {
            var emptyReason = ReasonsResponseData()
            var reason = reasonsDao.getReasonFromReasonID(reasonId, type)
            // When the DAO returns null, the default ReasonsResponseData comes back instead.
            // Callers therefore have to inspect its fields to detect a miss.
            return@runBlocking reason?.let {
                mapEToN(it)
            } ?: emptyReason
        }
    }

    override fun getReasonIdFromReasonCode(reasonCd: String, type: String): ReasonsResponseData {
        return runBlocking(Dispatchers.IO) {
            var emptyReason = ReasonsResponseData()
            var reason = reasonsDao.getReasonIdFromReasonCode(reasonCd, type)
            // This uses the same null fallback as getReasonFromReasonID, but the lookup is by
            // reason code.
            return@runBlocking reason?.let {
                mapEToN(it)
            } ?: emptyReason
        }
    }

    /**
     * The first and third constructor arguments are fixed at 0 and "". A null type or code becomes
     * "". The Long reasonId is narrowed with toInt(), which keeps only its low 32 bits.
     */
    fun mapEToN(input: ReasonsEntity): ReasonsResponseData {
        var output = ReasonsResponseData(
            0,
            input.clientRefMasterCd,
            "",
            input.clientRefMasterId,
            input.clientRefMasterType ?: "",
            input.reasonId.toInt(),
            input.isDeleteFl,
            input.reasonName,
            input.reasonCd ?: ""
        )
        return output
    }

    /**
     * This is the reverse mapping. The response's name field becomes reasonName and its Int id is
     * widened to Long. Nullable fields pass through as they are.
     */
    fun mapNToE(input: ReasonsResponseData): ReasonsEntity {
        var output = ReasonsEntity(
            clientRefMasterId = input.clientRefMasterId,
            clientRefMasterType = input.clientRefMasterType,
            clientRefMasterCd = input.clientRefMasterCd,
            isDeleteFl = input.isDeleteFl,
            reasonCd = input.reasonCd,
            reasonName = input.name,
            reasonId = input.id.toLong()
        )
        return output
    }
}
