/*
 * Maps the checkout contract interfaces to concrete classes for Dagger: CheckoutFragment is the
 * view and CheckoutPresenter is the presenter.
 */
package com.norvalia.tracknext.ui.dlc.checkout

import dagger.Binds
import dagger.Module

@Module
abstract class CheckoutModule {

    @Binds
    abstract fun bindFragment(fragment: CheckoutFragment) : ICheckoutContract.ICheckoutView

    @Binds
    abstract fun bindPresenter(impl: CheckoutPresenter) : ICheckoutContract.ICheckoutPresenter

}
