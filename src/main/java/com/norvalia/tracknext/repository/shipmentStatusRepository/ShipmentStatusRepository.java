/*
 * Defines the storage operations for shipment status records, addressed mostly by long shipment
 * location or serial ids. Many operations come in a single form taking one id and a bulk form
 * taking an array, list or map of ids. Write methods report their outcome as a boolean or return
 * nothing. The contract fixes only signatures, so behaviour on empty arrays, unknown ids or
 * duplicates depends on the implementation.
 */
package com.norvalia.tracknext.repository.shipmentStatusRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ShipmentStatusRepository {

    List<ShipmentStatus> getAllShipmentStatus(long shipmentLocationDetails[]);

    void deleteNotBulkShipmentStatusRecord(ArrayList<Long> orderIds);

    void deleteBulkShipmentStatusRecord(ArrayList<Long> orderIds);

    boolean updateStatus(String status, int statusCode, long shipmentLocationId);

    boolean bulkUpdateStatus(String status, int statusCode, long shipmentLocationId[]);

    List<Long> getAllShipmentStatusLocationId();

    /**
     * Accepts a list whose element type is ShipmentStatus or any subclass of it, so lists of
     * subtype records can be passed without converting them.
     */
    boolean addShipmentStatusDetails(List<? extends ShipmentStatus> shipmentStatusList);

    boolean updateCashCollected(long shipmentLocationId,
                                double collectedCashAmount,
                                boolean isCashCollected,
                                String selectedPaymentMode,
                                String tag_id,
                                String status_reason,
                                JSONObject response);

    ShipmentStatus getShipmentStatusByLocationId(long locationId);

    long[] getShipmentDetailsId(long[] shipmentLocationId, String[] statusType);

    long[] getShipmentDetailsIdForPickup(long[] shipmentLocationId, String status);

    double getBulkCashCollectedAmount(long shipmentSerialIds[]);

    double getBulkCashPaidAmount(long shipmentSerialIds[]);

    /**
     * Takes a map from a long id to a double amount, so each id carries its own amount, while the
     * flag, payment mode, tag, reason and response are shared by every entry.
     */
    boolean updateBulkCashCollected(Map<Long, Double> collectedCashAmount,
                                    boolean isCashCollected,
                                    String selectedPaymentMode,
                                    String tag_id,
                                    String status_reason,
                                    JSONObject response);

    void updateFeedbackStatus(long carrierLocationId);

    /**
     * Overloads the method above with an array of ids in place of a single one.
     */
    void updateFeedbackStatus(long carrierLocationIdList[]);

    boolean updateTimeByType(long shipmentLocationId, long time, String timeType);

    long getShipmentLocationIdByCheckInStatus(long shipmentDetailsId, int checkInStatus, String type);

    long getShipmentLocationIdForShipmentDetailsId(long shipmentDetailsId, long shipmentLocationDetails[]);

    int getNumberofImages(long shipmentSerialNumber, String imageType);

    boolean updateNumberOfImages(long shipmentSerialNumber, int numberOfImages, String imageType);

    boolean updateBulkLoadedStatus(int checkInStatus, long shipmentLocationDetails[]);

    boolean updateBulkUnloadedLoadedStatus(int checkInStatus, long shipmentLocationDetails[]);

    void deleteAll();
}
