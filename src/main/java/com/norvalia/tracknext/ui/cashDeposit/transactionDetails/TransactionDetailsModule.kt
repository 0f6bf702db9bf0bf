/*
 * Binds TransactionDetailsPresenter and TransactionDetailsActivity, so any request for the details
 * presenter or view interface receives these concrete classes.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails

import dagger.Binds
import dagger.Module

@Module
abstract class TransactionDetailsModule {

    @Binds
    abstract fun bindPresenter(impl : TransactionDetailsPresenter) : ITransactionDetailsContract.ITransactionDetailsPresenter

    @Binds
    abstract fun bindView(activity : TransactionDetailsActivity) : ITransactionDetailsContract.ITransactionDetailsView
}
