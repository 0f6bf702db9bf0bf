/*
 * Binds the activity-side additional details view interface to AdditionalDetailsActivity and its
 * presenter interface to this package's AdditionalDetailsPresenter.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails

import dagger.Binds
import dagger.Module

@Module
abstract class AdditionalDetailsModule {

    @Binds
    abstract fun bindView(activity: AdditionalDetailsActivity): IAdditionalDetailsContract.IAdditionalDetailsView

    @Binds
    abstract fun bindPresenter(impl: AdditionalDetailsPresenter): IAdditionalDetailsContract.IAdditionalDetailsPresenter

}
