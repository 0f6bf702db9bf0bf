/*
 * Entry point through which the Hilt component field-injects an AdditionalDetailsActivity.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

public interface AdditionalDetailsActivity_GeneratedInjector {
  void injectAdditionalDetailsActivity(AdditionalDetailsActivity additionalDetailsActivity);
}
