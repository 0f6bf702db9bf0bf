/*
 * Declares the single method through which a CustomerOrderCrateSummaryFragment instance receives
 * its injected fields.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

public interface CustomerOrderCrateSummaryFragment_GeneratedInjector {
  void injectCustomerOrderCrateSummaryFragment(CustomerOrderCrateSummaryFragment customerOrderCrateSummaryFragment);
}
