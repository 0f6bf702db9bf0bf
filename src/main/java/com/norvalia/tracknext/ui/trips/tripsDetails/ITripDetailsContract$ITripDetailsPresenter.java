package com.norvalia.tracknext.ui.trips.tripsDetails;

/**
 * Both methods take the trip and vehicle ids plus an isStartTripCall flag.
 */
public interface ITripDetailsContract$ITripDetailsPresenter {
    void callStartTrip(long tripId, long vehicleId, boolean isStartTripCall);

    void startTrip(long tripId, long vehicleId, boolean isStartTripCall);
}
