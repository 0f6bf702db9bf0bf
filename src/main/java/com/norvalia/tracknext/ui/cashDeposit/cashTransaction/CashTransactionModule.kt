/*
 * Binds CashTransactionActivity and CashTransactionPresenter to the view and presenter interfaces
 * of ICashTransactionContract, so injecting either interface yields these classes.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction

import dagger.Binds
import dagger.Module

@Module
abstract class CashTransactionModule {

    @Binds
    abstract  fun bindView(activity: CashTransactionActivity): ICashTransactionContract.ICashTransactionView

    @Binds
    abstract fun bindPresenter(impl: CashTransactionPresenter): ICashTransactionContract.ICashTransactionPresenter
}
