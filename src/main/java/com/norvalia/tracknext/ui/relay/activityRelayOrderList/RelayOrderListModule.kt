/*
 * Binds the activity as the contract's view and RelayOrderPresenter as its presenter, so either
 * interface resolves to these classes.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList

import dagger.Binds
import dagger.Module

@Module
abstract class RelayOrderListModule {

    @Binds
    abstract fun bindView(activity: RelayOrderListActivity): IRelayOrderContract.IRelayOrderView

    @Binds
    abstract fun bindPresenter(impl: RelayOrderPresenter): IRelayOrderContract.IRelayOrderPresenter
}
