/*
 * Declares the hook that injects a TripDetailsTabActivity's fields.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

public interface TripDetailsTabActivity_GeneratedInjector {
  void injectTripDetailsTabActivity(TripDetailsTabActivity tripDetailsTabActivity);
}
