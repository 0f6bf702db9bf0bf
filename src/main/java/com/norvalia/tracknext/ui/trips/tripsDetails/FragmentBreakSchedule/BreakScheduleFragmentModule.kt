package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object BreakScheduleFragmentModule {

  /**
   * provide break schedule fragment in trip details screen
   *
   * @param fragment - [Fragment]
   * @return [BreakScheduleFragment]
   */
  @Provides
  fun provideFragment(fragment: androidx.fragment.app.Fragment): BreakScheduleFragment {
    // The injected Fragment must be a BreakScheduleFragment; any other fragment makes this cast
    // throw ClassCastException.
    return fragment as BreakScheduleFragment
  }

}
