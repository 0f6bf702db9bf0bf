/*
 * Declares the trip list screen's contract: the presenter loads the current trip, trips and trip
 * counts for a date range, and starts or plans trips by planning id. The view shows loaders,
 * calendar counts, the current trip and the trip list, errors, messages, the odometer screen and
 * the trip form.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import com.norvalia.tracknext.dataSource.domain.TripByDateModel;
import com.norvalia.tracknext.dataSource.domain.TripCountModel;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface ITripContract {
public interface ITripPresenter {
    void requestCurrentTrip();

    void requestTripsByDate(String fetchedStartDate, String fetchedEndDate);

    void requestTripCountDetails(String selectedStartDate, String fetchedEndDate);

    /**
     * startTrip and callStartTrip take the same planning id, trip id and start flag, and the
     * view's openOdometerFragment and showTripForm take these values back.
     */
    void startTrip(long planningId, long tripId, boolean isStart);

    void planTrip(long planningId);

    void callStartTrip(long planningId, long tripId, boolean isStart);
}

public interface ITripView {
    void hideLoader();

    void populateOfflineCalendarData();

    void populatetripCountData(List<TripCountModel.DataBean> dataBean, int currentTripIndex);

    /**
     * The current trip arrives as separate strings, ids and times included, together with a
     * boolean status.
     */
    void populateCurrentTrip(boolean status, String tripStatus, String startLocation, String endLocation, String startTime, String endTime, String currentTripId, String assetNumber, String featureName, String tripType);

    /**
     * isSnackBarRequired tells the view whether to show that there are no trips for requestedDate.
     */
    void populateAPIErrorAction(String requestedDate, boolean isSnackBarRequired);

    void redirectToDashBoard();

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int retryOption);

    void updateTripDataForPlanningID(long planningId, long tripFinalDetail);

    void showLoader();

    void populateDataToAdpater(List<TripByDateModel.DataBean> data, String notStartedTripCount, String fetchedEndDate);

    void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String from, long planningId, long tripId, boolean isStart);

    void showTripForm(long planningId, boolean isStart);
}
}
