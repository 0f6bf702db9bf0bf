/*
 * Lets Dagger inject the form view and presenter contracts, served by FormBuilderFragment and
 * FormBuilderPresenter respectively.
 */
package com.norvalia.tracknext.ui.formBuilder

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {
    @Binds
    abstract fun bindFragment(fragment: FormBuilderFragment): IFormBuilderContract.IFormView

    @Binds
    abstract fun bindPresenter(impl: FormBuilderPresenter): IFormBuilderContract.IFormPresenter
}
