/*
 * Binds DMProfilePresenter and DMProfileActivity to the profile contract interfaces, so dependents
 * see only those presenter and view types.
 */
package com.norvalia.tracknext.ui.leaderboard.profile

import dagger.Binds
import dagger.Module

@Module
abstract class DMProfileModule {

    @Binds
    abstract fun bindPresenter(impl: DMProfilePresenter): IDMProfileContract.IDMProfilePresenter

    @Binds
    abstract fun bindView(activity : DMProfileActivity): IDMProfileContract.IDMProfileView

}
