/*
 * Declares the single call that injects a break-schedule fragment's dependencies.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

public interface BreakScheduleFragment_GeneratedInjector {
  void injectBreakScheduleFragment(BreakScheduleFragment breakScheduleFragment);
}
