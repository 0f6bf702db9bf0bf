/*
 * Dagger bindings that map the punched-order data contract's presenter and view interfaces to
 * PunchedOrderDataPresenter and PunchedOrderFragment.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders

import dagger.Binds
import dagger.Module

@Module
abstract class IPunchedOrderDataModule {

    @Binds
    abstract fun bindPresenter(impl : PunchedOrderDataPresenter) : IPunchedOrderDataContract.IPunchedOrderDataPresenter

    /**
     * The fragment instance comes from PunchedOrderFragmentModule's cast of the injected Fragment.
     */
    @Binds
    abstract fun bindFragment(fragment : PunchedOrderFragment) : IPunchedOrderDataContract.IPunchedOrderDataView

}
