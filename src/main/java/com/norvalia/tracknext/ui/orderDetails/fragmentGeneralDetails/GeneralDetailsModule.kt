/*
 * Binds the concrete fragment and GeneralOrderPresenter to the general-details contract
 * interfaces.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails

import dagger.Binds
import dagger.Module

@Module
abstract class GeneralDetailsModule {

    @Binds
    abstract fun bindFragment(fragment: GeneralDetailsFragment): IGeneralDetailsContract.IGeneralDetailsView

    /**
     * A binding for GeneralOrderPresenter must exist elsewhere in the graph.
     */
    @Binds
    abstract fun bindPresenter(impl: GeneralOrderPresenter): IGeneralDetailsContract.IGeneralDetailsPresenter
}
