package com.norvalia.tracknext.ui.trips.tripsList

import dagger.Binds
import dagger.Module

/**
 * The activity is bound as its own view, so ITripView requests receive the TripsActivity supplied
 * to the graph.
 */
@Module
abstract class TripsModule {
  /**
   * Provide ITripPresenter within [TripsActivity].
   *
   * @param impl - [TripsPresenter]
   * @return [ITripPresenter]
   */

  @Binds
  abstract fun bindPresenter(impl: TripsPresenter): ITripContract.ITripPresenter

  /**
   * Provide ITripView within [TripsActivity].
   *
   * @param activity - [TripsActivity]
   * @return [ITripView]
   */
  @Binds
  abstract fun bindView(activity: TripsActivity): ITripContract.ITripView
}
