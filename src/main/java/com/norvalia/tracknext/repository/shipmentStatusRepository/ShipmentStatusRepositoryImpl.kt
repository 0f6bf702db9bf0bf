/*
 * Converts shipment status records between the domain ShipmentStatus model and the stored
 * ShipmentStatusEntity, and offers blocking reads and updates keyed mostly by shipment location
 * id. Most methods run their DAO calls inside runBlocking on Dispatchers.IO, so the caller's
 * thread waits for the result, while deleteAll and the single-id updateFeedbackStatus launch a
 * coroutine and return at once. Bulk methods first keep only the caller's ids that appear in the
 * stored location or details id list, then pass them to the DAO in batches of 990 or 999. Inserts
 * go through mapNToE and reads come back through mapEToN, so fields the mappers drop or blank do
 * not survive a write and read.
 */
package com.norvalia.tracknext.repository.shipmentStatusRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Implements ShipmentStatusRepository over a single DAO; context is used only to append insert
 * results and failures to a log file.
 */
class ShipmentStatusRepositoryImpl @Inject constructor(
        private val context: Context,
        apiDataSource: APIDataSource,
        appDatabase: AppDatabase
) : ShipmentStatusRepository {
    /**
     * Obtained once at construction and shared by every method, so all reads and writes in this
     * class go through the same DAO instance.
     */
    private val shipmentStatusDao: ShipmentStatusDao = appDatabase.shipmentStatusDao()



    /**
     * Builds an entity from a domain status, replacing null strings with "" and null times and
     * clientNodeId with 0L so the entity receives non-null values for those fields. For example, a
     * status with a null transactionId and a null waitTimeStart yields transactionID "" and
     * waitTimeStart 0L.
     */
    fun mapNToE(input: ShipmentStatus): ShipmentStatusEntity {
        val shipmentDetailsId = input.shipmentId
        val shipmentLocationId = input.shipmentLocationId
        val cashCollectedStatus = input.cashCollectedStatus
        val actualCashPaidStatus = input.cashPaidStatus
        val checkInStatus = input.checkInStatus
        val feedbackStatus = input.feedbackStaus
        val checkInTime = input.checkInTime ?: ""
        val cashCollectedAmount = input.cashCollectedAmount
        val noOfEsign = input.numberOfEsigns
        val noOfEpod = input.numberOfEpods
        val loadedStatus = input.loadedStatus
        val unloadedStatus = input.unloadedStatus
        val isOriginAlertSend = input.isOriginAlertSent
        val completedOrderTimeStamp = input.completedTimestamp ?: ""
        val isDestinationAlertSend = input.isDestinationALertSent
        val actualCashPaid = input.cashPaid
        val transID = input.transactionId ?: ""
        val payType = input.paymentType ?: ""
        val typeOFDelivery = input.typeOfDelivery
        val deliveryTypeCd = input.deliveryTypeCd ?: ""
        val isBulkCheck = input.isBulkCheck
        val otherPayDetails = input.otherPaymentDetails ?: ""
        val waitIme = input.waitTimeStart ?: 0L
        val waitTimeEnd = input.waitTimeEnd ?: 0L
        val loadTime = input.loadUnloadTimeStart ?: 0L
        val unloadTime = input.loadUnloadTimeEnd ?: 0L
        val locationStatus = input.locationStatusCd ?: ""
        val clientNodeId = input.clientNodeId ?: 0L



        // notDeliveredReason, cashCollectedMode and timeStamp are always written as "", whatever
        // the input holds, which matches mapEToN not reading them back.
        return ShipmentStatusEntity(
                shipmentLocationId = shipmentLocationId,
                shipmentDetailsId = shipmentDetailsId,
                cashCollectedStatus = cashCollectedStatus,
                actualCashPaidStatus = actualCashPaidStatus,
                checkInStatus = checkInStatus,
                feedbackStatus = feedbackStatus,
                isOriginAlertSend = isOriginAlertSend,
                isDestinationAlertSend = isDestinationAlertSend,
                isBulkCheck = isBulkCheck,
                loadedStatus = loadedStatus,
                unloadedStatus = unloadedStatus,
                checkInTime = checkInTime,
                locationStatusCd = locationStatus,
                notDeliveredReason = "",
                cashCollectedAmount = cashCollectedAmount,
                noOfEsign = noOfEsign,
                noOfEpod = noOfEpod,
                cashCollectedMode = "",
                timeStamp = "",
                completedOrderTimeStamp = completedOrderTimeStamp,
                actualCashPaid = actualCashPaid,
                transactionID = transID,
                paymentType = payType,
                typeOFDelivery = typeOFDelivery,
                deliveryTypeCd = deliveryTypeCd,
                otherPaymentDetails = otherPayDetails,
                waitTimeStart = waitIme,
                waitTimeEnd = waitTimeEnd,
                loadUnloadTimeStart = loadTime,
                loadUnloadTimeEnd = unloadTime,
                clientNodeId = clientNodeId
        )
    }

    /**
     * A null entity yields a fresh default ShipmentStatus. epodStatus and esignStatus are always 0
     * and isPartialDeliveryAllowedFl is always "", so they do not round-trip through the table.
     * cashCollectedMode, timeStamp and notDeliveredReason are not carried back at all.
     */
    fun mapEToN(input: ShipmentStatusEntity?): ShipmentStatus {
        val out = ShipmentStatus()
        input?.let {
            out.shipmentId = it.shipmentDetailsId
            out.checkInStatus = it.checkInStatus
            out.setEpodStatus(0)
            // Counts, times and clientNodeId that are null in the row become 0 here; the other
            // fields are copied without a default.
            out.loadedStatus = it.loadedStatus ?: 0
            out.esignStatus = 0
            out.feedbackStaus = it.feedbackStatus ?: 0
            out.numberOfEsigns = it.noOfEsign ?: 0
            out.numberOfEpods = it.noOfEpod ?: 0
            out.isOriginAlertSent = it.isOriginAlertSend
            out.isDestinationALertSent = it.isDestinationAlertSend
            out.cashCollectedStatus = it.cashCollectedStatus
            out.clientNodeId = it.clientNodeId ?: 0
            out.locationStatusCd = it.locationStatusCd
            out.unloadedStatus = it.unloadedStatus ?: 0
            out.checkInTime = it.checkInTime
            out.cashCollectedAmount = it.cashCollectedAmount
            out.setIsPartialDeliveryAllowedFl("")
            out.transactionId = it.transactionID
            out.paymentType = it.paymentType
            out.completedTimestamp = it.completedOrderTimeStamp
            out.cashPaidStatus = it.actualCashPaidStatus
            out.cashPaid = it.actualCashPaid
            out.isBulkCheck = it.isBulkCheck
            out.typeOfDelivery = it.typeOFDelivery
            out.deliveryTypeCd = it.deliveryTypeCd
            out.otherPaymentDetails = it.otherPaymentDetails
            out.waitTimeStart = it.waitTimeStart ?: 0
            out.waitTimeEnd = it.waitTimeEnd ?: 0
            out.loadUnloadTimeStart = it.loadUnloadTimeStart ?: 0
            out.loadUnloadTimeEnd = it.loadUnloadTimeEnd ?: 0
            out.shipmentLocationId = it.shipmentLocationId
        }
        return out
    }

    override fun getShipmentStatusByLocationId(shipmentLocationId: Long): ShipmentStatus {
        // runBlocking keeps the caller's thread waiting while the DAO query runs on the IO
        // dispatcher, so the return value is available synchronously.
        return runBlocking(Dispatchers.IO) {
            val out = ShipmentStatus()
            val shipmentEntity = shipmentStatusDao
                    .getShipmentStatusByLocationId(shipmentLocationId)

            // When no row has this location id, the freshly built default ShipmentStatus is
            // returned instead of null, so callers cannot tell a missing row from a default one.
            shipmentEntity?.let { mapEToN(shipmentEntity) } ?: out
        }
    }


    override fun getNumberofImages(shipmentLocationId: Long, whichType: String): Int {
        return runBlocking(Dispatchers.IO) {
            var imageCount = 0
            val shipmentEntity = shipmentStatusDao
                    .getShipmentStatusByLocationId(shipmentLocationId)

            shipmentEntity?.let {
                // Only the text "noOfEpod", in any letter case, selects the ePOD count; every
                // other value, including an unknown one, selects the eSign count. A missing row
                // gives 0.
                imageCount = if (whichType.equals("noOfEpod", ignoreCase = true))
                    shipmentEntity.noOfEpod ?: 0
                else it.noOfEsign ?: 0
            }
            return@runBlocking imageCount
        }
    }



    override fun updateNumberOfImages(
            shipmentLocationId: Long,
            numberOfImages: Int,
            whichType: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Uses the same choice as getNumberofImages: "noOfEpod" in any case updates the ePOD
            // count and any other value updates the eSign count.
            val set = if (whichType.equals("noOfEpod", ignoreCase = true))
                shipmentStatusDao.updateEPODImages(shipmentLocationId, numberOfImages)
            else
                shipmentStatusDao.updateESignImages(shipmentLocationId, numberOfImages)

            // True when at least one row was changed, so an id with no stored row returns false.
            return@runBlocking set > 0
        }
    }



    override fun getShipmentDetailsId(
            shipmentLocationIdArray: LongArray, locStatusCodes: Array<String>
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            val shipmentStatuses = mutableListOf<Long>()
            // Keeps only the requested ids that are stored, in the order the DAO returns them, so
            // ids absent from the table never reach the query. LongArray.contains is a linear
            // scan, so this step grows with stored ids times requested ids.
            val shipmentLocationIds = shipmentStatusDao.getAllShipmentLocationIds()
            val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
            shipmentLocationIds.forEach {
                if (shipmentLocationIdArray.contains(it)) {
                    shipmentLocationIdList.add(it)
                }
            }
            // Batches of at most 990 ids bound the size of each query; for example 2,500 matching
            // ids become calls with 990, 990 and 520 ids, and their results are joined in batch
            // order.
            shipmentLocationIdList.chunked(990).forEach {
                val ids = shipmentStatusDao.getShipmentDetailsId(it.toLongArray(), locStatusCodes)
                shipmentStatuses.addAll(ids)
            }
            return@runBlocking shipmentStatuses.toLongArray()
        }
    }

    override fun getShipmentDetailsIdForPickup(
            shipmentLocationIdArray: LongArray, locationStatusNotIn: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            val shipmentStatuses = mutableListOf<Long>()
            val shipmentLocationIds = shipmentStatusDao.getAllShipmentLocationIds()
            val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
            shipmentLocationIds.forEach {
                if (shipmentLocationIdArray.contains(it)) {
                    shipmentLocationIdList.add(it)
                }
            }
            // Same filtering and batching as getShipmentDetailsId, but the DAO call takes a single
            // location status string rather than an array of codes.
            shipmentLocationIdList.chunked(990).forEach {
                val ids = shipmentStatusDao
                        .getShipmentDetailsIdForPickup(it.toLongArray(), locationStatusNotIn)
                shipmentStatuses.addAll(ids)
            }
            return@runBlocking shipmentStatuses.toLongArray()
        }
    }

    override fun addShipmentStatusDetails(shipmentStatusDTOListOuter: List<ShipmentStatus>): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Every domain status is converted first, so the whole list goes to the DAO in one
            // insertAll call.
            val shipmentStatusDTOList = ArrayList<ShipmentStatusEntity>()
            shipmentStatusDTOListOuter.forEach {
                val shipmentStatusEntity = mapNToE(it)
                shipmentStatusDTOList.add(shipmentStatusEntity)
            }

            var insertCount = 0

            try {
                // The size of the returned array is taken as the number of inserted rows and
                // compared later with the input size.
                val insertArray = shipmentStatusDao.insertAll(shipmentStatusDTOList.toList())
                insertCount = insertArray.size
                val message = DateUtility.getMilliToDate(
                        System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss"
                ) + "inserted count : " + insertCount
                NorvaLiaLocationService.writeDataToFile(
                        context,
                        message,
                        "APICallLogs.txt"
                )
            } catch (exception: Exception) {
                // A failed insert is logged and written to the log file, and insertCount stays 0,
                // so the method returns false for any non-empty input instead of throwing.
                LoggerUtility.i("ShipmentStatusRepository",
                        "ShipmentStatusRepository exception insertall : $exception ")
                val message = DateUtility.getMilliToDate(
                        System.currentTimeMillis(),
                        "dd MMM, yyyy HH:mm:ss"
                ) + "ShipmentStatusRepository exception insertall : " + exception + " "
                NorvaLiaLocationService.writeDataToFile(
                        context,
                        message,
                        "APICallLogs.txt"
                )
            }

            LoggerUtility.i("ShipmentStatusRepository", "ShipmentStatusRepository insertCount: $insertCount " +
                    "input size ${shipmentStatusDTOListOuter.size} ")

            // True only when the counted inserts equal the input size; an empty input gives 0 == 0
            // and returns true, even when the insert threw.
            insertCount == shipmentStatusDTOListOuter.size
        }
    }

    override fun updateStatus(column: String, status: Int, shipmentLocationId: Long): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Column names are matched exactly and with case; any other name returns false without
            // touching the database.
            when (column) {
                "checkInStatus" -> {
                    val updateCount = shipmentStatusDao.updateCheckInStatus(shipmentLocationId, status)
                    return@runBlocking updateCount > 0
                }
                "loadedStatus" -> {
                    val updateCount = shipmentStatusDao.updateLoadedStatus(shipmentLocationId, status)
                    return@runBlocking updateCount > 0
                }
                "unloadedStatus" -> {
                    val updateCount = shipmentStatusDao.updateUnloadedStatus(shipmentLocationId, status)
                    return@runBlocking updateCount > 0
                }
                "typeOFDelivery" -> {
                    val updateCount = shipmentStatusDao.updateTypeOfDelivery(shipmentLocationId, status)
                    return@runBlocking updateCount > 0
                }
                else -> false
            }
        }
    }

    override fun updateTimeByType(shipmentLocationId: Long, time: Long, type: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Type names are matched exactly and with case; an unknown type returns false and no
            // time is written.
            when (type) {
                "waitTimeEnd" -> {
                    val updateCount = shipmentStatusDao.updateWaitTimeEnd(shipmentLocationId, time)
                    return@runBlocking updateCount > 0
                }
                "loadUnloadTimeStart" -> {
                    val updateCount = shipmentStatusDao.updateLoadUnloadTimeStart(shipmentLocationId, time)
                    return@runBlocking updateCount > 0
                }
                "waitTimeStart" -> {
                    val updateCount = shipmentStatusDao.updateWaitTimeStart(shipmentLocationId, time)
                    return@runBlocking updateCount > 0
                }
                "loadUnloadTimeEnd" -> {
                    val updateCount = shipmentStatusDao.updateLoadUnloadTimeEnd(shipmentLocationId, time)
                    return@runBlocking updateCount > 0
                }
                else -> false
            }
        }
    }

    override fun updateBulkLoadedStatus(status: Int, shipmentLocationId: LongArray): Boolean {
        return runBlocking(Dispatchers.IO) {
            var updateCount = 0
            var isUpdated = false
            // The result reflects the last chunk only
            shipmentLocationId.toList().chunked(990).forEach {
                updateCount = shipmentStatusDao.updateBulkLoadedStatus(it.toLongArray(), status)
                isUpdated = updateCount > 0
            }
            return@runBlocking isUpdated
        }
    }

    override fun updateBulkUnloadedLoadedStatus(status: Int, shipmentLocationId: LongArray): Boolean {
        return runBlocking(Dispatchers.IO) {
            var updateCount = 0
            var isUpdated = false
            // The result reflects the last chunk only
            shipmentLocationId.toList().chunked(990).forEach {
                updateCount = shipmentStatusDao.updateBulkUnloadedStatus(it.toLongArray(), status)
                isUpdated = updateCount > 0
            }
            return@runBlocking isUpdated
        }
    }

    override fun getBulkCashPaidAmount(shipmentLocationId: LongArray): Double {
        return runBlocking(Dispatchers.IO) {
            var bulkCashPaidAmount = 0.0
            // Sums the per-batch totals from the DAO; an empty array makes no DAO call and returns
            // 0.0.
            shipmentLocationId.toList().chunked(999).forEach {
                bulkCashPaidAmount += shipmentStatusDao.getBulkCashPaid(it.toLongArray())
            }
            // The total is logged at error level on every call, not only when something fails.
            LoggerUtility.e("ShipmentStatusRepositoryImpl", "getBulkCashPaidAmount: $bulkCashPaidAmount")
            return@runBlocking bulkCashPaidAmount
        }
    }

    override fun getBulkCashCollectedAmount(shipmentLocationId: LongArray): Double {
        return runBlocking(Dispatchers.IO) {
            var bulkCashCollectedAmount = 0.0
            // Same batching and summing as getBulkCashPaidAmount; an empty array returns 0.0.
            shipmentLocationId.toList().chunked(999).forEach {
                bulkCashCollectedAmount += shipmentStatusDao.getBulkCashCollected(it.toLongArray())
            }
            return@runBlocking bulkCashCollectedAmount
        }
    }

    override fun updateBulkCashCollected(
            shipmentLocationAmount: Map<Long, Double>, displayFlag: Boolean,
            deliverTypeCd: String, transactionId: String, paymentType: String,
            otherPaymentDetails: JSONObject?
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            var rowsAffected = false
            // The display flag is stored as 1 for true and 0 for false.
            val displayStatus = if (displayFlag) 1 else 0
            for ((shipmentLocationId, cashAmount) in shipmentLocationAmount) {
                // The delivery type is compared with literal text here, ignoring case; a type
                // matching neither branch updates nothing, and then the method returns false.
                if (deliverTypeCd.equals("DELIVERYLOCATION", ignoreCase = true)) {
                    val updateCount = shipmentStatusDao.updateCashCollectedStatus(
                            displayStatus, cashAmount, transactionId,
                            paymentType, otherPaymentDetails, shipmentLocationId
                    )
                    // Each entry overwrites rowsAffected, so the result reflects only the last
                    // entry processed. For example, if A updates a row and then B has no stored
                    // row, the method returns false although A was saved; which entry is last
                    // follows the map's iteration order.
                    if (updateCount > 0) {
                        rowsAffected = true
                    } else {
                        rowsAffected = false
                    }
                } else if (deliverTypeCd.equals("PICKUPLOCATION", ignoreCase = true)) {
                    val updateCount = shipmentStatusDao.updateActualCashPaidStatus(
                            displayStatus, cashAmount, transactionId,
                            paymentType, otherPaymentDetails, shipmentLocationId
                    )
                    if (updateCount > 0) {
                        rowsAffected = true
                    } else {
                        rowsAffected = false
                    }
                }
            }
            return@runBlocking rowsAffected
        }
    }


    override fun updateCashCollected(
            shipmentLocationId: Long, amount: Double, displayFlag: Boolean,
            deliverTypeCd: String, transactionId: String, paymentType: String,
            otherPaymentDetails: JSONObject?
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            var rowsAffected = false
            val displayStatus = if (displayFlag) 1 else 0
            // Compares against the shared constants, ignoring case; a delivery type matching
            // neither leaves rowsAffected false and writes nothing.
            if (deliverTypeCd.equals(NorvaLiaConstants.DELIVERY_LOCATION, ignoreCase = true)) {
                val updateCount = shipmentStatusDao.updateCashCollectedStatus(
                        displayStatus, amount, transactionId, paymentType,
                        otherPaymentDetails, shipmentLocationId
                )
                rowsAffected = updateCount > 0
            } else if (deliverTypeCd.equals(NorvaLiaConstants.PICKUP_LOCATION, ignoreCase = true)) {
                val updateCount = shipmentStatusDao.updateActualCashPaidStatus(
                        displayStatus, amount, transactionId, paymentType,
                        otherPaymentDetails, shipmentLocationId
                )
                rowsAffected = updateCount > 0
            }
            return@runBlocking rowsAffected
        }
    }

    override fun getShipmentLocationIdByCheckInStatus(
            clientNodeId: Long, checkInStatus: Int,
            deliveryTypeCd: String
    ): Long {
        return runBlocking(Dispatchers.IO){
            // Passes the three filters straight to the DAO and returns whatever location id it
            // yields, with no mapping or default.
            shipmentStatusDao.getShipmentLocationIdByCheckInStatus(
                    clientNodeId,checkInStatus, deliveryTypeCd)
        }
    }


    override fun deleteAll() {
        // Launches on a new Job that nothing keeps, so the call returns before the delete finishes
        // and cannot be cancelled or awaited; a read made right after may still see the old rows.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentStatusDao.deleteAll()
        }
    }

    override fun updateFeedbackStatus(shipmentLocationId: Long) {
        // Also fire-and-forget: the feedback update may not have run yet when this method returns.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentStatusDao.updateFeedbackStatus(shipmentLocationId)
        }
    }

    override fun updateFeedbackStatus(shipmentLocationIds: LongArray) {
        return runBlocking(Dispatchers.IO){
            // Unlike the single-id overload this one blocks until every batch is written, and ids
            // with no stored row are dropped before the update.
            val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
            val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
            shipmentLocationIdsDB.forEach {
                if (shipmentLocationIds.contains(it)){
                    shipmentLocationIdList.add(it)
                }
            }
            // Batches of at most 999 ids keep each update query bounded; no count is returned, so
            // a failed batch is not reported to the caller.
            shipmentLocationIdList.chunked(999).forEach {
                shipmentStatusDao.updateFeedbackStatus(it.toLongArray())
            }
        }
    }

    override fun getAllShipmentStatus(shipmentLocationId: LongArray): List<ShipmentStatus> {
        return runBlocking(Dispatchers.IO) {
            val allStatuses = mutableListOf<ShipmentStatus>()
            val shipmentLocationIdList = mutableListOf<ShipmentStatusEntity>()
            val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
            val shipmentLocationIds: ArrayList<Long> = ArrayList<Long>()
            shipmentLocationIdsDB.forEach {
                if (shipmentLocationId.contains(it)){
                    shipmentLocationIds.add(it)
                }
            }
            shipmentLocationIds.chunked(999).forEach {
                // Statuses come back in stored id order, batch by batch, not in the order of the
                // requested array.
                val status = shipmentStatusDao.getAllShipmentStatus(it.toLongArray())
                shipmentLocationIdList.addAll(status)
            }
            if (shipmentLocationIdList.size > 0) {
                shipmentLocationIdList.forEach {
                    // Entities that come back null are skipped, so the result can be shorter than
                    // the number of matching ids.
                    if (it != null) {
                        val mapEToN = mapEToN(it)
                        allStatuses.add(mapEToN)
                    }
                }
            }
            return@runBlocking allStatuses
        }
    }



    override fun deleteBulkShipmentStatusRecord(shipmentDetailsIds: ArrayList<Long>) {
        return runBlocking(Dispatchers.IO) {
            // Matches on shipment details ids rather than location ids; ArrayList.contains is a
            // linear scan over the argument for each stored id.
            val shipmentDetailsIdsDB = shipmentStatusDao.getAllShipmentDetailsIds()
            val shipmentDetailsIdList: java.util.ArrayList<Long> = java.util.ArrayList()
            shipmentDetailsIdsDB.forEach {
                if (shipmentDetailsIds.contains(it)) {
                    shipmentDetailsIdList.add(it)
                }
            }
            shipmentDetailsIdList.chunked(999).forEach {
                shipmentStatusDao.deleteBulkShipmentStatusRecord(it.toLongArray())
            }


        }
    }

    override fun deleteNotBulkShipmentStatusRecord(shipmentLocationIds: ArrayList<Long>) {
        return runBlocking(Dispatchers.IO) {
            val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
            val shipmentLocationIdList: java.util.ArrayList<Long> = java.util.ArrayList()
            shipmentLocationIdsDB.forEach {
                // Collects every stored location id that is not in the argument and passes those
                // to the DAO; an empty argument therefore passes every stored location id.
                if (!shipmentLocationIds.contains(it)) {
                    shipmentLocationIdList.add(it)
                }
            }
            shipmentLocationIdList.chunked(999).forEach {
                shipmentStatusDao.deleteNotBulkShipmentStatusRecord(it.toLongArray())
            }

        }
    }

    override fun getShipmentLocationIdForShipmentDetailsId(
            shipmentDetailsId: Long, shipmentLocationArray: LongArray
    ): Long {
        return runBlocking(Dispatchers.IO){
            // Loads all rows for the details id and looks for one whose location id is in the
            // given array.
            val shipmentEntityList = shipmentStatusDao.getAllShipmentsByShipmentDetailsId(shipmentDetailsId)
            var shipmentLocationId: Long = 0
            shipmentEntityList.forEach {
                val entityLocationId = it.shipmentLocationId
                shipmentLocationArray.forEach { locationIdArray ->
                    if(locationIdArray == entityLocationId){
                        // A later match overwrites an earlier one, so the last matching location
                        // id is returned, and 0 is returned when nothing matches.
                        shipmentLocationId = locationIdArray
                    }
                }

            }
            return@runBlocking shipmentLocationId
        }
    }

    override fun getAllShipmentStatusLocationId(): List<Long> {
        return runBlocking(Dispatchers.IO) {
            // Returns the DAO list unchanged, blocking until the query completes.
            shipmentStatusDao.getAllShipmentLocationIds()
        }
    }

    override fun bulkUpdateStatus(column: String, status: Int, shipmentLocationId: LongArray):
            Boolean {
        return runBlocking(Dispatchers.IO) {
            // The helpers below run inside this runBlocking, so their DAO calls happen on the IO
            // dispatcher; an unknown column returns false without any query.
            when (column) {
                "loadedStatus" -> {
                    return@runBlocking updateLoadedStatus(status, shipmentLocationId)
                }
                "unloadedStatus" -> {
                    return@runBlocking updateUnloadedStatus(status, shipmentLocationId)
                }
                "typeOFDelivery" -> {
                    return@runBlocking updateTypeOfDelivery(status, shipmentLocationId)
                }
                else -> false
            }
        }
    }

    /**
     * Runs on the caller's thread when called directly, since it has no dispatcher of its own.
     * Only stored ids are updated, in batches of 999, and the summed update counts are compared
     * with the number of matched ids.
     */
    fun updateLoadedStatus(status: Int, shipmentLocationId: LongArray): Boolean {
        val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
        val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
        shipmentLocationIdsDB.forEach {
            if (shipmentLocationId.contains(it)){
                shipmentLocationIdList.add(it)
            }
        }
        var updateCount = 0
        shipmentLocationIdList.chunked(999).forEach {
            updateCount += shipmentStatusDao
                    .updateBulkLoadedStatus(it.toLongArray(), status)
        }
        // For example, with three ids given and two stored, the list holds two ids and two updated
        // rows give true; when no given id is stored, 0 == 0 also gives true.
        return updateCount == shipmentLocationIdList.size
    }

    /**
     * Same filter, batching and count check as updateLoadedStatus, applied to the unloaded status.
     */
    fun updateUnloadedStatus(status: Int, shipmentLocationId: LongArray): Boolean {
        val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
        val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
        shipmentLocationIdsDB.forEach {
            if (shipmentLocationId.contains(it)){
                shipmentLocationIdList.add(it)
            }
        }
        var updateCount = 0
        shipmentLocationIdList.chunked(999).forEach {
            updateCount += shipmentStatusDao
                    .updateBulkUnloadedStatus(it.toLongArray(), status)
        }
        return updateCount == shipmentLocationIdList.size
    }

    /**
     * Same filter, batching and count check as updateLoadedStatus, writing the status value into
     * the type of delivery column through the bulk DAO call.
     */
    fun updateTypeOfDelivery(status: Int, shipmentLocationId: LongArray): Boolean {
        val shipmentLocationIdsDB = shipmentStatusDao.getAllShipmentLocationIds()
        val shipmentLocationIdList: ArrayList<Long> = ArrayList<Long>()
        shipmentLocationIdsDB.forEach {
            if (shipmentLocationId.contains(it)){
                shipmentLocationIdList.add(it)
            }
        }
        var updateCount = 0
        shipmentLocationIdList.chunked(999).forEach {
            updateCount += shipmentStatusDao
                    .updateBulkTypeOfDelivery(it.toLongArray(), status)
        }
        return updateCount == shipmentLocationIdList.size
    }


    companion object {

    }
}
