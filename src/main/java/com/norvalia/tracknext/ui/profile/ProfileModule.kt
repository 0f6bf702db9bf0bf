/*
 * Dagger bindings that satisfy the profile contract's presenter and view interfaces with concrete
 * classes.
 */
package com.norvalia.tracknext.ui.profile

import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {

    @Binds
    abstract fun bindPresenter(impl : ProfilePresenter) : IProfileContract.ProfilePresenter

    /**
     * ProfileActivity itself comes from ProfileActivityModule's cast of the injected Activity.
     */
    @Binds
    abstract fun bindView(activity : ProfileActivity) : IProfileContract.ProfileView
}
