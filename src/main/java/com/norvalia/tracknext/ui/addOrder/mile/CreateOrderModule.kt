/*
 * Dagger module that binds CreateOrderActivity and CreateOrderPresenter as the implementations of
 * the create-order view and presenter contracts.
 */
package com.norvalia.tracknext.ui.addOrder.mile

import dagger.Binds
import dagger.Module

@Module
abstract class CreateOrderModule {

    @Binds
    abstract fun bindView(activity: CreateOrderActivity): ICreateOrderContract.ICreateOrderView

    @Binds
    abstract fun bindPresenter(impl: CreateOrderPresenter): ICreateOrderContract.ICreateOrderPresenter

}
