package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList

import dagger.Binds
import dagger.Module

/**
 * The [AdditionalOrderListModule] is responsible to bind all the component needed
 * to provide [Fragment] views instances and the [IAdditionalOrderListContract.IAdditionalOrderListPresenter] instance at runtime.
 */
@Module
abstract class AdditionalOrderListModule {

    /**
     * This gives the presenter's injected mView this fragment type through its view interface.
     */
    @Binds
    abstract fun bindFragment(additionalOrderListFragment: AdditionalOrderListFragment):
            IAdditionalOrderListContract.IAdditionalOrderListView

    @Binds
    abstract fun bindPresenter(presenter: AdditionalOrderListPresenter):
            IAdditionalOrderListContract.IAdditionalOrderListPresenter

}
