/*
 * Declares one method that takes a PunchedOrderFragment and injects its members.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

public interface PunchedOrderFragment_GeneratedInjector {
  void injectPunchedOrderFragment(PunchedOrderFragment fragment);
}
