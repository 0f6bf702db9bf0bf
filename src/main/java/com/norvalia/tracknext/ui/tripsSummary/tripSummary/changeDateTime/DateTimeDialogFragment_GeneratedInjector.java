/*
 * Contract that the fragment component implements to fill the injected fields of a
 * DateTimeDialogFragment.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

public interface DateTimeDialogFragment_GeneratedInjector {
  void injectDateTimeDialogFragment(DateTimeDialogFragment dateTimeDialogFragment);
}
