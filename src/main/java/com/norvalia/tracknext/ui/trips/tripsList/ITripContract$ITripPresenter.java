package com.norvalia.tracknext.ui.trips.tripsList;

/**
 * Presenter operations for the trips list screen.
 */
public interface ITripContract$ITripPresenter {
    void requestCurrentTrip();

    void requestTripsByDate(String doj, String tripType);

    void requestTripCountDetails(String startDate, String currentTrip);

    /**
     * isStart marks whether the call begins a trip rather than ends one.
     */
    void startTrip(long planningId, long tripId, boolean isStart);

    void planTrip(long planningId);

    void callStartTrip(long planningId, long tripId, boolean isStart);
}
