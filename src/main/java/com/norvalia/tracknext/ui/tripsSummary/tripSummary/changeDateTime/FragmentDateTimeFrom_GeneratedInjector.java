/*
 * Contract that the fragment component implements to fill the injected fields of a
 * FragmentDateTimeFrom.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

public interface FragmentDateTimeFrom_GeneratedInjector {
  void injectFragmentDateTimeFrom(FragmentDateTimeFrom fragmentDateTimeFrom);
}
