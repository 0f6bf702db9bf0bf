/*
 * Declares the Room data access interface for ShipmentCrateEntity rows and for
 * crate-with-line-item results. Methods returning ShipmentCrateWithLineItemRelation are marked
 * @Transaction, so Room runs every read it needs for that result inside one transaction. Several
 * queries filter by status codes, and two of them default to LOADED, DELIVERED, UNLOADED and
 * RETURN when the caller passes none.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateWithLineItemRelation

@Dao
interface ShipmentLocWithCratesDao : BaseDao<ShipmentCrateEntity> {

    @Transaction
    @Query(Queries.GET_CRATE_BY_SHIPMENT_ID)
    fun getCratesByShipmentId(shipmentId: Long): List<ShipmentCrateWithLineItemRelation>

    @Transaction
    @Query(Queries.GET_CRATE_LINE_ITEM_BY_SHIPMENT_ID)
    fun getCratesLineItemByShipmentId(shipmentId: Long, statusCds: Array<String> = arrayOf("LOADED", "DELIVERED", "UNLOADED", "RETURN")): List<ShipmentCrateWithLineItemRelation>

    @Query(Queries.GET_ALL_SHIPMENT_ID_IN_CRATE)
    fun getAllShipmentDetailsIdInCrate(): LongArray

    /**
     * Unlike the relation queries, statusCds has no default here, so callers must pass the codes.
     */
    @Query(Queries.GET_PARTIAL_SHIPMENT_ID_FOR_CRATE_SYNC)
    fun getPartialShipmentIds(statusCds: Array<String>): LongArray

    @Query(Queries.GET_CRATE_BY_CRATE_ID)
    fun getCrate(crateId: Long): ShipmentCrateEntity

    @Query(Queries.GET_CRATE_IN_LIST)
    fun getCrates(): List<ShipmentCrateEntity>

    @Query(Queries.UPDATE_CRATE_STATUS_LOADED_QUANTITY)
    fun updateCrateStatusLoadedQuantity(crateId: Long, statusCd: String, loadedQuantity: Int): Int

    @Query(Queries.UPDATE_CRATE_STATUS_UNLOADED_QUANTITY)
    fun updateCrateStatusUnLoadedQuantity(crateId: Long, statusCd: String, unloadedQuantity: Int): Int

    /**
     * Matches the argument against CRATE_ID and returns that crate's TOTAL_QUANTITY as a Double.
     */
    @Query("Select TOTAL_QUANTITY from SHIPMENT_CRATE where CRATE_ID = :shipmentId")
    fun getCrateQuantity(shipmentId: Long): Double

    /**
     * The inner join drops crates with no line item, DISTINCT drops repeated joined rows, and Room
     * expands partialShipmentId into one bind argument per element.
     */
    @Transaction
    @Query("SELECT DISTINCT cra.* , line.* FROM SHIPMENT_CRATE as cra INNER JOIN CRATE_LINE_ITEM as line ON cra.CRATE_ID = line.CRATE_CRATE_ID where CRATE_SHIPMENT_DETAILS_ID IN (:partialShipmentId)")
    fun getCrateAndLineItemByShipmentIds(partialShipmentId: LongArray): List<ShipmentCrateWithLineItemRelation>

    @Transaction
    @Query("SELECT DISTINCT cra.* , line.* FROM SHIPMENT_CRATE as cra INNER JOIN CRATE_LINE_ITEM as line ON cra.CRATE_ID = line.CRATE_CRATE_ID where CRATE_SHIPMENT_DETAILS_ID IN (:partialShipmentId) and CURRENT_CRATE_STATUS in (:statusCds)")
    fun getCrateAndLineItemByShipmentIdsAndStatusCd(partialShipmentId: LongArray, statusCds: Array<String> = arrayOf("LOADED", "DELIVERED", "UNLOADED", "RETURN")): List<ShipmentCrateWithLineItemRelation>

    @Query("Select count(*) from SHIPMENT_CRATE where CRATE_SHIPMENT_DETAILS_ID in (:shipmentIds)")
    fun getCratesCount(shipmentIds: LongArray): Int

    /**
     * Counts the crates of the given shipments whose current status is listed; for example,
     * shipments with 2 and 3 such crates give 5. Unlike getCratesCount, the result is a Long.
     */
    @Query("Select count(*) from SHIPMENT_CRATE where CRATE_SHIPMENT_DETAILS_ID in (:shipmentIds) and CURRENT_CRATE_STATUS in (:statusCds)")
    fun getCrateCountByStatus(shipmentIds: LongArray, statusCds: Array<String>): Long

    @Query(Queries.DELETE_ALL_FROM_CRATE_LINEITEM)
    fun deleteAll()
}
