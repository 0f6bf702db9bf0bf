/*
 * Binds the break schedule presenter and fragment implementations to their contract interfaces, so
 * Dagger supplies these objects wherever an interface type is requested.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule

import dagger.Binds
import dagger.Module

@Module
abstract class BreakScheduleModule {

  /**
   * provide [IBreakScheduleFragmentPresenter]
   *
   * @param impl - [BreakScheduleFragmentPresenter]
   * @return [BreakScheduleFragmentPresenter]
   */

  @Binds
  abstract fun bindPresenter(impl: BreakScheduleFragmentPresenter): IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter

  /**
   * Anything asking for the contract view receives the BreakScheduleFragment instance itself.
   */
  @Binds
  abstract fun bindFragment(fragment: BreakScheduleFragment): IBreakScheduleFragmentContract.IBreakScheduleFragmentView
}
