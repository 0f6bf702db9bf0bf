/*
 * Binds the fragment-side additional details view interface to AdditionalDetailsFragment and its
 * presenter interface to this package's AdditionalDetailsPresenter.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails

import dagger.Binds
import dagger.Module

@Module
abstract class AdditionalDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AdditionalDetailsFragment): IAdditionalDetailsContract.IAdditionalDetailsView

    @Binds
    abstract fun bindPresenter(impl: AdditionalDetailsPresenter): IAdditionalDetailsContract.IAdditionalDetailsPresenter

}
