/*
 * Binds the tab activity as the contract's view and CustomerOrderDetailsTabPresenter as its
 * presenter, so injecting either interface yields these concrete classes.
 */
package com.norvalia.tracknext.ui.customerOrderDetails

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerOrderDetailsTabModule {

    @Binds
    abstract fun bindView(activity: CustomerOrderDetailsTabActivity): ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView

    @Binds
    abstract fun bindPresenter(impl: CustomerOrderDetailsTabPresenter): ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter
}
