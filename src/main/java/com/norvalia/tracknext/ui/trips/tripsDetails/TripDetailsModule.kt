package com.norvalia.tracknext.ui.trips.tripsDetails

import dagger.Binds
import dagger.Module

@Module
abstract class TripDetailsModule {
  /**
   * Provide ITripDetailsPresenter in [TripDetailsTabActivity].
   *
   * @param impl - [TripDetailsPresenter]
   * @return [TripDetailsPresenter]
   */
  @Binds
  abstract fun bindPresenter(impl: TripDetailsPresenter): ITripDetailsContract.ITripDetailsPresenter

  /**
   * Provide ITripDetailsView in [TripDetailsTabActivity].
   *
   * @param activity - [TripDetailsTabActivity]
   * @return [TripDetailsTabActivity]
   */
  @Binds
  abstract fun bindView(activity: TripDetailsTabActivity): ITripDetailsContract.ITripDetailsView

}
