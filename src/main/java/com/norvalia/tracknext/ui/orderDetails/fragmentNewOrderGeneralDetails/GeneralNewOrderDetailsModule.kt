/*
 * Binds the new-order fragment and presenter to their contract interfaces, so injection sites
 * depend only on those interfaces.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails

import dagger.Binds
import dagger.Module

@Module
abstract class GeneralNewOrderDetailsModule {

    /**
     * Hands out the same fragment instance, typed as the view.
     */
    @Binds
    abstract fun bindFragment(fragment: GeneralNewOrderDetailsFragment): IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView

    @Binds
    abstract fun bindPresenter(impl: GeneralNewOrderDetailsPresenter): IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter
}
