package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails

import dagger.Binds
import dagger.Module

/**
 * This class will produce dependencies required by TripDetailsFragment.
 */
@Module
abstract class TripDetailsFragmentModule {
  /**
   * Provide presenter for [TripDetailsFragment]
   *
   * @param impl- [TripDetailsFragmentPresenter]
   * @return [ITripDetailsFragmentPresenter]
   */
  @Binds
  abstract fun bindPresenter(impl: TripDetailsFragmentPresenter): ITripDetailsFragmentContract.ITripDetailsFragmentPresenter


  /**
   * Provide view for [TripDetailsFragment]
   *
   * @param fragment- [TripDetailsFragment]
   * @return [ITripDetailsFramgmentView]
   */
  @Binds
  abstract fun bindFragment(fragment: TripDetailsFragment): ITripDetailsFragmentContract.ITripDetailsFramgmentView
}
