package com.norvalia.tracknext.interfaces;

public interface OdometerSaveCompleted {
    void odometerSaved();

    void odometerCancelled(long tripId,boolean isFromHeader);
    /**
     * The trip id is a primitive long, so a missing trip cannot be passed as null.
     */
    void startTripIfRequired(String odometerStatus, long shipmentId, long tripId, boolean discardUnassignedOrders);

}
