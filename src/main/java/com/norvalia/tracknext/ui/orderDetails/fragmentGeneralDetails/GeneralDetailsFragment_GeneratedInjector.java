/*
 * Declares the single method through which a Hilt component injects the fields of a
 * GeneralDetailsFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

public interface GeneralDetailsFragment_GeneratedInjector {
  void injectGeneralDetailsFragment(GeneralDetailsFragment generalDetailsFragment);
}
