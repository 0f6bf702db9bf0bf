/*
 * Declares the single call a component makes to fill a NewOrderFragment's fields.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

public interface NewOrderFragment_GeneratedInjector {
  void injectNewOrderFragment(NewOrderFragment newOrderFragment);
}
