/*
 * Contract that the fragment component implements to fill the injected fields of a
 * FragmentDateTimeTo.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

public interface FragmentDateTimeTo_GeneratedInjector {
  void injectFragmentDateTimeTo(FragmentDateTimeTo fragmentDateTimeTo);
}
