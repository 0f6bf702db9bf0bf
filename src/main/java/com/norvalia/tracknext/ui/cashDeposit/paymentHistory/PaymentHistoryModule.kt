/*
 * Binds PaymentHistoryActivity and PaymentHistoryPresenter to the view and presenter interfaces of
 * IPaymentHistoryContract, so injecting either interface yields these classes.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentHistoryModule {

    @Binds
    abstract  fun bindView(activity: PaymentHistoryActivity): IPaymentHistoryContract.IPaymentHistoryView

    @Binds
    abstract fun bindPresenter(impl: PaymentHistoryPresenter): IPaymentHistoryContract.IPaymentHistoryPresenter
}
