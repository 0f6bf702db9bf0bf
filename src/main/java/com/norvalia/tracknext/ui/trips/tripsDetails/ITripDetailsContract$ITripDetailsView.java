package com.norvalia.tracknext.ui.trips.tripsDetails;

import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * This is the screen side of the trip details contract. The presenter drives the screen through
 * these calls.
 */
public interface ITripDetailsContract$ITripDetailsView {

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int color);

    void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String title, long tripId, long vehicleId, boolean isStartTrip);

    void showTripForm(long tripId, boolean showEndTripSuccessDialog);

    void redirectToDashBoard();

}
