/*
 * Declares the checkout screen. The presenter works out which shipment locations are partial,
 * completed or incomplete, records complete, partial, not-delivered and not-picked-up outcomes for
 * single shipments or batches, and checks pending mandatory processes. The view offers navigation
 * callbacks only: to the dashboard, group reasons or a reason screen.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import java.util.List;

public interface ICheckoutContract {
/**
 * Presenter side of the checkout contract. Methods that take long[] act on a batch of ids in one
 * call.
 */
public interface ICheckoutPresenter {

    /**
     * Returns nothing; it takes the id batch with a deliveryInfo string.
     */
    void calculateShipmentIdsToBeProcessed(long[] shipmentIds, String deliveryInfo);

    long[] getPartialShipmentLocationIds();

    long[] getCompletedShipmentLocationIds();

    long[] getIncompletedShipmentLocationIds();

    /**
     * Takes the selected shipment detail ids and their shipment location ids as two arrays.
     */
    void processCompleteCheckout(boolean isGroupShipment, long[] selectedShipmentDetailIds, long[] selectedShipmentLocationIds);

    ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

    void markNotPickedUp(long shipmentId, long shipmentLocationId, String reason, long reasonId);

    /**
     * Takes one shipment and its location plus two arrays of shipment ids and location ids, along
     * with a default reason text and id, a status string and a stayOnScreen flag.
     */
    void markMultiDeliver(long shipmentId, long shipmentLocationId, long[] shipmentIds, long[] shipmentLocationIdArray,
                          String defaultReason, long defaultReasonId, String status, boolean stayOnScreen);

    /**
     * Reasons for the whole batch arrive as one JSON string rather than as separate parameters per
     * id; the two calls below do the same.
     */
    void multiPartialDeliver(long[] shipmentIds, String deliverReasonJson, String status);

    void multiNotDeliver(long[] shipmentIds, String deliverReasonJson);

    void multiNotPickup(long[] shipmentIds, String deliverReasonJson);

    void initLabels();

    ShipmentStatus getShipmentStatus(long shipmentLocationId);

    /**
     * Takes the same inputs as calculateShipmentIdsToBeProcessed; this check and the next differ
     * only in completion versus attempted.
     */
    boolean isAnyCratesAndLineItemsProcessedForCompletion(long[] shipmentIds, String deliveryInfo);

    boolean isAnyCratesAndLineItemsProcessedForAttempted(long[] shipmentIds,String deliveryInfo);

    /**
     * Works from the caller's tabsList; location, client, leg, account and settlement types are
     * all passed as strings.
     */
    List<LifeCycleModel> getPendingProcessList(long shipmentLocationId, List<LifeCycleModel> tabsList,
                                               String locationType, String clientType,
                                               String orderLeg,
                                               String accountType,
                                               String settlementType);

    boolean isAnyMandatoryProcessesPending();

}

public interface ICheckoutView {

    void redirectToDashBoard();

    void redirectToGroupReasons();

    /**
     * The isHubActivity flag and the location id go to the reason screen.
     */
    void redirectToReasonScreen(boolean isHubActivity, long shipmentLocationId);

}
}
