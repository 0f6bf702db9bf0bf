package com.norvalia.tracknext.interfaces;

public interface OdometerSaveCompleted {
    void odometerSaved();

    void odometerCancelled(long tripId,boolean isFromHeader);
    /**
     * The odometer reading is a primitive long, so a missing reading cannot be passed as null.
     */
    void startTripIfRequired(String loginIdOld, long requestId, long odometetr, boolean isFrom);

}
