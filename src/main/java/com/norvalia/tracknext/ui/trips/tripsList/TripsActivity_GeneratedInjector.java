/*
 * Declares the single method a component uses to inject a TripsActivity. Hilt_TripsActivity calls
 * it.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

public interface TripsActivity_GeneratedInjector {
  void injectTripsActivity(TripsActivity _TripsActivity);
}
