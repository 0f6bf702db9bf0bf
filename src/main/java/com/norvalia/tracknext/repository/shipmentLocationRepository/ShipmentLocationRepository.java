/*
 * Declares the main store for shipment locations, passed as ShipmentLocationDTOsBean, with
 * ShipmentLocationEntity as the entity form. Most queries take a grouping mode int and a status
 * string and return beans, counts or long arrays of ids. Many come in pairs, one giving shipment
 * details ids and the other shipment location ids for the same selection. Checkout reads come back
 * as JoinedUIModelForCheckout rows, and payment data comes back keyed by Long id.
 */
package com.norvalia.tracknext.repository.shipmentLocationRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationPaymentData;
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ShipmentLocationRepository {
    /**
     * Accepts a list of any ShipmentLocationDTOsBean subtype, so a subclass list can be passed
     * directly.
     */
    boolean saveShipmentLocationDetails(List<? extends ShipmentLocationDTOsBean> shipmentLocationDTOsBeans);

    List<ShipmentLocationDTOsBean> getAllShipmentLocation();

    ShipmentLocationDTOsBean firstShipmentOfGroupedOrder(int code, String tripId);

    List<ShipmentLocationDTOsBean> getAllIntransitShipmentLocations();

    ArrayList<ShipmentLocationDTOsBean> getActiveShipmentLocation(String orderStatus);

    List<ShipmentLocationDTOsBean> getAllIntransitShipmentLocationsForAlert();

    List<ShipmentLocationDTOsBean> getAllIntransitShipmentLocationsForRelay();

    List<String> getManifestList(int groupMode, String status);

    List<String> getOrdersWithoutManifest(int groupMode, String status);

    /**
     * Applies one status string to an array of ids and returns nothing, so the caller gets no
     * outcome signal.
     */
    void updateShipmentStatusFromCheckout(String status, long[] id);

    List<ShipmentLocationPaymentData> getShipmentLocationPaymentDataByLocationIds(long[] shipmentLocationIds);

    /**
     * Crate-level checkout join, with statuses passed as an array and the sort as a string; the
     * line-item form below takes the same parameters.
     */
    List<JoinedUIModelForCheckout> getCheckoutDetailsShipmentLocationWithCrates(long[] shipmentLocationIds, String[] status, String sort);

    List<JoinedUIModelForCheckout> getCheckoutDetailsShipmentLocationWithLineItem(long[] shipmentLocationIds
            , String[] status, String sort);

    List<ShipmentLocationDTOsBean> getShipmentCrateDataByManifest(int groupMode, String status, String manifestId);

    ShipmentLocationDTOsBean getShipmentLocationByShipmentDetailID(long shipmentDetailsID);

    ShipmentLocationDTOsBean getShipmentLocationByLocationId(long shipmentLocationId);

    Map<Long, Double> getTotalOrderAmount(long[] shipmentDetailsID);

    /**
     * Keyed by Long like getTotalOrderAmount and fed the same id array, so both maps can be read
     * together per id.
     */
    Map<Long, String> getPaymentTypeMap(long[] shipmentDetailsID);

    Map<Long, ShipmentLocationDTOsBean> getShipmentLocationMap();

    /**
     * Returns a primitive long, so absence cannot be signalled by null.
     */
    long getShipmentLocationIdByShipmentDetailID(long shipmentDetailsID, String status);

    /**
     * bulkUpdateOrderProcessedStatus and updateBulkOrderProcessedStatus share one signature, and
     * updateOrderProcessedStatus is the single-id form.
     */
    void bulkUpdateOrderProcessedStatus(long[] shipmentDetailsID, int status);

    void updateOrderProcessedStatus(long shipmentDetailsID, int status);

    void updateBulkOrderProcessedStatus(long[] shipmentDetailsID, int status);

    /**
     * These three crate queries share one parameter list and differ only by name: without
     * manifest, grouped by manifest, and grouped by manifest for scan.
     */
    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentIDListWithoutManifest(long[] shipmentDetails, String solrInt, boolean isDirectDelivery
            , boolean deliveryThroughPartial, String statusStr);

    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentIDListGroupByManifest(long[] shipmentDetails, String solrInt, boolean isDirectDelivery
            , boolean deliveryThroughPartial, String statusStr);

    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentIDListGroupByManifestForScan(long[] shipmentDetails, String solrInt
            , boolean isDirectDelivery, boolean deliveryThroughPartial, String statusStr);

    int getManifestCount(int groupMode, String status, String manifestId);

    int getOrdersCountWithoutManifest(int bulk, String status);

    int getOrdersCountWithManifest(int groupMode, String status);

    List<ShipmentLocationDTOsBean> getOrdersWithManifest(int groupMode, String status);

    int getGroupedOrdersCount(int groupingMode, String groupingModeWithCount);

    /**
     * Takes candidate ids with a status and grouping mode; getIncompletedShipmentDetailIds is its
     * details-id twin, and the Completed methods below mirror both.
     */
    long[] getIncompletedShipmentLocationIds(long[] ids, String status, int groupingMode);

    long[] getShipmentLocationIdListByManifestId(int groupingMode, String groupingModeWithCount, String manifestID);

    long[] getLocationIdOfClubbedOrders(int groupMode, String status);

    long[] getIncompletedShipmentDetailIds(long[] ids, String status, int groupingMode);

    long[] getBulkShipmentDetailsID(int groupMode, String status, String manifestID);

    HashMap<Long, String> getClientShipmentIDShipmentDetailIDMap(long[] ids);

    long[] getShipmentDetailsIdOfOrders(int groupMode, String status);

    String getManifestId(int groupMode, String status);

    long[] getShipmentDetailsIDsForSingleItemClubbedOrders(int groupMode, String status);

    long[] getShipmentLocationIDsForSingleItemClubbedOrders(int groupMode, String status);

    List<ShipmentLocationDTOsBean> singleItemClubbedOrders(int groupMode, String status);

    /**
     * Clubbed-order lookups take an order number and a JSON string, and the ByPayment forms add a
     * payment type; each comes as a details-id and a location-id pair.
     */
    long[] getShipmentDetailsIDOfClubbedOrders(int groupMode, String status, String orderNo, String cdJson);

    long[] getShipmentLocationIDOfClubbedOrders(int groupMode, String status, String orderNo, String cdJson);

    long[] getShipmentDetailsIDOfClubbedOrdersByPayment(int groupMode, String status, String orderNo, String cdJson, String payType);

    long[] getShipmentLocationIDOfClubbedOrdersByPayment(int groupMode, String status, String orderNo, String cdJson, String payType);

    ShipmentLocationDTOsBean getShipmentLocationIdForCrate(long orderId, String orderLocTypeCd);

    ShipmentLocationDTOsBean getShipmentLocationByClientNodeId(long clientNodeId);

    long[] getCompletedShipmentDetailIds(long[] channelIds, String status, int groupMode);

    /**
     * Single-id form; the list forms add a partialLoading flag, and the manifest form also adds a
     * type string.
     */
    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentID(long shipmentDetailsID, String status, boolean isLoaded, String channelArrayJson);

    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentIDList(long[] shipmentDetails, String status, boolean isLoaded, boolean partialLoading, String channelArrayJson);

    List<ShipmentLocationDTOsBean> getAllCratesByStatusShipmentListByManifest(long[] shipmentDetails, String status, boolean isLoaded, boolean partialLoading, String channelArrayJson, String type);

    long[] getCompletedShipmentLocationIds(long[] ids, String status, int groupingMode);

    long[] getShipmentDetailsIdListByManifestIdList(int groupMode, String status, String[] branchArray);

    long[] getShipmentLocationIdListByManifestIdList(int groupMode, String status, String[] manifest);

    ShipmentLocationDTOsBean getShipmentLocationByOrderNo(String orderNo);

    /**
     * One overload takes an order number and the other a whole ShipmentLocationEntity, each with
     * the location id it applies to.
     */
    boolean updateOrder(long shipmentLocationId, String orderNo);

    boolean updateOrder(ShipmentLocationEntity shipmentLocation, long shipmentLocationId);

    void deleteAll();

    void deleteShipmentLocationRelatedTables(boolean syncData);

    int getCountByDeliveryTypePackageStatus(int groupMode, String type, String status);

    long[] getShipmentDetailsIdOrderProcessedCountByManifest(int groupMode, String status, String channelJson, int orderProcessed);

    /**
     * In-transit ids filtered by delivery type and client node, while the no-argument forms below
     * apply no filter.
     */
    long[] getIntransitShipmentLocationIdsByDeliveryTypeCd(String deliveryType, long clientNodeId);

    long[] getIntransitShipmentDetailsIdsByDeliveryTypeCd(String deliveryType, long clientNodeId);

    long[] getIntransitShipmentLocationIds();

    long[] getIntransitShipmentDetailsIds();

    List<ShipmentLocationDTOsBean> loadUsingAggregation();

    List<ShipmentLocationDTOsBean> loadUsingAggregationForIsochroneAlert();

    List<ShipmentLocationDTOsBean> orderListForCheckInNotification();

    List<ShipmentLocationDTOsBean> getBulkShipmentLocation(long[] ids);

    /**
     * Of the two deletes by id list, only deleteShipmentLocation returns a boolean.
     */
    void deleteRemainingShipmentLocation(List<Long> ids);

    int getCountGroupByManifest(int mode, String status);

    boolean deleteShipmentLocation(List<Long> ids);

    boolean update(List<? extends ShipmentLocationDTOsBean> shipmentLocations);

    /** The locations of one client node and delivery type, as the bulk order list groups them. */
    List<ShipmentLocationDTOsBean> getShipmentLocations(int clientNodeId, String deliveryTypeCd);

    /**
     * Shares the clientNodeId and deliveryTypeCd filter of getShipmentLocations, returning order
     * ids; getOrderCountByStatus narrows that filter further by package status.
     */
    long[] getOrderIdsByClient(int clientNodeId, String deliveryTypeCd);

    long[] getShipmentIds(int clientNodeId, String deliveryTypeCd);

    int getOrderCount(int clientNodeId, String deliveryTypeCd);

    int getOrderCountByStatus(int clientNodeId, String deliveryTypeCd, String packageStatusCd);
}
