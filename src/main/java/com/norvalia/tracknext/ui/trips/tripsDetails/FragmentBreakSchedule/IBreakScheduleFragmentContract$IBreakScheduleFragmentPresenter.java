package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

public interface IBreakScheduleFragmentContract$IBreakScheduleFragmentPresenter {
        /**
         * The trip id is a primitive long, so a null trip cannot be passed.
         */
        void fetchBreakSchedule(long tripId, boolean showLoader);
    }
