/*
 * Contract the fragment's component is cast to, so inject() can fill a
 * LoadUnloadGeneralDetailsFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

public interface LoadUnloadGeneralDetailsFragment_GeneratedInjector {
  void injectLoadUnloadGeneralDetailsFragment(LoadUnloadGeneralDetailsFragment loadUnloadGeneralDetailsFragment);
}
