/*
 * Lets Hilt_TripFormActivity cast its component and inject a TripFormActivity.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

public interface TripFormActivity_GeneratedInjector {
  void injectTripFormActivity(TripFormActivity tripFormActivity);
}
