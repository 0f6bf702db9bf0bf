/*
 * Contract that the activity component implements to fill the injected fields of a
 * TripSummaryActivity.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

public interface TripSummaryActivity_GeneratedInjector {
  void injectTripSummaryActivity(TripSummaryActivity tripSummaryActivity);
}
