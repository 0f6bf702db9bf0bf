package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp;

/**
 * Contract of the tracker-app fragment.
 */
public interface ITrackerAppContract {

    interface TrackerAppView {
    }
}
