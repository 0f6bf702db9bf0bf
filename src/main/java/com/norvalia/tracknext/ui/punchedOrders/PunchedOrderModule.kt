/*
 * Dagger bindings that map the punched-order contract's presenter and view interfaces to their
 * implementations.
 */
package com.norvalia.tracknext.ui.punchedOrders

import dagger.Binds
import dagger.Module

@Module
abstract class PunchedOrderModule {

    @Binds
    abstract fun bindPresenter(impl : PunchedOrderPresenter) : IPunchedOrderContract.IPunchedOrderPresenter

    /**
     * Injecting the view interface yields the same PunchedOrderActivity that
     * PunchedOrderActivityModule casts from Activity.
     */
    @Binds
    abstract fun bindView(activity : PunchedOrderActivity) : IPunchedOrderContract.IPunchedOrderView

}
