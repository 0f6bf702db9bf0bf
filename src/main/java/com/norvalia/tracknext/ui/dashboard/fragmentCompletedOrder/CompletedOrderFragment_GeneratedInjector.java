/*
 * Lets a Hilt component fill the injected fields of a CompletedOrderFragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

public interface CompletedOrderFragment_GeneratedInjector {
  void injectCompletedOrderFragment(CompletedOrderFragment completedOrderFragment);
}
