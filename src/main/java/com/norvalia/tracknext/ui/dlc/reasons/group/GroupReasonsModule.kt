/*
 * Lets Dagger inject the group reasons view and presenter contracts, served by
 * GroupReasonsActivity and GroupReasonsPresenter respectively.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group

import dagger.Binds
import dagger.Module

@Module
abstract class GroupReasonsModule {
    @Binds
    abstract fun bindView(activity: GroupReasonsActivity): IGroupReasonsContract.IGroupReasonsView

    @Binds
    abstract fun bindPresenter(impl: GroupReasonsPresenter): IGroupReasonsContract.IGroupReasonsPresenter
}
