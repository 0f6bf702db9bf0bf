/*
 * Dagger module that binds OrderTransferActivity as the contract's view and OrderTransferPresenter
 * as its presenter.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer

import dagger.Binds
import dagger.Module

@Module
abstract class OrderTransferModule {

    @Binds
    abstract fun bindView(orderTransferActivity: OrderTransferActivity): IOrderTransferContract.IOrderTransferView

    @Binds
    abstract fun bindPresenter(orderTransferPresenter: OrderTransferPresenter): IOrderTransferContract.IOrderTransferPresenter
}
