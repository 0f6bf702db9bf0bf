/*
 * Dagger module that binds AddNewOrderODActivity as the add-order view and AddNewOrderODPresenter
 * as its presenter, so anything injecting these contract interfaces receives those classes.
 */
package com.norvalia.tracknext.ui.addOrder.mile

import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter
import com.norvalia.tracknext.ui.addOrder.onDemand.IAddNewOrderContract

import dagger.Binds
import dagger.Module

@Module
abstract class AddNewOrderModule {

    @Binds
    abstract fun bindView(activity: AddNewOrderODActivity): IAddNewOrderContract.IAddNewOrderView

    @Binds
    abstract fun bindPresenter(impl: AddNewOrderODPresenter): IAddNewOrderContract.IAddNewOrderPresenter

}
