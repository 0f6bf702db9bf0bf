package com.norvalia.tracknext.ui.dlc.checkout;

import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import java.util.List;

public interface ICheckoutContract {
/**
 * Presenter side of the checkout contract. Methods that take long[] act on a batch of ids in one
 * call, and the String label arguments are display names passed in by the caller.
 */
public interface ICheckoutPresenter {

    void calculateShipmentIdsToBeProcessed(long[] shipmentIds, String action);

    long[] getPartialShipmentLocationIds();

    long[] getCompletedShipmentLocationIds();

    long[] getIncompletedShipmentLocationIds();

    /**
     * Takes the delivered and partial ids as separate arrays, so one id should appear in only one
     * of them.
     */
    void processCompleteCheckout(boolean hasOnlyStartWh, long[] deliveredShipmentIds, long[] partialShipmentIds);

    ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

    void markNotPickedUp(long referenceId, long timestamp, String type, long hubId);

    void markMultiDeliver(long timeStamp, long currentHubId, long[] deliverDlcShipmentIds, long[] deliverSfsShipmentIds,
                          String label, long hubId, String type, boolean dontResumeDlc);

    void multiPartialDeliver(long[] deliverDlcShipmentIds, String label, String notDeliverLabel);

    void multiNotDeliver(long[] shpIds, String label);

    void multiNotPickup(long[] shpIds, String label);

    void initLabels();

    ShipmentStatus getShipmentStatus(long shipmentlocationId);

    boolean isAnyCratesAndLineItemsProcessedForCompletion(long[] shipmentLocationIds, String crateOnDlcLabelName);

    boolean isAnyCratesAndLineItemsProcessedForAttempted(long[] shipmentLocationIds,String crateOnDlcLabelName);

    /**
     * Receives an existing list and returns a list; callers should use the returned value.
     */
    List<LifeCycleModel> getPendingProcessList(long currentHubId, List<LifeCycleModel> pendingProcessList,
                                               String actionType, String dlcCheckoutDeliveredLabel,
                                               String sfsCheckoutDeliveredLabel,
                                               String dlcCheckoutPartiallyDeliveredLabel,
                                               String crateOnDlcLabelName);

    boolean isAnyMandatoryProcessesPending();

}

/**
 * The checkout presenter receives this interface as mView and uses it to navigate away from
 * checkout.
 */
public interface ICheckoutView {

    void redirectToDashBoard();

    void redirectToGroupReasons();

    void redirectToReasonScreen(boolean isHubActivity, long shipmentLocationId);

}
}
