/*
 * Binds the payment fragment and presenter to the payment contract's view and presenter
 * interfaces.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentDetailsModule {

    @Binds
    abstract fun bindFragment(fragment: PaymentDetailsFragment): IPaymentDetailsContract.IPaymentView

    /**
     * A binding for PaymentDetailsPresenter must exist elsewhere in the graph.
     */
    @Binds
    abstract fun bindPresenter(impl: PaymentDetailsPresenter): IPaymentDetailsContract.IPaymentPresenter
}
