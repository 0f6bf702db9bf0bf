package com.norvalia.tracknext.ui.tripCustomForm

import dagger.Binds
import dagger.Module

/**
 * Dagger generates these mappings, so the methods stay abstract with no bodies.
 */
@Module
abstract class TripFormModule {

    /**
     * Presenter for TripForm Activity
     */
    @Binds
    abstract fun bindPresenter(impl: TripFormPresenter): ITripFormContract.TripFormPresenter

    /**
     * View for TripsForm Activity
     */
    @Binds
    abstract fun bindView(activity: TripFormActivity): ITripFormContract.TripFormView

}
