/*
 * Binds the concrete fragment and presenter to their contract interfaces, so injection sites see
 * only interfaces.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerHistoryModule {

    /**
     * Hands out the same fragment instance, typed as the view.
     */
    @Binds
    abstract fun bindFragment(fragment: CustomerHistoryFragment): ICustomerHistoryContract.ICustomerHistoryView

    @Binds
    abstract fun bindPresenter(impl: CustomerHistoryPresenter): ICustomerHistoryContract.ICustomerHistoryPresenter
}
