/*
 * Binds LoadUnloadGeneralDetailsFragment as the contract's IView; this module binds no presenter.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary

import dagger.Binds
import dagger.Module

@Module
abstract class LoadUnloadGenDetailsModule {

    @Binds
    abstract fun bindFragment(fragment: LoadUnloadGeneralDetailsFragment): ILoadUnloadOrderCrateContract.IView
}
