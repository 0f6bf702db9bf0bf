/*
 * Hilt entry point in the fragment component whose one method fills the @Inject fields of a
 * CustomerHistoryFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerHistoryFragment_GeneratedInjector {
  void injectCustomerHistoryFragment(CustomerHistoryFragment customerHistoryFragment);
}
