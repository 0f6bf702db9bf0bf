/*
 * Binds CustomerOrderFormFragment as the form contract's view and CustomerOrderFormPresenter as
 * its presenter, so injecting either interface yields these classes.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerOrderFormModule {

    @Binds
    abstract fun bindFragment(fragment: CustomerOrderFormFragment): ICustomerOrderFormContract.ICustomerOrderFormView

    @Binds
    abstract fun bindPresenter(impl: CustomerOrderFormPresenter): ICustomerOrderFormContract.ICustomerOrderFormPresenter
}
