/*
 * Dagger bindings for the update-order details screen: code asking for the view interface gets the
 * activity, and code asking for the presenter interface gets UpdateOrderDetailsPresenter.
 */
package com.norvalia.tracknext.ui.updateOrder

import com.norvalia.tracknext.ui.updateOrder.IUpdateOrderDetailsContract.IUpdateOrderDetailsPresenter
import com.norvalia.tracknext.ui.updateOrder.IUpdateOrderDetailsContract.IUpdateOrderDetailsView
import dagger.Binds
import dagger.Module

@Module
abstract class UpdateOrderDetailsModule {
    @Binds
    abstract fun bindView(mainView: UpdateOrderViewDetailsActivity): IUpdateOrderDetailsView

    @Binds
    abstract fun bindPresenter(mainPresenter: UpdateOrderDetailsPresenter): IUpdateOrderDetailsPresenter
}
