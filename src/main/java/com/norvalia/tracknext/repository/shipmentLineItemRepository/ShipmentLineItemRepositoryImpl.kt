/*
 * Moves shipment line items between the DTO beans used by callers and the entities stored through
 * LineItemsDao. Writes turn beans into entities with mapNtoE, and reads turn entities back into
 * beans with mapEToN. Each operation runs one or two DAO calls on Dispatchers.IO and reduces the
 * result to a list, a map, a count or a Boolean. Update methods report success as "at least one
 * row changed", except updateAll and the insert, which compare counts with the input size.
 */
package com.norvalia.tracknext.repository.shipmentLineItemRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Repository over LineItemsDao. Every call blocks the calling thread with
 * runBlocking until the IO work finishes.
 */
class ShipmentLineItemRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ShipmentLineItemRepository {
    /**
     * Taken from the database once at construction; every method below goes through this one DAO.
     */
    private val lineItemDao: LineItemsDao = appDatabase.lineItemsDao()

    override fun addShipmentLineItemsDetails(lineItemArrayList: ArrayList<ShipmentLineItemMobileDTOsBean>): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Each bean is converted with mapNtoE, so null text fields and a null price are stored
            // as "" and 0.0.
            val entityList = lineItemArrayList.map { mapNtoE(it) }.toList()
            val lineItems = lineItemDao.insertAll(entityList)
            // Success means the DAO returned one entry per input bean. For example, 5 beans with 5
            // returned entries gives true, and 4 gives false. An empty input gives 0 == 0, so it
            // returns true.
            lineItems.size == lineItemArrayList.size
        }
    }

    override fun deleteAll() {
        // deleteAll returns only after the rows are gone, so a read or insert made right after it
        // sees the cleared table.
        runBlocking (Dispatchers.IO) {
            lineItemDao.deleteAll()
        }
    }

    override fun getAll(): List<ShipmentLineItemMobileDTOsBean> {
        return runBlocking (Dispatchers.IO) {
            val lineItems = ArrayList<ShipmentLineItemMobileDTOsBean>()
            // Null rows from the DAO are skipped, so the result may be shorter than the stored row
            // list; order follows the DAO's list.
            lineItemDao.getAll().forEach {
                if (it != null) {
                    lineItems.add(mapEToN(it))
                }
            }
            lineItems
        }
    }

    override fun getAllLineItemsMap(): Map<Long, ShipmentLineItemMobileDTOsBean> {
        return runBlocking (Dispatchers.IO) {
            // A LinkedHashMap keeps the DAO's row order for iteration.
            val lineItemMap = LinkedHashMap<Long, ShipmentLineItemMobileDTOsBean>()
            lineItemDao.getAll().forEach {
                if (it != null) {
                    // Keyed by the Int row id widened to Long. If two rows share an id, the later
                    // row's bean replaces the earlier one but keeps the first position, so the map
                    // can hold fewer entries than getAll returns.
                    lineItemMap[it.shipmentLineItemId.toLong()] = mapEToN(it)
                }
            }
            lineItemMap
        }
    }

    override fun getCrateCountByStatus(shipmentId: LongArray, statusString: String): Long {
        return runBlocking (Dispatchers.IO) {
            // Passes the id array and status straight through; the counting rule lives in the DAO
            // query.
            lineItemDao.getCrateCountByStatus(shipmentId, statusString)
        }
    }

    override fun getLineItemCount(shipmentDetailsId: Long, shipmentCrateMappingId: Long): Int {
        return runBlocking (Dispatchers.IO) {
            lineItemDao.getLineItemCount(shipmentDetailsId, shipmentCrateMappingId)
        }
    }

    override fun getLineItemQuantity(shipmentLineItemId: Long, shipmentCrateMappingId: Long): Int {
        return runBlocking (Dispatchers.IO) {
            lineItemDao.getLineItemQuantity(shipmentLineItemId, shipmentCrateMappingId)
        }
    }

    /**
     * Widens the Int id to Long and copies the stored columns onto a new bean.
     */
    override fun mapEToN(input: ShipmentLineItemEntity): ShipmentLineItemMobileDTOsBean {
        val output = ShipmentLineItemMobileDTOsBean()
        output.shipmentLineItemId = input.shipmentLineItemId.toLong()
        output.actualItemQuantity = input.itemActualQuantity
        output.itemCd = input.itemCd
        output.itemName = input.itemName
        output.itemPrice = input.itemPrice
        output.itemQuantity = input.itemQuantity
        output.itemType = input.itemType
        output.barcode = input.itemBarcode
        output.statusCd = input.statusCd
        output.shipmentCrateMappingId = input.shipmentCrateMappingId
        output.loadedQuantity = input.loadedQuantity
        output.unloadedQuantity = input.unloadedQuantity
        output.shipmentDetailsId = input.shipmentDetailsIdInLineItem
        // isScanned, tempLineItemStatus and isLineItemClicked are not stored columns, so every
        // read starts them at false, "" and false, whatever they were on the bean that was saved.
        output.isScanned = false
        output.tempLineItemStatus = ""
        output.isLineItemClicked = false
        output.itemLength = input.length
        output.itemWidth = input.width
        output.itemHeight = input.height
        output.itemWeight = input.weight
        output.loadedQuantityStatus = input.updatedLoadedQtyStatus
        output.unloadedQuantityStatus = input.updatedUnloadedQtyStatus

        return output
    }

    /**
     * Null text fields become "" and a null price becomes 0.0. itemCrateMappingCode takes itemCd
     * without a default. The Long id is narrowed to Int for shipmentLineItemId.
     */
    fun mapNtoE(input: ShipmentLineItemMobileDTOsBean): ShipmentLineItemEntity {
        // The bean's isScanned, tempLineItemStatus and isLineItemClicked have no column here and
        // are dropped, so a save followed by a read resets them.
        return ShipmentLineItemEntity(
            shipmentLineItemId = input.shipmentLineItemId.toInt(),
            statusCd = input.statusCd ?: "",
            shipmentDetailsIdInLineItem = input.shipmentDetailsId,
            shipmentCrateMappingId = input.shipmentCrateMappingId,
            itemCd = input.itemCd ?: "",
            itemName = input.itemName ?: "",
            itemPrice = input.itemPrice ?: 0.0,
            itemQuantity = input.itemQuantity,
            itemActualQuantity = input.actualItemQuantity,
            itemType = input.itemType ?: "",
            itemBarcode = input.barcode ?: "",
            loadedQuantity = input.loadedQuantity,
            unloadedQuantity = input.unloadedQuantity,
            itemCrateMappingCode = input.itemCd,
            updatedLoadedQtyStatus = input.loadedQuantityStatus,
            updatedUnloadedQtyStatus = input.unloadedQuantityStatus,
            length = input.itemLength,
            width = input.itemWidth,
            height = input.itemHeight,
            weight = input.itemWeight
        )
    }

    override fun updateActualItemsAfterInsert(refType: String): Boolean {
        return runBlocking (Dispatchers.IO) {
            // The match ignores case, so "mode_load" also selects loading; any other value,
            // including an empty string, takes the unloading branch. The result is true if at
            // least one row changed.
            if (refType.equals("MODE_LOAD", true))
                lineItemDao.updateActualLoadedQuantity("LOADED") > 0
            else
                lineItemDao.updateActualUnLoadedQuantity("UNLOADED") > 0
        }
    }

    override fun updateActualQuantityItem(
        itemShipmentId: Long,
        crateShipmentMappingId: Long,
        actualQty: Int,
        refType: String,
        displayFlag: Boolean
    ): Boolean {
        return runBlocking (Dispatchers.IO) {
            // Uses the same refType rule as updateActualItemsAfterInsert; only the single row for
            // this item id and crate mapping id is targeted.
            if (refType.equals("MODE_LOAD", true))
                lineItemDao.updateLoadedQuantityWithoutLoadedQuantityStatus(itemShipmentId, crateShipmentMappingId, actualQty) > 0
            else
                lineItemDao.updateUnLoadedQuantityWithoutUnloadedQuantityStatus(itemShipmentId, crateShipmentMappingId, actualQty) > 0
        }
    }

    override fun updateAll(lineItems: List<ShipmentLineItemMobileDTOsBean>): Boolean {
        return runBlocking (Dispatchers.IO) {
            // Entities come from mapNtoE, so the DAO matches rows on shipmentLineItemId narrowed
            // to Int.
            val entityList = lineItems.map { mapNtoE(it) }.toList()
            val updatedCount = lineItemDao.updateAll(entityList)
            // True only when every bean matched a row. For example, 3 beans where one id is not
            // stored gives 2 != 3, so the result is false.
            updatedCount == lineItems.size
        }
    }

    override fun updateItemStatus(
        itemShipmentId: Long,
        crateShipmentMappingId: Long,
        status: String,
        displayFlag: Boolean
    ): Boolean {
        return runBlocking (Dispatchers.IO) {
            // True when at least one row for this item and crate pair took the new status.
            lineItemDao.updateItemStatus(itemShipmentId, crateShipmentMappingId, status) > 0
        }
    }

    override fun updateLineItem(lineItem: ShipmentLineItemMobileDTOsBean): Boolean {
        return runBlocking (Dispatchers.IO) {
            // The row is chosen by line item id and crate mapping id. The loaded and unloaded
            // quantities and statusCd come from the bean, and the third and fourth arguments are
            // always 0.
            val rec = lineItemDao.updateLineItemData(
                lineItem.loadedQuantity,
                lineItem.unloadedQuantity,
                0,
                0,
                lineItem.shipmentLineItemId,
                lineItem.shipmentCrateMappingId,
                lineItem.statusCd
            )
            rec > 0
        }
    }

    override fun updateLineItem(
        lineItemEntity: ShipmentLineItemEntity,
        lineItemID: Long,
        shipmentCrateMappingId: Long
    ): Boolean {
        return runBlocking (Dispatchers.IO) {
            // Reads the stored row first with both Long ids narrowed to Int, then merges the
            // incoming values into it.
            val lineItem = lineItemDao.getLineItemByIds(lineItemID.toInt(), shipmentCrateMappingId.toInt())
            // Text fields are replaced only when non-empty, and numeric fields only when non-zero.
            // "" or 0 therefore means "keep the stored value": itemQuantity 0 leaves a stored 12
            // unchanged, and a field cannot be cleared to zero this way.
            if (lineItemEntity.itemCd.length > 0) lineItem.itemCd = lineItemEntity.itemCd
            if (lineItemEntity.itemName.length > 0) lineItem.itemName = lineItemEntity.itemName
            if (lineItemEntity.itemType!!.length > 0) lineItem.itemType = lineItemEntity.itemType
            if (lineItemEntity.itemQuantity != 0) lineItem.itemQuantity = lineItemEntity.itemQuantity
            if (lineItemEntity.weight != 0.0) lineItem.weight = lineItemEntity.weight
            if (lineItemEntity.length != 0.0) lineItem.length = lineItemEntity.length
            if (lineItemEntity.itemPrice != 0.0) lineItem.itemPrice = lineItemEntity.itemPrice
            // The merged row is written back in full; any column not merged above keeps its stored
            // value. The result is true when at least one row changed.
            lineItemDao.update(lineItem) > 0
        }
    }

}
