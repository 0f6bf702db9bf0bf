/*
 * Maps the crate summary contract's view and presenter interfaces to
 * CustomerOrderCrateSummaryFragment and CustomerOrderCrateSummaryPresenter; as @Binds methods,
 * both delegate to whatever binding the graph has for each concrete class.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerOrderCrateSummaryModule {

    @Binds
    abstract fun bindFragment(fragment: CustomerOrderCrateSummaryFragment): ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView

    @Binds
    abstract fun bindPresenter(impl: CustomerOrderCrateSummaryPresenter): ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryPresenter

}
