/*
 * Lets Dagger inject the payment view and presenter contracts, served by PaymentFragment and
 * PaymentPresenter.
 */
package com.norvalia.tracknext.ui.dlc.payment

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {
    @Binds
    abstract fun bindFragment(fragment: PaymentFragment): IPaymentContract.IPaymentView

    @Binds
    abstract fun bindPresenter(impl: PaymentPresenter): IPaymentContract.IPaymentPresenter
}
