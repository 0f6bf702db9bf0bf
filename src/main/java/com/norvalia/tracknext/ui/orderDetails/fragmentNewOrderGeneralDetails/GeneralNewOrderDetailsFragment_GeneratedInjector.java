/*
 * Declares the one method through which a GeneralNewOrderDetailsFragment receives its injected
 * members.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

public interface GeneralNewOrderDetailsFragment_GeneratedInjector {
  void injectGeneralNewOrderDetailsFragment(GeneralNewOrderDetailsFragment generalNewOrderDetailsFragment);
}
