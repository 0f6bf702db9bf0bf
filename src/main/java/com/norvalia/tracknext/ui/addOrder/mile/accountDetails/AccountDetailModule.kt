/*
 * Binds AccountDetailsFragment and AccountDetailsPresenter to the view and presenter interfaces of
 * IAccountDetailsContract, so injecting either interface yields these classes.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails

import dagger.Binds
import dagger.Module

@Module
abstract class AccountDetailModule {
    @Binds
    abstract fun bindFragment(fragment: AccountDetailsFragment): IAccountDetailsContract.IAccountDetailsView

    @Binds
    abstract fun bindPresenter(impl: AccountDetailsPresenter): IAccountDetailsContract.IAccountDetailsPresenter

}
