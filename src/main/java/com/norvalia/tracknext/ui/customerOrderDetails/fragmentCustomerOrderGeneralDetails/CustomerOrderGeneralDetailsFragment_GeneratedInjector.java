/*
 * Injection entry point: Hilt_CustomerOrderGeneralDetailsFragment casts its generated component to
 * this type and calls it from inject().
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

public interface CustomerOrderGeneralDetailsFragment_GeneratedInjector {
  void injectCustomerOrderGeneralDetailsFragment(CustomerOrderGeneralDetailsFragment customerOrderGeneralDetailsFragment);
}
