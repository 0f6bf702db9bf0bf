/*
 * Lets Dagger answer requests for the order dashboard view and presenter interfaces with
 * OrderDashboardActivity and OrderDashboardPresenter.
 */
package com.norvalia.tracknext.ui.orderDashboard

import dagger.Binds
import dagger.Module

@Module
abstract class OrderDashboardModule {

    @Binds
    abstract fun bindView(activity: OrderDashboardActivity): IOrderDashboardContract.OrderDashboardView

    @Binds
    abstract fun bindPresenter(impl: OrderDashboardPresenter): IOrderDashboardContract.OrderDashboardPresenter
}
