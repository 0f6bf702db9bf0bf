package com.norvalia.tracknext.ui.odometerHistory;

public interface IOdometerContract$IOdometerPresenter {
        /**
         * Requests one page of odometer history, selected by pageNumber.
         */
        void requestHistory(int pageNumber);

    }
