/*
 * Maps the disable-app contract interfaces to concrete classes: DisableAppActivity serves as the
 * view and DisableAppPresenter as the presenter.
 */
package com.norvalia.tracknext.ui.disableApp

import dagger.Binds
import dagger.Module

@Module
abstract class DisableAppModule {

    @Binds
    abstract fun bindView(activity: DisableAppActivity) : IDisableAppContract.DisableAppView

    @Binds
    abstract fun bindPresenter(impl: DisableAppPresenter) : IDisableAppContract.DisableAppPresenter

}
