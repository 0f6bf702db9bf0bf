/*
 * Declares the single method through which a component injects a TripDetailsFragment.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

public interface TripDetailsFragment_GeneratedInjector {
  void injectTripDetailsFragment(TripDetailsFragment _TripDetailsFragment);
}
