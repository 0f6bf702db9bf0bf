/*
 * Room queries over the AlertStatus, ClientShipment and Order tables, with the generic helpers
 * inherited from BaseDao. The reads filter alerts and map shipment-location ids to client shipment
 * ids, which is how alerts are tied to grouped orders. The writes change alert codes or order
 * states in place and return the number of rows they touched. Room generates the implementation
 * and binds each :name in a query to the parameter of the same name.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.AlertStatusEntity;

import java.util.List;

@Dao
public interface AlertStatusDao extends BaseDao<AlertStatusEntity> {
    /**
     * Each optional filter is skipped when its argument is null; the date and shipmentId filters
     * are also skipped when their argument is empty. Dates are compared as text against createTs.
     * shipmentId is matched with LIKE, so the caller may pass % wildcards. Results come newest
     * expected arrival first, falling back to actual arrival when the expected time is null.
     */
    @Query("SELECT * FROM AlertStatus WHERE alertStatusCode = :alertStatus AND clientNodeId IN (:clientNodeId)"
            + " AND (:fromDate IS NULL OR :fromDate IS '' OR createTs >= :fromDate) AND (:toDate IS NULL OR :toDate IS '' OR createTs <= :toDate)"
            + " AND (:shipmentId IS NULL OR :shipmentId IS '' OR shipmentId LIKE :shipmentId) AND (:refId IS NULL OR refId = :refId) AND shipmentId "
            + "IN (SELECT clientShipmentId FROM ClientShipment WHERE shipmentLocationId IN (:shipmentLocationIds)) ORDER BY CASE WHEN expectedArrivalTs IS NULL THEN actualArrivalTs ELSE expectedArrivalTs END DESC")
    List<AlertStatusEntity> getAlertsForOrders(int alertStatus, String[] clientNodeId, String fromDate,
                                               String toDate, String shipmentId, String refId);

    @Query("SELECT clientShipmentId FROM ClientShipment WHERE shipmentLocationId IN (:shipmentLocationId)")
    String[] getClientShipmentIds(long[] shipmentLocationId);


    /**
     * GROUP BY makes each non-null location id appear only once.
     */
    @Query("SELECT shipmentLocationId FROM ClientShipment WHERE shipmentLocationId IS NOT NULL GROUP BY shipmentLocationId  ")
    long[] getAllShipmentLocationIds();

    /**
     * The inner query yields this location id only if a row has it. The outer query returns the
     * clientNodeId of the oldest-updated row for that location, or null when no row matches.
     */
    @Query("SELECT clientNodeId FROM ClientShipment  WHERE shipmentLocationId IN " +
            "(SELECT shipmentLocationId FROM ClientShipment WHERE shipmentLocationId =:shipmentLocationId ORDER BY updateTs ASC LIMIT 1) " +
            "ORDER BY updateTs ASC LIMIT 1")
    String getClientNodeIdsForShipmentLocId(int shipmentLocationId);

    @Query("SELECT shipmentLocationId FROM ClientShipment WHERE clientNodeId =:clientNodeId AND shipmentLocationId IN " +
            "(SELECT shipmentLocationId FROM Order WHERE currentStatus =:currentStatus)")
    Long[] getShipmentLocIdForGroupedOrders(String clientNodeId, int currentStatus);

    @Query("SELECT orderDetailsId FROM ClientShipment WHERE clientNodeId =:clientNodeId AND shipmentLocationId IN " +
            "(SELECT shipmentLocationId FROM Order WHERE currentStatus =:currentStatus)")
    Long[] getShipmentDetailsIdForGroupedOrders(String clientNodeId, int currentStatus);

    @Query("UPDATE OR REPLACE Order SET currentStatus=:currentStatus WHERE shipmentId =:shipmentId AND clientNodeId IN (:clientNodeId)")
    int updateOrderStatusByShipmentId(int currentStatus, String shipmentId, String clientNodeId);

    /**
     * This returns a count, so callers treat any value above zero as grouped.
     */
    @Query("SELECT Count(*) FROM ClientShipment WHERE isGrouped ==1 AND clientShipmentId =:clientShipmentId")
    int isOrderGrouped(String clientShipmentId);

    @Query("UPDATE OR REPLACE AlertStatus SET alertStatusCode=:currentAlertStatus WHERE id =:id")
    int updateAlertStatus(long id, int currentAlertStatus);

    /**
     * The array form updates every listed alert in one statement and returns how many rows
     * changed.
     */
    @Query("UPDATE OR REPLACE AlertStatus SET alertStatusCode=:currentAlertStatus WHERE id IN (:id)")
    int updateAlertStatus(long[] id, int currentAlertStatus);

    /**
     * Alerts are matched through ClientShipment: every alert whose shipmentId is a client shipment
     * id at one of the given locations gets the new orderState.
     */
    @Query("UPDATE OR REPLACE AlertStatus SET orderState=:currentOrderStatus WHERE shipmentId IN " +
            "(SELECT clientShipmentId FROM ClientShipment WHERE shipmentLocationId IN (:shipmentLocationId))")
    int updateOrderStatusByShipmentLocationId(long[] shipmentLocationId, String currentOrderStatus);

    @Query("Delete FROM AlertStatus")
    void deleteAll();
}
