/*
 * Declares the call through which a component fills an AdditionalOrderListFragment's injected
 * members.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

public interface AdditionalOrderListFragment_GeneratedInjector {
  void injectAdditionalOrderListFragment(AdditionalOrderListFragment additionalOrderListFragment);
}
