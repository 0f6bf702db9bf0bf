/*
 * Room data-access interface for the shipmentLocation table, which the generated implementation
 * runs as plain SQL against SQLite. Most reads narrow rows by packageStatusCd, deliveryType,
 * processedStatus, manifestIdValue and the text-valued clubbing columns. They return whole
 * entities, bare id arrays, counts, or projections joined with lineItem, shipmentCrate or
 * clientNode. A few UPDATE and DELETE statements rewrite the same status columns those reads
 * filter on. Each "(:array)" parameter expands to one bind argument per element, so any list
 * length works. The default status arrays differ from method to method, and some filter with IN
 * while others use NOT IN.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norvalia.tracknext.dataSource.domain.entity.AggregatedOrderView
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationPaymentData
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout

/**
 * None of these methods is suspend or returns an observable type, so each call blocks until SQLite
 * answers, and Room rejects such calls on the main thread unless the database allows it.
 */
@Dao
interface ShipmentLocationDao : BaseDao<ShipmentLocationEntity> {

    /**
     * The default statuses left out here are DELIVERED, NOTDELIVERED, NOTPICKEDUP and PICKEDUP. The other
     * "Intransit" methods below default to different sets, often with CANCELLED in place of
     * PICKEDUP, so check the default before reusing one method for another.
     */
    @Query("SELECT * FROM shipmentLocation WHERE packageStatusCd not in (:packageStatuses) ORDER BY clientNodeOrder")
    fun getAllIntransitShipmentLocations
            (packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "NOTPICKEDUP", "PICKEDUP")): List<ShipmentLocationEntity>

    /**
     * Returns null when no row has this id; shipmentLocId is looked up by equality, so at most the
     * first matching row is returned.
     */
    @Query("SELECT * FROM shipmentLocation WHERE shipmentLocId = :locationId")
    fun getShipmentLocationByLocationId(locationId: Long): ShipmentLocationEntity?

    @Query("SELECT * FROM shipmentLocation WHERE shipmentLocId in (:shipmentLocationIds)")
    fun getShipmentLocationListByLocationIds(shipmentLocationIds: Array<Long>): List<ShipmentLocationEntity>

    /**
     * The row is read into ShipmentLocationPaymentData, so only columns that type declares are
     * taken from SELECT *. An empty id array gives an empty IN list, which matches nothing and
     * yields an empty result.
     */
    @Query("SELECT * FROM shipmentLocation WHERE shipmentLocId in (:shipmentLocationIds)")
    fun getShipmentLocationPaymentDataByLocationIds(shipmentLocationIds: Array<Long>): List<ShipmentLocationPaymentData>

    /**
     * If several rows share the detail id and delivery type, Room returns the first row the cursor
     * yields, with no ORDER BY fixing which. The id-only variant that follows returns a non-null
     * Long, so it cannot signal a missing row through null.
     */
    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId = :shipmentDetailID AND deliveryType = :deliveryTypeCd")
    fun getByShipmentDetailIDAndDeliveryType(
        shipmentDetailID: Long,
        deliveryTypeCd: String
    ): ShipmentLocationEntity?

    @Query("SELECT shipmentLocId FROM shipmentLocation WHERE shipmentDetailId = :shipmentDetailID AND deliveryType = :deliveryTypeCd")
    fun getShipmentLocationIdByShipmentDetailID(
        shipmentDetailID: Long,
        deliveryTypeCd: String
    ): Long

    /**
     * This and the next two single-row lookups return null when nothing matches, and only the
     * first cursor row when more than one does.
     */
    @Query("SELECT * FROM shipmentLocation WHERE orderNumber = :orderNo")
    fun getShipmentLocationByOrderNo(orderNo: String): ShipmentLocationEntity?

    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId = :shipmentDetailID")
    fun getByShipmentDetailID(shipmentDetailID: Long): ShipmentLocationEntity?

    @Query("SELECT * FROM shipmentLocation WHERE clientNodeId = :clientNodeId")
    fun getShipmentLocationByClientNodeId(clientNodeId: Long): ShipmentLocationEntity?

    @Query(
        "SELECT shipmentLocId FROM shipmentLocation " +
                "WHERE packageStatusCd not in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND clientNodeId = :clientNodeId"
    )
    /**
     * The lookup is narrowed to one delivery type at one client node. The statuses left out default
     * to the terminal set plus CANCELLED.
     */
    fun getIntransitShipmentLocationIdsByDeliveryTypeCd(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "NOTPICKEDUP", "CANCELLED"),
        deliveryTypeCd: String, clientNodeId: Long
    ): LongArray


    /**
     * With the default, NOTPICKEDUP and PICKEDUP rows are kept, unlike the per-node variant above.
     * A row whose manifestIdValue is null never matches, because "= :manifestId" is unknown for
     * NULL.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation WHERE packageStatusCd not in (:packageStatuses) " +
                "AND deliveryType = :deliveryTypeCd AND manifestIdValue = :manifestId AND " +
                "processedStatus = :processedStatus"
    )
    /**
     * The defaulted packageStatuses comes first, so callers pass the remaining arguments by name
     * or supply all four positionally. The result is empty rather than null when nothing matches.
     */
    fun getIntransitShipmentLocationIdsByManifestId(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED"),
        deliveryTypeCd: String,
        processedStatus: Int,
        manifestId: String
    ): LongArray


    /**
     * Same filter as the single-manifest version, but a row matches if its manifest is any element
     * of manifestIds. There is one id per matching row.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation WHERE packageStatusCd not in (:packageStatuses) " +
                "AND deliveryType = :deliveryTypeCd AND manifestIdValue in (:manifestIds) AND " +
                "processedStatus = :processedStatus"
    )
    fun getIntransitShipmentLocationIdsByManifestIdList(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED"),
        deliveryTypeCd: String,
        processedStatus: Int,
        manifestIds: Array<String>
    ): LongArray

    /**
     * Selects shipmentDetailId with no DISTINCT, so a detail id appears once for every matching
     * location row that carries it.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation WHERE packageStatusCd not in (:packageStatuses) " +
                "AND deliveryType = :deliveryTypeCd AND manifestIdValue in (:manifestIds) AND " +
                "processedStatus = :processedStatus"
    )
    fun getIntransitShipmentDetailsIdsByManifestIdList(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED"),
        deliveryTypeCd: String,
        processedStatus: Int,
        manifestIds: Array<String>
    ): LongArray

    /**
     * This keeps rows whose status is inside the given set, not outside it. With the default, a
     * DELIVERED row's detail id is returned and an INTRANSIT row's is not.
     */
    @Query("SELECT shipmentDetailId  FROM shipmentLocation WHERE packageStatusCd in (:packageStatuses)")
    fun getIntransitShipmentDetailsIds(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "NOTPICKEDUP", "CANCELLED")
    ): LongArray

    /**
     * Uses the same inclusion filter and default as the method above, but returns location ids
     * instead of detail ids.
     */
    @Query("SELECT shipmentLocId FROM shipmentLocation WHERE packageStatusCd in (:packageStatuses)")
    fun getIntransitShipmentLocationIds(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "NOTPICKEDUP", "CANCELLED")
    ): LongArray

    /**
     * Returns detail ids for the same rows that getIntransitShipmentLocationIdsByDeliveryTypeCd
     * selects, with the same default exclusion set.
     */
    @Query(
        "SELECT shipmentDetailId  FROM shipmentLocation " +
                "WHERE packageStatusCd not in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND clientNodeId = :clientNodeId"
    )
    fun getIntransitShipmentDetailsIdsByDeliveryTypeCd(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "NOTPICKEDUP", "CANCELLED"),
        deliveryTypeCd: String, clientNodeId: Long
    ): LongArray

    /**
     * The inner join drops any location whose clientNodeId has no clientNode row.
     * "orderProcessedCount > :processedCount" is strict, so processedCount 0 keeps nodes with a
     * count of 1 or more. DISTINCT returns each detail id once even when several matching rows
     * share it.
     */
    @Query(
        "SELECT DISTINCT slc.shipmentDetailId FROM shipmentLocation AS slc INNER JOIN clientNode AS rsc " +
                "ON (slc.clientNodeId=rsc.clientNodeId) WHERE slc.packageStatusCd in (:packageStatuses) " +
                "AND slc.deliveryType = :deliveryTypeCd " +
                "AND slc.manifestIdValue = :manifestId " +
                "AND slc.processedStatus = :processedStatus " +
                "AND rsc.orderProcessedCount > :processedCount"
    )
    /**
     * Statuses here are included, not excluded, so the default returns only DELIVERED,
     * NOTDELIVERED or CANCELLED rows.
     */
    fun getShipmentDetailsIdOrderProcessedCountByManifest(
        packageStatuses: Array<String> = arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED"),
        deliveryTypeCd: String,
        processedStatus: Int,
        manifestId: String,
        processedCount: Int
    ): LongArray

    /**
     * packageStatuses is last and defaulted, so positional calls can stop after deliveryTypeCd.
     */
    @Query("SELECT shipmentDetailId FROM shipmentLocation WHERE processedStatus = :processedStatus AND packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd")
    fun getShipmentDetailsIdOfOrders(
        processedStatus: Int,
        deliveryTypeCd: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): LongArray

    /**
     * Counts rows that match one exact status rather than a set; it yields 0, not null, when
     * nothing matches.
     */
    @Query("SELECT count(shipmentLocId) FROM shipmentLocation WHERE processedStatus = :processedStatus AND deliveryType = :deliveryTypeCd AND packageStatusCd = :packageStatus")
    fun getCountByDeliveryTypePackageStatus(
        processedStatus: Int,
        deliveryTypeCd: String,
        packageStatus: String
    ): Int

    /**
     * clubbedOrder and clubbedOrderType are compared as text, so only rows storing exactly 'true'
     * and 'multiple' count.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation " +
                "WHERE processedStatus = :processedStatus AND deliveryType = :deliveryTypeCd AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple'" +
                " AND paymentMode = :paymentMode AND paymentType = :paymentType"
    )
    /**
     * The signature lists paymentType before paymentMode; binding is by name, but positional
     * callers must follow this order.
     */
    fun getShipmentDetailsIDsOfClubbedOrders(
        processedStatus: Int,
        deliveryTypeCd: String,
        paymentType: String,
        paymentMode: String
    ): LongArray

    /**
     * Adds exact matches on paymentStatus and on a single packageStatus to the clubbed-order
     * filter above.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation " +
                "WHERE processedStatus = :processedStatus AND deliveryType = :deliveryTypeCd AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple' AND paymentMode = :paymentMode AND paymentType = :paymentType AND  paymentStatus = :paymentStatus" +
                " AND packageStatusCd = :packageStatus"
    )
    /**
     * The parameter order matters for positional callers: paymentType, paymentMode, paymentStatus,
     * then packageStatus.
     */
    fun getShipmentDetailsIDOfClubbedOrdersByPayment(
        processedStatus: Int,
        deliveryTypeCd: String,
        paymentType: String,
        paymentMode: String,
        paymentStatus: String,
        packageStatus: String
    ): LongArray

    /**
     * Uses the same filter as getShipmentDetailsIDsOfClubbedOrders but returns location ids, one
     * per matching row.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation " +
                "WHERE processedStatus = :processedStatus AND deliveryType = :deliveryTypeCd AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple'" +
                " AND paymentMode = :paymentMode AND paymentType = :paymentType"
    )
    fun getShipmentLocationIDsOfClubbedOrders(
        processedStatus: Int,
        deliveryTypeCd: String,
        paymentType: String,
        paymentMode: String
    ): LongArray

    /**
     * Location-id counterpart of getShipmentDetailsIDOfClubbedOrdersByPayment, with the same six
     * filters.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation " +
                "WHERE processedStatus = :processedStatus AND deliveryType = :deliveryTypeCd AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple' AND paymentMode = :paymentMode AND paymentType = :paymentType AND  paymentStatus = :paymentStatus" +
                " AND packageStatusCd = :packageStatus"
    )
    fun getShipmentLocationIDOfClubbedOrdersByPayment(
        processedStatus: Int,
        deliveryTypeCd: String,
        paymentType: String,
        paymentMode: String,
        paymentStatus: String,
        packageStatus: String
    ): LongArray

    @Transaction
    @Query(
        "SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses) AND deliveryType = :deliveryTypeCd "
                + "group by ifnull(manifestIdValue,'orders'), case when manifestIdValue = '' then shipmentLocId end"
    )
    /**
     * Grouping gives one arbitrary row per group. Every non-empty manifest collapses to one row,
     * all null manifests collapse into one 'orders' group, and each empty-string manifest row
     * stays separate through its shipmentLocId. Example: rows A and B on 'M1', C and D with null,
     * and E and F with '' give four rows: M1, orders, E and F.
     */
    fun getShipmentLocationByDetailIdPackageStatusDeliveryTypeGroupByManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String
    ): List<ShipmentLocWithCratesRelation>


    /**
     * Rows with a null manifestIdValue never match "= :manifestId". There is no grouping here, so
     * every matching row comes back with its crates.
     */
    @Transaction
    @Query(
        "SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses) AND deliveryType = :deliveryTypeCd "
                + "AND manifestIdValue = :manifestId"
    )
    fun getShipmentLocationByDetailIdByManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String,
        manifestId: String
    ): List<ShipmentLocWithCratesRelation>

    /**
     * Ungrouped form of the grouped query above: one relation object per matching row, whatever
     * its manifest.
     */
    @Transaction
    @Query(
        "SELECT * FROM shipmentLocation "
                + "WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses) AND deliveryType = :deliveryTypeCd "
    )
    fun getShipmentLocationByDetailIdPackageStatusDeliveryType(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String
    ): List<ShipmentLocWithCratesRelation>

    /**
     * ifnull(...,'') = '' matches both null and empty-string manifests. This variant applies no
     * deliveryType filter.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses) AND ifnull(manifestIdValue, '') = ''")
    fun getShipmentLocationByDetailIdPackageStatusWithoutManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>
    ): List<ShipmentLocWithCratesRelation>

    /**
     * "is null" matches only NULL, so rows whose manifestIdValue is an empty string are left out
     * here but included by the variant above.
     */
    @Transaction
    @Query(
        "SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses) AND "
                + "deliveryType = :deliveryTypeCd AND manifestIdValue is null"

    )
    fun getShipmentLocationByDetailIdPackageStatusDeliveryTypeWithoutManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String
    ): List<ShipmentLocWithCratesRelation>


    /**
     * Unlike the delivery-type version, this has no CASE key, so all empty-string manifests share
     * one group and all nulls share the 'orders' group. Each group yields one arbitrary row.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses)  "
                    + "group by ifnull(manifestIdValue,'orders')"
    )
    fun getShipmentLocationByDetailIdPackageStatusGroupByManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>
    ): List<ShipmentLocWithCratesRelation>


    /**
     * Same as getShipmentLocationByDetailIdByManifest but without a deliveryType condition.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses)  "
                + "AND manifestIdValue = :manifestId"
    )
    fun getShipmentLocationByDetailIdPackageStatusByManifest(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        manifestId: String
    ): List<ShipmentLocWithCratesRelation>


    /**
     * Returns every non-excluded row for the given detail ids, with its crates, and applies no
     * manifest or type filter.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation WHERE shipmentDetailId in (:shipmentDetailIds) AND packageStatusCd not in (:packageStatuses)")
    fun getShipmentLocationByDetailIdPackageStatus(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>
    ): List<ShipmentLocWithCratesRelation>

    /**
     * Ids with no row are skipped, so the result may be shorter than the input, and its order is
     * not tied to the input order.
     */
    @Query("SELECT shipmentDetailId FROM shipmentLocation WHERE shipmentLocId in (:shipmentLocationIds)")
    fun getShipmentDetailIdsFromShipmentLocationIds(shipmentLocationIds: LongArray): List<Long>

    /**
     * Excludes the given statuses. The result is plain entities, with no relation loading.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation WHERE packageStatusCd NOT in (:packageStatuses)")
    fun getShipmentLocationWithPackageStatusNotIn(packageStatuses: Array<String>): List<ShipmentLocationEntity>

    /**
     * Loads the whole table into memory.
     */
    @Transaction
    @Query("SELECT * FROM shipmentLocation")
    fun getAll(): List<ShipmentLocationEntity>

    /**
     * Returns one entry per row.
     */
    @Transaction
    @Query("SELECT shipmentLocId FROM shipmentLocation")
    fun getAllShipmentLocationIds(): List<Long>

    /**
     * Returns one detail id per row with no DISTINCT, so duplicates appear when several rows share
     * a detail id.
     */
    @Transaction
    @Query("SELECT shipmentDetailId FROM shipmentLocation")
    fun getAllShipmentDetailIDs(): List<Long>

    /**
     * All three conditions are exact equalities, including a single packageStatus.
     */
    @Transaction
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation where clientNodeId =:clientNodeId AND deliveryType =:deliveryTypeCd AND packageStatusCd =:packageStatus"
    )
    fun getBulkShipmentDetailsIdIn(clientNodeId: Long, deliveryTypeCd: String, packageStatus: String): LongArray

    /**
     * Same query as getAllShipmentDetailIDs, returned as a primitive array.
     */
    @Transaction
    @Query("SELECT shipmentDetailId FROM shipmentLocation")
    fun getAllShipmentDetailIDsArray(): LongArray

    /**
     * "Completed" here means any status outside NOTDISPATCHED, INTRANSIT and PICKEDUP. A row with
     * null packageStatusCd fails NOT IN and appears neither here nor in the incomplete variant.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation " +
                "WHERE shipmentLocId in (:shipmentLocationIds) AND  packageStatusCd not in ('NOTDISPATCHED', 'INTRANSIT', 'PICKEDUP') AND deliveryType = :deliveryTypeCd" +
                " AND processedStatus = :processedStatus"
    )
    fun getCompletedShipmentLocationIds(
        shipmentLocationIds: LongArray,
        deliveryTypeCd: String,
        processedStatus: Int
    ): List<Long>

    /**
     * Complement of the method above among rows with a non-null status. Together the two split the
     * given ids for one type and processed status.
     */
    @Query(
        "SELECT shipmentLocId FROM shipmentLocation " +
                "WHERE shipmentLocId in (:shipmentLocationIds) AND  packageStatusCd in ('NOTDISPATCHED', 'INTRANSIT', 'PICKEDUP') AND deliveryType = :deliveryTypeCd" +
                " AND processedStatus = :processedStatus"
    )
    fun getIncompletedShipmentLocationIds(
        shipmentLocationIds: LongArray,
        deliveryTypeCd: String,
        processedStatus: Int
    ): List<Long>

    /**
     * Completion here is an explicit list of seven statuses, a different rule from the location-id
     * pair. A PICKEDUP row counts as incomplete for getIncompletedShipmentLocationIds but complete
     * here.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation " +
                "WHERE shipmentDetailId in (:shipmentDetailIds) AND  packageStatusCd in ('DELIVERED','PICKEDUP', 'ARRIVED', 'HUBTRANSIT', 'NOTDELIVERED','NOTPICKEDUP', 'CANCELLED') AND deliveryType = :deliveryTypeCd" +
                " AND processedStatus = :processedStatus"
    )
    fun getCompletedShipmentDetailIds(
        shipmentDetailIds: LongArray,
        deliveryTypeCd: String,
        processedStatus: Int
    ): List<Long>

    /**
     * Any status outside the seven, including statuses not named anywhere, counts as incomplete.
     * Null statuses are again in neither list.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation " +
                "WHERE shipmentDetailId in (:shipmentDetailIds) AND  packageStatusCd not in ('DELIVERED','PICKEDUP', 'ARRIVED', 'HUBTRANSIT', 'NOTDELIVERED','NOTPICKEDUP', 'CANCELLED') AND deliveryType = :deliveryTypeCd" +
                " AND processedStatus = :processedStatus"
    )
    fun getIncompletedShipmentDetailIds(
        shipmentDetailIds: LongArray,
        deliveryTypeCd: String,
        processedStatus: Int
    ): List<Long>

    /**
     * Only clientShipmentId and shipmentDetailId are read, so the entity's other fields are not
     * filled from the table. The result is a list of pairs, and the caller builds any map.
     */
    @Query("SELECT clientShipmentId, shipmentDetailId FROM shipmentLocation where shipmentDetailId in (:shipmentDetailIds)")
    fun getClientShipmentIDShipmentDetailIDMap(shipmentDetailIds: LongArray): List<ShipmentLocationEntity>


    /**
     * The inner join yields one row per line item, so a location with three line items produces
     * three rows, and a location without line items is dropped.
     */
    @Query(
        "SELECT SL.shipmentDetailId, SL.shipmentLocId, SL.clientOrderId, SL.relayPointRefNo, SL.clientNodeRefNo, SL.clubbedOrder, SL.packageStatusCd, SL.packageStatusDesc, " +
                "LI.billedAmount, LI.taxAmount ,LI.totalDiscountedAmount " +
                "FROM shipmentLocation AS SL INNER JOIN  lineItem AS LI ON SL.shipmentLocId = LI.shipmentLocationID " +
                "WHERE SL.shipmentDetailId in (:shipmentDetailIds)  AND SL.packageStatusCd in (:packageStatuses) AND SL.deliveryType = :deliveryTypeCd"
    )
    fun getCheckoutDetailsShipmentLocationWithLineItem(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String
    ): List<JoinedUIModelForCheckout>

    /**
     * One row per matching crate; locations without a crate whose referenceNo equals their detail
     * id are dropped. binId comes from the crate's binId when packageInfo is 'TRAY', and otherwise
     * from orderCrateNo.
     */
    @Query(
        "SELECT SL.shipmentDetailId, SL.shipmentLocId, SL.clientOrderId, SL.relayPointRefNo, SL.clientNodeRefNo, SL.clubbedOrder, SL.packageStatusCd, SL.packageStatusDesc, " +
                "RAC.orderCrateNo, RAC.packageInfo ,RAC.shipmentCrateId ," +
                " CASE WHEN RAC.packageInfo = 'TRAY' THEN RAC.binId Else RAC.orderCrateNo END as binId " +
                "FROM shipmentLocation AS SL INNER JOIN   shipmentCrate AS RAC ON SL.shipmentDetailId = RAC.referenceNo " +
                "WHERE SL.shipmentDetailId in (:shipmentDetailIds)  AND SL.packageStatusCd in (:packageStatuses) AND " +
                "SL.deliveryType = :deliveryTypeCd"
    )
    fun getCheckoutDetailsShipmentLocationWithCrates(
        shipmentDetailIds: LongArray,
        packageStatuses: Array<String>,
        deliveryTypeCd: String
    ): List<JoinedUIModelForCheckout>

    /**
     * count() with no GROUP BY makes this an aggregate over all matching rows. SQLite returns one
     * row, with finalCount as the number of non-null locationIdValue entries and the other columns
     * taken from an arbitrary row; with no match, the count is 0 and the rest are null.
     */
    @Query(
        "SELECT distinct count(locationIdValue) as finalCount ,locationRefNo,locationId,txnSeqCd,clientNodeId FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd  AND manifestIdValue is null and  clubbedOrderType = 'single' "
    )
    fun singleItemClubbedOrders(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): List<ShipmentLocationEntity?>

    /**
     * Returns one locationIdValue per row with no DISTINCT, covering unmanifested single-type
     * clubbing only.
     */
    @Query(
        "SELECT locationIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd  AND manifestIdValue is null and  clubbedOrderType = 'single' "
    )
    fun getShipmentLocationIDsForSingleItemClubbedOrders(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): LongArray

    /**
     * Same filter as the method above, but returns detail ids.
     */
    @Query(
        "SELECT shipmentDetailId FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd  AND manifestIdValue is null and  clubbedOrderType = 'single' "
    )
    fun getShipmentDetailsIDsForSingleItemClubbedOrders(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): LongArray

    /**
     * The inner DISTINCT removes repeated locations before counting, and count() skips null.
     * Example: values 5, 5, 7 and null give 2.
     */
    @Query(
        "SELECT count(locationIdValue) from (SELECT distinct locationIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is null and  clubbedOrderType = 'single')"
    )
    fun getOrdersCountWithoutManifest(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): Int

    /**
     * Counts distinct locations on any manifest, with no clubbedOrderType condition.
     */
    @Query(
        "SELECT count(locationIdValue) from (SELECT distinct locationIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is not null )"
    )
    fun getOrdersCountWithManifest(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): Int

    /**
     * Same as getOrdersCountWithManifest, but only for rows whose clubbedOrderType is 'single'.
     */
    @Query(
        "SELECT count(locationIdValue) from (SELECT distinct locationIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is not null and clubbedOrderType ='single' )"
    )
    fun getGroupedOrdersCount(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): Int

    /**
     * Counts distinct non-null manifest ids. An empty-string manifest counts as one manifest.
     */
    @Query(
        "SELECT count(manifestIdValue) from (SELECT distinct manifestIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is not null )"
    )
    fun getCountGroupByManifest(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): Int

    /**
     * Counts distinct locations within one manifest.
     */
    @Query(
        "SELECT count(locationIdValue) FROM (SELECT distinct locationIdValue FROM shipmentLocation WHERE  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue =:manifestId AND " +
                "processedStatus =:processedStatus )"
    )
    fun getManifestCount(
        processedStatus: Int, deliveryTypeCd: String, manifestId: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): Int


    /**
     * DISTINCT applies to all five selected columns, so a locationIdValue can repeat when the
     * other columns differ.
     */
    @Query(
        "SELECT distinct locationIdValue as finalCount ,locationRefNo,locationId,txnSeqCd,clientNodeId FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is null "
    )
    fun getOrdersWithoutManifest(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): List<String>

    /**
     * locationIdValue is exposed under the name finalCount, so an entity field named
     * locationIdValue is not filled from this query.
     */
    @Query(
        "SELECT distinct locationIdValue as finalCount ,locationRefNo,locationId,txnSeqCd,clientNodeId FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is not null "
    )
    fun getOrdersWithManifest(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): List<ShipmentLocationEntity?>


    /**
     * The join on locationId can repeat rows once per matching clientNode; DISTINCT then collapses
     * identical five-column rows.
     */
    @Query(
        "SELECT distinct locationIdValue as finalCount ,locationRefNo,SL.locationId,txnSeqCd,SL.clientNodeId FROM shipmentLocation AS SL INNER JOIN clientNode AS RSC " +
                "ON (SL.locationId=RSC.locationId)  WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND manifestIdValue is not null and clubbedOrderType ='single'"
    )
    fun getLocationIdOfClubbedOrders(
        processedStatus: Int, deliveryTypeCd: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): LongArray

    /**
     * The default leaves out NOTDISPATCHED. There is no manifest condition, so rows without a
     * manifest also take part in the DISTINCT.
     */
    @Query(
        "SELECT distinct manifestIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd"
    )
    fun getManifestList(
        processedStatus: Int, deliveryTypeCd: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED")
    ): List<String>

    /**
     * Only rows with a signInDate count. When several manifests match, the first cursor row is
     * returned, with no ORDER BY fixing which.
     */
    @Query(
        "SELECT distinct manifestIdValue FROM shipmentLocation WHERE processedStatus = :processedStatus AND  packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND signInDate IS NOT NULL"
    )
    fun getManifestId(
        processedStatus: Int,
        deliveryTypeCd: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED")
    ): String

    /**
     * The OR block and the IN list must both hold. With the default, an INTRANSIT row passes only
     * when its crate is QCFAIL, while CANCELLED and NOTDISPATCHED rows pass whatever the crate
     * status. The manifestNumRef must also belong to some crate marked MANIFESTED.
     */
    @Query(
        "SELECT  SL.shipmentLocId, SL.shipmentDetailId, SL.clientCd,SL.manifestIdValue, SL.orderNumber,SL.bulkShipment,SL.processedAt,SL.stopNumber,SL.firstName, SL.lastName, SL.mobileNumber, " +
                " SL.address, SL.qcrDetailJson, SL.latitude,SL.longitude,SL.bulkTaskShipmentDetailIds,SL.locationRefNo,SL.vehicleRegNo,SL.customerToPayType, SL.subLoginId,SL.paymentStatus,SL.paymentMode,SL.packageStatusCd, SL.packageStatusDesc,SL.orderDesc," +
                "RSL.orderCrateNo,RSL.packageInfo ,RSL.retrunGoodInfo,RSL.qcReasonInfo,RSL.binId " +
                "FROM  shipmentLocation AS SL INNER JOIN  shipmentCrate AS RSL " +
                "ON (SL.shipmentDetailId=RSL.referenceNo)" +
                " WHERE processedStatus = :processedStatus AND " +
                " ( packageStatusCd = 'CANCELLED' OR " +
                "packageStatusCd = 'NOTDISPATCHED' OR  " +
                " orderCratePackageStatusCd = 'QCFAIL' )" +
                " AND packageStatusCd in (:packageStatuses)" +
                "  AND SL.deliveryType = :deliveryTypeCd AND" +
                " manifestIdValue = :manifestId and manifestNumRef in ( SELECT manifestNumRef from shipmentCrate where orderCratePackageStatusCd ='MANIFESTED' )"
    )
    /**
     * Results come from joined columns, so one location appears once per matching crate row.
     */
    fun getShipmentCrateDataByManifest(
        processedStatus: Int,
        deliveryTypeCd: String,
        manifestId: String,
        packageStatuses: Array<String> = arrayOf("INTRANSIT", "CANCELLED", "NOTDISPATCHED")
    ): List<ShipmentLocWithCratesRelation>

    /**
     * Returns the number of rows changed. updateBulkOrderProcessedStatus below runs the same SQL
     * with a non-null array.
     */
    @Query("UPDATE shipmentLocation SET processedStatus = :processedStatus WHERE shipmentDetailId in (:shipmentDetailIds)")
    fun bulkUpdateOrderProcessedStatus(shipmentDetailIds: LongArray?, processedStatus: Int): Int

    /**
     * Updates every row carrying this detail id and returns how many changed, 0 if none.
     */
    @Query("UPDATE shipmentLocation SET processedStatus = :processedStatus WHERE shipmentDetailId = :shipmentDetailId")
    fun updateOrderProcessedStatus(shipmentDetailId: Long, processedStatus: Int): Int

    /**
     * Overwrites the status of all rows with this detail id. The return value is the number of
     * rows changed.
     */
    @Query("UPDATE shipmentLocation SET packageStatusCd = :packageStatus WHERE shipmentDetailId = :shipmentDetailId")
    fun updateShipmentPackageStatus(shipmentDetailId: Long, packageStatus: String): Int

    /**
     * Same update for many detail ids; ids without rows add nothing to the returned count.
     */
    @Query("UPDATE shipmentLocation SET packageStatusCd = :packageStatus WHERE shipmentDetailId in (:shipmentDetailIds)")
    fun updateShipmentPackageStatusByShipmentDetailIdArray(shipmentDetailIds: LongArray, packageStatus: String): Int

    @Query("UPDATE shipmentLocation SET processedStatus = :processedStatus WHERE shipmentDetailId in (:shipmentDetailIds)")
    fun updateBulkOrderProcessedStatus(shipmentDetailIds: LongArray, processedStatus: Int): Int

    /**
     * Empties the table unconditionally and reports no count.
     */
    @Query("delete from shipmentLocation")
    fun deleteAll()

    /**
     * Returns how many rows were deleted; ids that are absent are ignored.
     */
    @Query("delete from shipmentLocation where shipmentLocId in (:ids)")
    fun deleteShipmentLocations(ids: List<Long>): Int

    /**
     * processedStatus 1 and the 'clubbed' type are fixed in the SQL, so there are no parameters to
     * narrow it.
     */
    @Transaction
    @Query("Select * from shipmentLocation where processedStatus= 1 AND clubbedOrder= 'true' AND clubbedOrderType = 'clubbed' ")
    fun loadUsingAggregation(): List<AggregatedOrderView>

    /**
     * A row passes if clubbedOrderType is NULL (which NOT IN alone would reject), is any value
     * other than 'clubbed' or 'multiple', or is 'multiple' with clubbedOrder 'true'. Passing rows
     * are grouped by shipmentDetailId.
     */
    @Query(
        "SELECT * FROM shipmentLocation WHERE packageStatusCd in (:packageStatuses) AND deliveryType = :deliveryTypeCd AND processedStatus = :processedStatus " +
        "AND (clubbedOrderType IS NULL OR clubbedOrderType NOT IN ('clubbed', 'multiple') OR (clubbedOrderType = 'multiple' AND clubbedOrder = 'true')) " +
        "GROUP BY CASE WHEN clubbedOrderType = 'clubbed' THEN clientShipmentId ELSE shipmentDetailId END " +
        "ORDER BY CASE WHEN clubbedOrderType = 'clubbed' THEN MAX(clientNodeOrder) " +
        "WHEN clubbedOrderType = 'multiple' AND clubbedOrder = 'true' THEN MIN(clientNodeOrder)" +
        "ELSE clientNodeOrder END"
    )
    /**
     * Only the first group in sort order is returned. A multiple-clubbed group sorts by its
     * smallest clientNodeOrder. Example: detail 10 with orders 4 and 2 sorts at 2, ahead of detail
     * 11 at 3.
     */
    fun firstIntransitShipmentOfGroupedOrder(
        processedStatus: Int, deliveryTypeCd: String, packageStatuses: Array<String>
            = arrayOf("INTRANSIT")
    ): ShipmentLocationEntity?

    @Transaction
    @Query(
        "SELECT * FROM (" +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd=:packageStatus AND packageStatusCd=:packageStatus AND isochroneFlag = 1 AND deliveryType = 'R' AND (clubbedOrder is null OR clubbedOrder = 'false') AND processedStatus = 0 and clubbedOrderType IS NULL " +
                "UNION " +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd=:packageStatus AND packageStatusCd=:packageStatus AND isochroneFlag = 1 AND deliveryType = 'R' AND clubbedOrder = 'true' AND clubbedOrderType = 'clubbed' AND processedStatus = 0 " +
                "GROUP BY clientShipmentId " +
                "UNION " +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd=:packageStatus AND packageStatusCd=:packageStatus AND isochroneFlag = 1 AND deliveryType = 'R' AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple' AND processedStatus = 0 " +
                "GROUP BY locationRefNo ) " +
                "ORDER BY CASE " +
                "WHEN clubbedOrderType = 'clubbed' THEN MAX(clientNodeOrder) " +
                "WHEN clubbedOrderType = 'multiple' AND clubbedOrder = 'true' THEN MIN(clientNodeOrder)" +
                "ELSE clientNodeOrder END"
    )
    /**
     * The union merges three sets of rows with isochroneFlag 1, type 'R' and processedStatus 0:
     * unclubbed rows, one row per clientShipmentId for 'clubbed' rows, and one per locationRefNo
     * for 'multiple' rows. UNION also removes identical rows.
     */
    fun getAllIntransitShipmentLocationsForAlert(
        packageStatus: String = "INTRANSIT"
    ): List<ShipmentLocationEntity>

    /**
     * Every branch also requires packageStatusCd = 'ARRIVED', so rows come back only when
     * packageStatuses includes 'ARRIVED'. The grouping mirrors the alert query: one row per
     * clubbed shipment and one per multiple-clubbed locationRefNo.
     */
    @Query(
        "SELECT clientNodeId, relayPointRefNo, expectedTat, clientNodeOrder, locationRefNo, clientShipmentId, shipmentDetailId, shipmentLocId, clientOrderId, orderNumber, packageStatusCd FROM (" +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd in (:packageStatuses) AND (packageStatusCd='ARRIVED') AND deliveryType = 'R' AND (clubbedOrder is null OR clubbedOrder = 'false') AND processedStatus = 0 and clubbedOrderType IS NULL " +
                "UNION " +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd in ('ARRIVED') AND packageStatusCd in (:packageStatuses) AND deliveryType = 'R' AND clubbedOrder = 'true' AND clubbedOrderType = 'clubbed' AND processedStatus = 0 " +
                "GROUP BY clientShipmentId " +
                "UNION " +
                "SELECT * FROM shipmentLocation " +
                "WHERE packageStatusCd in ('ARRIVED') AND packageStatusCd in (:packageStatuses) AND deliveryType = 'R' AND clubbedOrder = 'true' AND clubbedOrderType = 'multiple' AND processedStatus = 0 " +
                "GROUP BY locationRefNo " +
                ") ORDER BY clientNodeOrder"
    )
    /**
     * Only the eleven listed columns reach the entity; its other fields are not filled from the
     * table.
     */
    @Transaction
    fun orderListForCheckInNotification
        (
        packageStatuses: Array<String> = arrayOf("INTRANSIT")
    ): List<ShipmentLocationEntity>

    /**
     * For 'true' clubbed rows, the WHERE CASE accepts any status except DELIVERED; every other row
     * must equal packageStatus. Groups are per detail id for multiple-clubbed rows, per
     * clientShipmentId for clubbed rows, and otherwise per locationRefNo.
     */
    @Transaction
    @Query(
        "SELECT locationRefNo, orderNumber,shipmentLocId, shipmentDetailId,packageStatusCd, orderDesc," +
                " MAX(clientNodeOrder) AS stopNumber, clubbedOrder,CASE WHEN clubbedOrderType='clubbed' THEN clubbedOrderType WHEN clubbedOrderType='multiple' THEN 'multiClubbed' ELSE 'single' END as clubbedOrderType," +
                " firstName,lastName,mobileNumber,alternateMobileNumber,address,alternateAddress,latitude,longitude, COUNT(shipmentDetailId) AS finalCount,manifestIdValue ," +
                " locationId, txnSeqCd, mobileCodeNumber,customerToPayType, deliveryType, connectVehicleFcmToken, clientNodeOrder ,clientCd" +
                " FROM shipmentLocation" +
                " WHERE processedStatus=0 AND deliveryType='R' AND manifestIdValue IS NULL AND CASE WHEN clubbedOrder='true' AND clubbedOrderType='clubbed' THEN packageStatusCd !='DELIVERED' ELSE packageStatusCd=:packageStatus END" +
                " GROUP BY CASE WHEN (clubbedOrder='true' AND clubbedOrderType='multiple') THEN shipmentDetailId WHEN (clubbedOrder='true' AND clubbedOrderType='clubbed') THEN clientShipmentId ELSE locationRefNo END" +
                " ORDER BY MAX(CASE WHEN (clubbedOrder='true' AND clubbedOrderType='clubbed') THEN clientNodeOrder ELSE stopNumber END)"
    )
    /**
     * Example: three clubbed rows for one shipment with clientNodeOrder 2, 5 and 3 become one row
     * with stopNumber 5, finalCount 3 and clubbedOrderType 'clubbed'. A 'multiple' group is
     * relabelled 'multiClubbed', and all others become 'single'.
     */
    fun loadUsingAggregationForIsochroneAlert(packageStatus: String="INTRANSIT"): List<AggregatedOrderView>

    /**
     * Only unclubbed types pass; rows with clubbedOrderType 'clubbed' or 'multiple' never appear.
     * Rows are ordered by stopNumber, not clientNodeOrder.
     */
    @Query(
        "SELECT shipmentDetailId,shipmentLocId,deliveryType,clientNodeId,packageStatusCd,isochroneFlag,relayPointName,relayPointRefNo ,clientNodeOrder,clientNodeRefNo  " +
                "FROM shipmentLocation " +
                "WHERE packageStatusCd=:packageStatus " +
                "AND deliveryType='R' " +
                "AND processedStatus = 0 " +
                "AND (clubbedOrderType IS NULL OR clubbedOrderType NOT IN ('clubbed', 'multiple')) " +
                "ORDER BY stopNumber"
    )
    fun getAllIntransitShipmentLocationsForRelay(
        packageStatus: String = "INTRANSIT"
    ): List<ShipmentLocationEntity>

    /**
     * Rows with a null clubbedOrder and a type other than 'multiple' fail both OR branches and are
     * left unchanged.
     */
    @Query(
        "UPDATE shipmentLocation Set locationStatusCd= :locationStatusCd where (clubbedOrder = 'false' OR clubbedOrderType = 'multiple') AND deliveryType = 'R' AND packageStatusCd='ARRIVED' AND shipmentDetailId IN (:shipmentDetailIds)"

    )
    /**
     * Only ARRIVED rows of type 'R' change. Example: of ids 1 and 2, with only id 1 ARRIVED and
     * unclubbed, the return value is 1.
     */
    fun updateLocationStatusCdByShipmentDetailsIds(shipmentDetailIds: LongArray, locationStatusCd: String):Int

    @Query(
        "UPDATE shipmentLocation Set locationStatusCd= :locationStatusCd where (clubbedOrder = 'false' OR clubbedOrderType = 'multiple') AND deliveryType = 'R' AND packageStatusCd='ARRIVED' AND shipmentLocId IN (:shipmentLocationIds)"

    )
    /**
     * Same conditions as the detail-id version, but the rows are chosen by location id.
     */
    fun updateLocationStatusCdByShipmentLocId(shipmentLocationIds: LongArray, locationStatusCd: String):Int

}
