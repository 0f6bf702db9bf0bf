/*
 * Binds OrderDetailCOFragment and OrderDetailsCOPresenter to the view and presenter interfaces of
 * IOrderDetailsCOContract, so injecting either interface yields these classes.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails

import dagger.Binds
import dagger.Module

@Module
abstract class OrderDetailCOModule {
    @Binds
    abstract fun bindFragment(fragment: OrderDetailCOFragment): IOrderDetailsCOContract.IOrderDetailsView

    @Binds
    abstract fun bindPresenter(impl: OrderDetailsCOPresenter): IOrderDetailsCOContract.IOrderDetailsPrsenter
}
