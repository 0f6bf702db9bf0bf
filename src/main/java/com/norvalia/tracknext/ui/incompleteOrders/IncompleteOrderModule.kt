/*
 * Binds IncompleteOrderPresenter and IncompleteOrderActivity to their contract interfaces, so
 * dependents receive the presenter and view only through those types.
 */
package com.norvalia.tracknext.ui.incompleteOrders

import dagger.Binds
import dagger.Module

@Module
abstract class IncompleteOrderModule {

    @Binds
    abstract fun bindPresenter(impl: IncompleteOrderPresenter): IIncompleteOrderContract.IncompleteOrderPresenter

    @Binds
    abstract fun bindView(activity : IncompleteOrderActivity): IIncompleteOrderContract.IncompleteOrderView

}
