/*
 * Room DAO for the shipment_status table, whose rows hang off a shipment location through
 * fk_shipment_location_id and are split into bulk rows (is_bulk_shipment = 1, grouped by
 * fk_shipment_details_id) and non-bulk rows. Reads return lists or single values, and updates and
 * deletes return the number of rows changed, so 0 means nothing matched. The bulk variants widen a
 * set of location IDs to every location under the same shipment details through nested subqueries
 * over shipment_location. Two methods also write the consignment table. Every method is a
 * blocking, non-suspend call.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity
import org.json.JSONObject

@Dao
abstract class ShipmentStatusDao : BaseDao<ShipmentStatusEntity> {
    /**
     * Only one row comes back, and with no ORDER BY the row chosen when several share a location
     * is not fixed.
     */
    @Query("SELECT * FROM shipment_status WHERE fk_shipment_location_id = :shipmentLocationId LIMIT 1")
    abstract fun getShipmentStatusByLocationId(shipmentLocationId: Long): ShipmentStatusEntity

    /**
     * Yields the non-bulk location IDs that have a status row, limited to IDs still present in
     * shipment_location.
     */
    @Query("SELECT shipment_location_id FROM shipment_location where shipment_location_id in (SELECT fk_shipment_location_id from shipment_status where is_bulk_shipment = 0)")
    abstract fun getAllShipmentLocationIds(): MutableList<Long>

    /**
     * Mirror of getAllShipmentLocationIds for bulk rows, keyed by shipment details ID rather than
     * by location.
     */
    @Query("SELECT shipment_details_id FROM shipment_details where shipment_details_id in (SELECT fk_shipment_details_id from shipment_status where is_bulk_shipment = 1)")
    abstract fun getAllShipmentDetailsIds(): MutableList<Long>

    /**
     * locationStatusNotIn is one String, so Room binds it as a single value and NOT IN excludes
     * only rows whose code equals that exact text. LIMIT 1 keeps the list to at most one element.
     */
    @Query("SELECT sl.fk_shipment_details_id FROM shipment_status ss INNER JOIN shipment_location sl ON ss.fk_shipment_location_id = sl.shipment_location_id WHERE ss.fk_shipment_location_id in (:shipmentLocationIds) AND ss.location_status_cd NOT IN (:locationStatusNotIn) LIMIT 1")
    abstract fun getShipmentDetailsIdForPickup(shipmentLocationIds: LongArray, locationStatusNotIn: String): MutableList<Long>

    /**
     * Picks one non-bulk location for the client node whose location status and delivery type
     * match the given values.
     */
    @Query("SELECT shipment_location_id FROM shipment_location where shipment_location_id in (SELECT fk_shipment_location_id from shipment_status where is_bulk_shipment = 0) and client_node_id=:clientNodeId and location_status_cd in (:checkInStatus) and type_of_delivery_cd =:deliveryTypeCd LIMIT 1")
    abstract fun getShipmentLocationIdByCheckInStatus(clientNodeId: Long, checkInStatus: Int, deliveryTypeCd: String): Long

    /**
     * Filters only on the details ID, so bulk and non-bulk rows come back together.
     */
    @Query("SELECT * FROM shipment_status WHERE fk_shipment_details_id = :shipmentDetailsId")
    abstract fun getAllShipmentsByShipmentDetailsId(shipmentDetailsId: Long): MutableList<ShipmentStatusEntity>


    /**
     * A result of 0 means the location has no status row.
     */
    @Query("UPDATE shipment_status SET check_in_status = :status WHERE fk_shipment_location_id = :shipmentLocationId")
    abstract fun updateCheckInStatus(shipmentLocationId: Long, status: Int): Int

    /**
     * Room binds parameters by name, so the SQL order need not follow the Kotlin order. Binding a
     * JSONObject needs a type converter registered on the database.
     */
    @Query("UPDATE shipment_status SET is_cash_collected = :cashCollectedStatus, cash_collected_amt =:cashCollectedAmount,pymt_other_details =:otherPaymentDetails, pymt_txn_id =:transactionID, pymt_type_cd =:paymentType WHERE fk_shipment_location_id = :shipmentLocationId")
    abstract fun updateCashCollectedStatus(
        cashCollectedStatus: Int,
        cashCollectedAmount: Double,
        transactionID: String,
        paymentType: String,
        otherPaymentDetails: JSONObject?,
        shipmentLocationId: Long,
    ): Int

    /**
     * Writes the paid-side columns but shares pymt_other_details, pymt_txn_id and pymt_type_cd
     * with updateCashCollectedStatus, so whichever call runs last owns those payment fields.
     */
    @Query("UPDATE shipment_status SET cash_paid_amount = :actualCashPaid, is_cash_paid = :cashCollectedStatus, pymt_other_details =:otherPaymentDetails, pymt_txn_id =:transactionID, pymt_type_cd =:paymentType WHERE fk_shipment_location_id = :shipmentLocationId")
    abstract fun updateActualCashPaidStatus(
        cashCollectedStatus: Int,
        actualCashPaid: Double,
        transactionID: String,
        paymentType: String,
        otherPaymentDetails: JSONObject?,
        shipmentLocationId: Long,
    ): Int

    /**
     * Maps the given locations to their details IDs, then returns every bulk row under those
     * details. Example: locations 5 and 6 both under details 9; passing [5] also returns the bulk
     * row for 6.
     */
    @Query("SELECT * FROM shipment_status where is_bulk_shipment = 1 AND fk_shipment_details_id in (SELECT fk_shipment_details_id FROM shipment_status WHERE fk_shipment_location_id in (:shipmentLocationIds))")
    abstract fun getAllShipmentStatus(shipmentLocationIds: LongArray): MutableList<ShipmentStatusEntity>

    /**
     * Only bulk rows go, so non-bulk rows under the same details IDs stay.
     */
    @Query("DELETE FROM shipment_status where is_bulk_shipment = 1 AND fk_shipment_details_id in (:shipmentDetailsId)")
    abstract fun deleteBulkShipmentStatusRecord(shipmentDetailsId: LongArray): Int

    /**
     * Matches on location alone, so it removes both bulk and non-bulk rows for those locations.
     */
    @Query("DELETE FROM shipment_status where fk_shipment_location_id in (:shipmentLocationIds)")
    abstract fun deleteNotBulkShipmentStatusRecord(shipmentLocationIds: LongArray): Int

    @Query("DELETE FROM shipment_status")
    abstract fun deleteAll(): Int

    /**
     * An empty array matches nothing and returns 0.
     */
    @Query("UPDATE shipment_status SET location_status_cd = :status WHERE fk_shipment_location_id IN (:shipmentLocationIdArray)")
    abstract fun updateLocationStatusCd(status: String, shipmentLocationIdArray: LongArray): Int

    /**
     * Goes from the given locations to their details IDs, then to every location of those details,
     * and updates only the bulk status rows among them.
     */
    @Query("UPDATE shipment_status SET type_of_delivery_cd = :typeOfDelivery WHERE is_bulk_shipment = 1 AND  fk_shipment_location_id IN (SELECT shipment_location_id FROM shipment_location  WHERE fk_shipment_details_id IN (SELECT fk_shipment_details_id FROM shipment_status  WHERE fk_shipment_location_id IN (:shipmentLocationIdArray)))")
    abstract fun updateBulkTypeOfDelivery(
        shipmentLocationIdArray: LongArray,
        typeOfDelivery: Int,
    ): Int

    @Query("UPDATE shipment_status SET type_of_delivery_cd = :typeOfDelivery WHERE fk_shipment_location_id = :shipmentLocationId")
    abstract fun updateTypeOfDelivery(shipmentLocationId: Long, typeOfDelivery: Int): Int

    /**
     * IN with a single bound Long behaves as equality. The same holds for the three time setters
     * below.
     */
    @Query("UPDATE shipment_status SET load_time_start = :time WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateLoadUnloadTimeStart(shipmentLocationId: Long, time: Long): Int

    @Query("UPDATE shipment_status SET load_time_end = :time WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateLoadUnloadTimeEnd(shipmentLocationId: Long, time: Long): Int

    @Query("UPDATE shipment_status SET wait_time_start = :time WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateWaitTimeStart(shipmentLocationId: Long, time: Long): Int

    @Query("UPDATE shipment_status SET wait_time_end = :time WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateWaitTimeEnd(shipmentLocationId: Long, time: Long): Int

    /**
     * Unlike getShipmentDetailsIdForPickup, the Array expands to one bind per code. Duplicates
     * appear when several locations share a details ID.
     */
    @Query("SELECT fk_shipment_details_id FROM shipment_status  WHERE fk_shipment_location_id in (:shipmentLocationIdArray) AND location_status_cd in (:locStatusCodes)")
    abstract fun getShipmentDetailsId(
        shipmentLocationIdArray: LongArray,
        locStatusCodes: Array<String>,
    ): MutableList<Long>

    @Query("UPDATE shipment_status SET is_loaded = :status WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateLoadedStatus(shipmentLocationId: Long, status: Int): Int

    /**
     * Widens the locations to their shipment details like updateBulkTypeOfDelivery, but has no
     * is_bulk_shipment filter, so non-bulk rows of those details change too.
     */
    @Query("UPDATE shipment_status SET is_loaded = :status WHERE fk_shipment_location_id IN (Select shipment_location_id FROM shipment_location where fk_shipment_details_id in (select fk_shipment_details_id FROM shipment_status where fk_shipment_location_id in (:shipmentLocationIdArray)));")
    abstract fun updateBulkLoadedStatus(
        shipmentLocationIdArray: LongArray,
        status: Int,
    ): Int

    @Query("UPDATE shipment_status SET is_unloaded = :status WHERE fk_shipment_location_id IN (:shipmentLocationId)")
    abstract fun updateUnloadedStatus(shipmentLocationId: Long, status: Int): Int

    /**
     * Same widening as updateBulkLoadedStatus, applied to is_unloaded.
     */
    @Query("UPDATE shipment_status SET is_unloaded = :status WHERE fk_shipment_location_id IN (SELECT shipment_location_id FROM shipment_location where fk_shipment_details_id IN (SELECT fk_shipment_details_id FROM shipment_status where fk_shipment_location_id in (:shipmentLocationIdArray)));")
    abstract fun updateBulkUnloadedStatus(
        shipmentLocationIdArray: LongArray,
        status: Int,
    ): Int

    /**
     * Both this and updateESignImages clear is_esign_reqd_flag alongside their counts.
     */
    @Query("UPDATE shipment_status SET is_esign_reqd_flag = 0 ,epod_image_count=:numberOfImages WHERE fk_shipment_location_id=:shipmentLocationId")
    abstract fun updateEPODImages(
        shipmentLocationId: Long,
        numberOfImages: Int,
    ): Int

    @Query("UPDATE shipment_status SET epod_esign_count=:numberOfImages,is_esign_reqd_flag = 0  WHERE fk_shipment_location_id=:shipmentLocationId")
    abstract fun updateESignImages(
        shipmentLocationId: Long,
        numberOfImages: Int,
    ): Int

    /**
     * Rows with a zero amount are skipped, so the first nonzero bulk amount among the locations is
     * returned.
     */
    @Query("SELECT bulk_cash_paid_amount FROM shipment_status WHERE fk_shipment_location_id in (:shipmentLocationIds) AND bulk_cash_paid_amount!=0 LIMIT 1")
    abstract fun getBulkCashPaid(shipmentLocationIds: LongArray): Double

    /**
     * Marks feedback on the consignment table, reached from the locations through
     * fk_order_consignment_id.
     */
    @Query("UPDATE consignment SET is_feedback_shown = 1 WHERE order_consignment_id in ( SELECT fk_order_consignment_id FROM shipment_location WHERE shipment_location_id in (:shipmentLocationIds))")
    abstract fun updateFeedbackStatus(shipmentLocationIds: LongArray): Int

    /**
     * Single-location form; the subquery's limit 1 marks at most one consignment, and nothing is
     * returned.
     */
    @Query("UPDATE consignment SET is_feedback_shown = 1 WHERE order_consignment_id in ( SELECT fk_order_consignment_id FROM shipment_location WHERE shipment_location_id=:shipmentLocationId limit 1)")
    abstract fun updateFeedbackStatus(shipmentLocationId: Long)

    /**
     * Same nonzero-first rule as getBulkCashPaid, for collected amounts.
     */
    @Query("SELECT bulk_cash_collected_amount FROM shipment_status WHERE fk_shipment_location_id in (:shipmentLocationIds) AND bulk_cash_collected_amount!=0 LIMIT 1")
    abstract fun getBulkCashCollected(shipmentLocationIds: LongArray): Double
}
