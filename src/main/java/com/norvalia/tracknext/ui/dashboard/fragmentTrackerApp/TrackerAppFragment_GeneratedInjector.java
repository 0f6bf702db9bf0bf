/*
 * Lets a component inject TrackerAppFragment's fields; Hilt_TrackerAppFragment.inject calls it.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp;

public interface TrackerAppFragment_GeneratedInjector {
  void injectTrackerAppFragment(TrackerAppFragment fragment);
}
