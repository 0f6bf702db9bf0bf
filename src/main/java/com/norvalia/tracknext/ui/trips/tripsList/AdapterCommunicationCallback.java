/*
 * Lets a caller ask its host to open trip details, reload the trip list or start a trip.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.os.Bundle;

public interface AdapterCommunicationCallback {

    void redirectToTripsDetails(Bundle bundle);

    void refreshTripList();

    void callStartTrip(long planningId, long tripId, long position, String formCode, int status);

}
