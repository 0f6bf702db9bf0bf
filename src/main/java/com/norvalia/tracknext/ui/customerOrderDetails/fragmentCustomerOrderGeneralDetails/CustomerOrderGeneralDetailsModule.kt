/*
 * Maps the general details contract's view interface to CustomerOrderGeneralDetailsFragment and
 * its presenter interface to CustomerOrderGeneralDetailsPresenter; both delegate to the graph's
 * binding for each concrete class.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerOrderGeneralDetailsModule {

    @Binds
    abstract fun bindFragment(fragment: CustomerOrderGeneralDetailsFragment): ICustomerOrderGeneralDetailsContract.ICustomerOrderGeneralDetailsView

    @Binds
    abstract fun bindPresenter(impl: CustomerOrderGeneralDetailsPresenter): ICustomerOrderGeneralDetailsContract.ICustomerOrderGeneralDetailsPresenter

}
