/*
 * Binds the odometer view interface to OdometerHistoryActivity and its presenter interface to
 * OdometerPresenter for injection.
 */
package com.norvalia.tracknext.ui.odometerHistory

import dagger.Binds
import dagger.Module

@Module
abstract class OdometerHistoryModule {

    @Binds
    abstract fun bindView(activity: OdometerHistoryActivity): IOdometerContract.IOdometerView

    @Binds
    abstract fun bindPresenter(impl: OdometerPresenter): IOdometerContract.IOdometerPresenter
}
