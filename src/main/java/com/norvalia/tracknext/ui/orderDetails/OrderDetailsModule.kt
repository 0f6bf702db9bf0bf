/*
 * Binds the order details view interface to OrderDetailsTabActivity and the presenter interface to
 * OrderDetailsPresenter for injection.
 */
package com.norvalia.tracknext.ui.orderDetails

import dagger.Binds
import dagger.Module

@Module
abstract class OrderDetailsModule {

    @Binds
    abstract fun bindView(activity: OrderDetailsTabActivity): IOrderDetailsContract.OrderDetailsView

    @Binds
    abstract fun bindPresenter(impl: OrderDetailsPresenter): IOrderDetailsContract.OrderDetailsPresenter
}
