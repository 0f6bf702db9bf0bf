/*
 * Declares the trip details screen's contract: the presenter has two start-trip calls that take
 * trip and vehicle ids, and the view shows messages, the odometer screen and the trip form, or
 * goes back to the dashboard.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

public interface ITripDetailsContract {
public interface ITripDetailsPresenter {
    void callStartTrip(long tripId, long vehicleId, boolean isStartTripCall);

    void startTrip(long tripId, long vehicleId, boolean isStartTripCall);
}

public interface ITripDetailsView {

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int color);

    /**
     * This takes the trip id before the vehicle id, the reverse of the order in the tab contract's
     * openOdometerFragment.
     */
    void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String title, long tripId, long vehicleId, boolean isStartTrip);

    void showTripForm(long tripId, boolean showEndTripSuccessDialog);

    void redirectToDashBoard();

}
}
