/*
 * Exposes OrderScanActivity and OrderScanPresenter through their contract interfaces for
 * injection.
 */
package com.norvalia.tracknext.ui.orderScan

import dagger.Binds
import dagger.Module

@Module
abstract class OrderScanModule {

    /**
     * Hands out the same activity instance, typed as the view.
     */
    @Binds
    abstract fun bindView(activity: OrderScanActivity): IOrderScanContract.IOrderScanView

    @Binds
    abstract fun bindPresenter(impl: OrderScanPresenter): IOrderScanContract.IOrderScanPresenter
}
