/*
 * Lets a Hilt component fill the injected fields of a CurrentOrderFragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

public interface CurrentOrderFragment_GeneratedInjector {
  void injectCurrentOrderFragment(CurrentOrderFragment currentOrderFragment);
}
