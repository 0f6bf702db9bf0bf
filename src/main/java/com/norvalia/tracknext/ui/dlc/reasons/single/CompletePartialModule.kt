/*
 * Lets Dagger inject the complete-partial view and presenter contracts, served by
 * CompletePartialActivity and CompletePartialPresenter, without writing provider bodies.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single

import dagger.Binds
import dagger.Module

@Module
abstract class CompletePartialModule {
    @Binds
    abstract fun bindView(activity: CompletePartialActivity): ICompletePartialContract.ICompletePartialContractView

    @Binds
    abstract fun bindPresenter(impl: CompletePartialPresenter): ICompletePartialContract.ICompletePartialContractPresenter
}
