package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

public interface ITripDetailsFragmentContract$ITripDetailsFragmentPresenter {
        void requestTripDetails(long tripId);
        /**
         * claimRequiredOnTripStart comes with each call; the presenter does not read it from
         * stored state.
         */
        void callStartTrip(long tripId, long claimId, boolean claimRequiredOnTripStart);

        void planTrip(long tripId);
    }
