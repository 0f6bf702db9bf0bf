/*
 * Declares the trip details tab's contract: the presenter requests a trip's details and starts or
 * plans a trip, and the view shows the details, messages, the odometer screen, planning progress
 * or the trip form, or goes back to the dashboard.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import com.norvalia.tracknext.dataSource.domain.TripDetailModel;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface ITripDetailsFragmentContract {
public interface ITripDetailsFragmentPresenter {
        void requestTripDetails(long tripId);
        /**
         * claimRequiredOnTripStart also appears in the view's showTripForm, so the presenter can
         * pass it on to the form.
         */
        void callStartTrip(long tripId, long claimId, boolean claimRequiredOnTripStart);

        void planTrip(long tripId);
    }

public interface ITripDetailsFramgmentView {
        void populateApiData(List<TripDetailModel.DataBean> showDataBeans);

        void redirectToDashBoard();

        void showMessage(String message, SnackBarBuilder.SnackType error, int duration);

        void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String message, long vehicleId, long tripId, boolean isStarting);

        void updatePlanningProgress(long tripId);

        void showTripForm(long vehicleType, boolean claimRequiredOnTripStart);
    }
}
