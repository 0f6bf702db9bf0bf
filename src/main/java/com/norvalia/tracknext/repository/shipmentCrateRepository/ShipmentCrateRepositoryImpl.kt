/*
 * Stores shipment crates in the local database and reads them back, converting between
 * ShipmentCrateMobileDTOsBean and ShipmentCrateEntity. Every public operation runs its DAO call
 * inside runBlocking on Dispatchers.IO, so the caller's thread waits for the result. Writes go
 * through mapNtoE. Reads go from mapRToN to mapEToN, and the line items nested in each crate go on
 * to mapLineItemEtoN and then shipmentLineItemRepository.mapEToN. The bulk queries by shipment id
 * first keep only the ids the crate table already holds, then query them in fixed-size chunks.
 */
package com.norvalia.tracknext.repository.shipmentCrateRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateWithLineItemRelation
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository

import javax.inject.Inject

import okhttp3.internal.toImmutableList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A file-private String extension, visible only inside this file, used wherever the mappers need a
 * blank string default.
 */
private val String.Companion.empty: String get() = ""

/**
 * Maps crate DTOs to and from the local crate table. Every method returns only
 * after its DAO work is done.
 */
class ShipmentCrateRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase,
    private val shipmentLineItemRepository: ShipmentLineItemRepository
) :
    ShipmentCrateRepository {

    /**
     * The DAO is fetched once when the object is built, and every method below shares this one
     * instance.
     */
    private val shipmentCrateDao: ShipmentLocWithCratesDao =
        appDatabase.shipmentLocWithCratesDao()

    override fun addShipmentCratesDetails(shipmentCratesDTOList: List<ShipmentCrateMobileDTOsBean>): Boolean {

        return runBlocking(Dispatchers.IO) {
            // The DAO's result size is compared with the input size counted before filterNotNull.
            // So a list of 5 with one null element inserts 4 rows and still returns false.
            val result = shipmentCrateDao.insertAll(shipmentCratesDTOList.filterNotNull().map { mapNtoE(it) })
            if (result.size == shipmentCratesDTOList.size) {
                return@runBlocking true
            }
            return@runBlocking false
        }
    }

    override fun bulkUpdateLoadedStatus(crateMobileDTOsBean: List<ShipmentCrateMobileDTOsBean>): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Returns true only when the DAO's updated count equals the full input size. Any DTO
            // whose entity matches no stored row lowers the count and makes the result false.
            val result = shipmentCrateDao.updateAll(crateMobileDTOsBean.filterNotNull().map { mapNtoE(it) })
            if (result == crateMobileDTOsBean.size) {
                return@runBlocking true
            }
            return@runBlocking false
        }
    }

    override fun deleteAll() {
        // runBlocking holds the calling thread until the deletion has finished.
        runBlocking(Dispatchers.IO) {
            shipmentCrateDao.deleteAll()
        }
    }

    override fun getAll(): List<ShipmentCrateMobileDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            // Entities from getCrates carry only whatever lineItemEntities they already hold,
            // since no relation query runs here. The mapped list is handed back as a read-only
            // copy.
            return@runBlocking shipmentCrateDao.getCrates().filterNotNull().map {
                mapEToN(it)
            }.toImmutableList()
        }
    }

    override fun getBulkCrateLineItem(
        mode: Int,
        shipmentIdArray: LongArray
    ): ArrayList<ShipmentCrateMobileDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            var crateArrayList = ArrayList<ShipmentCrateMobileDTOsBean>()
            // Requested ids that have no crate are dropped before any query runs.
            // LongArray.contains scans linearly, so the cost grows with the stored ids times the
            // requested ids.
            val allShipmentList: List<Long> =
                shipmentCrateDao.getAllShipmentDetailsIdInCrate().filter {
                    shipmentIdArray.contains(it)
                }


            val cratesTempMap: MutableList<ShipmentCrateWithLineItemRelation> = ArrayList()

            // Mode 2 calls the status-filtered query in chunks of 990, and every other mode calls
            // the plain query in chunks of 999. For example, 2500 ids in mode 2 give chunks of
            // 990, 990 and 520, which means three DAO calls.
            if (mode == 2) {
                allShipmentList.toList().chunked(990).forEach { currentList ->
                    cratesTempMap.addAll(
                        shipmentCrateDao.getCrateAndLineItemByShipmentIdsAndStatusCd(
                            currentList.toLongArray()
                        )
                    )
                }
            } else {
                allShipmentList.toList().chunked(999).forEach { currentList ->
                    cratesTempMap.addAll(
                        shipmentCrateDao.getCrateAndLineItemByShipmentIds(
                            currentList.toLongArray()
                        )
                    )
                }
            }

            // Rows from all chunks are concatenated in chunk order before mapping, so the output
            // order follows the chunk order, then the DAO's order within each chunk.
            val crates: ArrayList<ShipmentCrateMobileDTOsBean> =
                ArrayList(mapRToN(cratesTempMap.toList()))
            crateArrayList = ArrayList(crates)
            return@runBlocking crateArrayList
        }
    }

    override fun getCrateCountByStatus(shipmentid: LongArray, statusString: Array<String>): Long {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentCrateDao.getCrateCountByStatus(shipmentid, statusString)
        }
    }

    override fun getCrateLineItem(
        mode: Int,
        shipmentId: Long
    ): ArrayList<ShipmentCrateMobileDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            var crateArrayList = ArrayList<ShipmentCrateMobileDTOsBean>()
            var cratesTempMap: List<ShipmentCrateWithLineItemRelation>? = null
            // Mode 2 reads crates through the line-item query, and any other mode reads them by
            // shipment id alone. A null DAO result leaves the empty list created above.
            if (mode == 2)
                cratesTempMap =
                    shipmentCrateDao.getCratesLineItemByShipmentId(shipmentId)
            else
                cratesTempMap = shipmentCrateDao.getCratesByShipmentId(shipmentId)
            if (cratesTempMap != null) {
                crateArrayList = ArrayList(mapRToN(cratesTempMap.toList()))
            }
            return@runBlocking crateArrayList
        }
    }

    override fun getCrateQuantity(crateShipmentMappingId: Long): Double {

        return runBlocking(Dispatchers.IO) {
            shipmentCrateDao.getCrateQuantity(crateShipmentMappingId)
        }
    }

    override fun getCratesCount(shipmentDetailsId: LongArray): Int {
        return runBlocking(Dispatchers.IO) {
            val allShipmentList: List<Long> =
                shipmentCrateDao.getAllShipmentDetailsIdInCrate().filter {
                    shipmentDetailsId.contains(it)
                }
            var cratesCount = 0
            // Always uses chunks of 990 and adds up the per-chunk counts. For example, 1500
            // matching ids mean two calls, for 990 and 510 ids, and the two counts are summed.
            allShipmentList.toList().chunked(990).forEach { currentList ->
                cratesCount += shipmentCrateDao.getCratesCount(currentList.toLongArray())
            }
            return@runBlocking cratesCount
        }
    }

    override fun getCratesMap(): Map<Long?, ShipmentCrateMobileDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            val cratesResult: MutableMap<Long?, ShipmentCrateMobileDTOsBean> = mutableMapOf()
            shipmentCrateDao.getCrates().filterNotNull().forEach {
                // Keyed by shipment id, so when several crates share a shipment the later one in
                // getCrates order replaces the earlier. The map therefore holds at most one crate
                // per shipment, possibly under a null key.
                cratesResult[it.shipmentDetailsIdInCrate] = mapEToN(it)
            }
            return@runBlocking cratesResult
        }
    }

    override fun getPartialShipmentIds(statusString: Array<String>): LongArray {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentCrateDao.getPartialShipmentIds(statusString)
        }
    }

    override fun mapEToN(input: ShipmentCrateEntity): ShipmentCrateMobileDTOsBean {
        val shipmentCrateMobileDTOsBean = ShipmentCrateMobileDTOsBean()
        // The later setAmount(0.0) overrides this call, so amount always ends as 0.0. The stored
        // value survives only in crateAmount.
        shipmentCrateMobileDTOsBean.setAmount(input.crateAmount ?: 0.0)
        shipmentCrateMobileDTOsBean.setBarcode(String.empty)
        // Long.toInt keeps only the low 32 bits, so an id of 2^32 + 5 becomes 5 here, while
        // shipmentMappingId keeps the full Long.
        shipmentCrateMobileDTOsBean.shipmentCrateMappingId =
            input.crateShipmentMappingId.toInt()
        shipmentCrateMobileDTOsBean.shipmentMappingId = input.crateShipmentMappingId
        shipmentCrateMobileDTOsBean.shipmentId = input.shipmentDetailsIdInCrate
        shipmentCrateMobileDTOsBean.setIsScannedShipmentCrateDetail(false)
        shipmentCrateMobileDTOsBean.setAmount(0.0)
        // Both sync statuses, the scanned flags and the temp fields are reset on every mapping.
        // Values the DTO held in these fields before it was stored do not come back from a read.
        shipmentCrateMobileDTOsBean.setLoadedSyncStatus("NOT_VERIFIFIED")
        shipmentCrateMobileDTOsBean.setDeliveredSyncStatus("NOT_VERIFIFIED")
        shipmentCrateMobileDTOsBean.setClientShipmentId(String.empty)
        shipmentCrateMobileDTOsBean.crateAmount = input.crateAmount
        shipmentCrateMobileDTOsBean.crateCd = input.crateCd
        shipmentCrateMobileDTOsBean.crateLocation = input.crateLocation
        shipmentCrateMobileDTOsBean.crateType = input.crateType
        shipmentCrateMobileDTOsBean.crateWeight = input.crateWeight
        shipmentCrateMobileDTOsBean.noOfUnits = input.noOfUnits.toDouble()
        shipmentCrateMobileDTOsBean.statusCd = input.statusCd
        shipmentCrateMobileDTOsBean.shipmentDetailsId = input.shipmentDetailsIdInCrate
        shipmentCrateMobileDTOsBean.loadedUnits = input.loadedUnits.toDouble()
        shipmentCrateMobileDTOsBean.unloadedUnits = input.unloadedUnits.toDouble()
        // Line items are mapped only when the entity carries a non-empty list. A null or empty
        // list yields an empty list, never null.
        shipmentCrateMobileDTOsBean.lineItemListArray = if (!input.lineItemEntities.isNullOrEmpty())
            mapLineItemEtoN(input.lineItemEntities!!).toList() else
            listOf()
        shipmentCrateMobileDTOsBean.isScanned = false
        shipmentCrateMobileDTOsBean.tempCrateStatus = String.empty
        shipmentCrateMobileDTOsBean.tempCrateCount = String.empty
        return shipmentCrateMobileDTOsBean
    }

    /**
     * Null entries are skipped, so the returned list holds no nulls even though its element type
     * allows them.
     */
    fun mapLineItemEtoN(input: List<ShipmentLineItemEntity?>): List<ShipmentLineItemMobileDTOsBean?> {
        val lineItemList: MutableList<ShipmentLineItemMobileDTOsBean?> =
            mutableListOf()
        input.filterNotNull().forEach {
            val shipmentLineItemMobileDTOsBean: ShipmentLineItemMobileDTOsBean =
                shipmentLineItemRepository.mapEToN(it)
            lineItemList.add(shipmentLineItemMobileDTOsBean)
        }
        return lineItemList
    }

    /**
     * Null crateCd, statusCd and crateType become blank strings. A null crateLocation becomes the
     * text "null" through toString. Unit counts are truncated toward zero, so 2.7 loaded units are
     * stored as 2 and read back as 2.0. Line items are not copied into the entity.
     */
    fun mapNtoE(input: ShipmentCrateMobileDTOsBean): ShipmentCrateEntity {
        return ShipmentCrateEntity(
            crateShipmentMappingId = input.shipmentMappingId,
            crateCd = input.crateCd ?: String.empty,
            noOfUnits = input.noOfUnits,
            statusCd = input.statusCd ?: String.empty,
            shipmentDetailsIdInCrate = input.shipmentDetailsId,
            loadedUnits = input.loadedUnits.toInt(),
            unloadedUnits = input.unloadedUnits.toInt(),
            crateAmount = input.crateAmount,
            crateWeight = input.crateWeight,
            crateType = input.crateType ?: String.empty,
            crateLocation = input.crateLocation.toString()
        )
    }

    fun mapRToN(input: List<ShipmentCrateWithLineItemRelation?>): List<ShipmentCrateMobileDTOsBean> {
        val mobileShipmentCrateList: MutableList<ShipmentCrateMobileDTOsBean> =
            mutableListOf()
        input.forEach {
            // A null element throws here at the !! operator.
            val shipmentCrateEntity = it!!.shipmentCrateEntity
            // The relation's line items are written onto the entity before mapEToN reads them. An
            // empty relation list leaves whatever lineItemEntities the entity already had.
            if (it.lineItemList.isNotEmpty()) {
                shipmentCrateEntity.lineItemEntities =
                    it.lineItemList as MutableList<ShipmentLineItemEntity>
            }
            val shipmentCrateMobileDTOsBean = mapEToN(shipmentCrateEntity)
            mobileShipmentCrateList.add(shipmentCrateMobileDTOsBean)
        }
        return mobileShipmentCrateList
    }

    override fun updateCrate(shipmentCrateMobileDTOsBean: ShipmentCrateMobileDTOsBean): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The entity is matched by its key, taken from shipmentMappingId, and true means at
            // least one row changed.
            val updateCount =
                shipmentCrateDao.update(mapNtoE(shipmentCrateMobileDTOsBean))
            return@runBlocking updateCount > 0
        }
    }

    override fun updateCrateStatusInTableCrates(
        crateShipmentMappingId: Long,
        status: String,
        displayFlag: Boolean,
        quantity: Double,
        mode: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The mode check ignores case, so "load" and "LOAD" both take the loaded path. Every
            // other value, including an empty one, updates the unloaded quantity instead. The
            // quantity is truncated, so 3.9 is stored as 3.
            val updateCount = if ("Load".equals(mode, true))
                shipmentCrateDao.updateCrateStatusLoadedQuantity(
                    crateShipmentMappingId,
                    status,
                    quantity.toInt()
                )
            else
                shipmentCrateDao.updateCrateStatusUnLoadedQuantity(
                    crateShipmentMappingId,
                    status,
                    quantity.toInt()
                )
            return@runBlocking updateCount > 0
        }
    }

    override fun updateCrate(
        shipmentCrateEntity: ShipmentCrateEntity,
        crateShipmentMappingId: Long
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Reads the stored crate and then overlays only the fields that are set in the
            // argument. A blank code or type, or a zero for units, amount or weight, leaves the
            // stored value in place, so none of these fields can be cleared through this method.
            val requiredCrate =
                shipmentCrateDao.getCrate(crateId = crateShipmentMappingId)
            // A null crateCd or crateType in the argument throws at the !! operator rather than
            // being skipped.
            if (shipmentCrateEntity.crateCd!!.isNotEmpty())
                requiredCrate.crateCd = shipmentCrateEntity.crateCd
            if (shipmentCrateEntity.crateType!!.isNotEmpty())
                requiredCrate.crateType = shipmentCrateEntity.crateType
            if (shipmentCrateEntity.noOfUnits != 0.0)
                requiredCrate.noOfUnits = shipmentCrateEntity.noOfUnits
            if (shipmentCrateEntity.crateAmount != 0.0)
                requiredCrate.crateAmount = shipmentCrateEntity.crateAmount
            if (shipmentCrateEntity.crateWeight != 0.0)
                requiredCrate.crateWeight = shipmentCrateEntity.crateWeight
            val updateCount =
                shipmentCrateDao.update(requiredCrate)
            return@runBlocking updateCount > 0
        }
    }
}
