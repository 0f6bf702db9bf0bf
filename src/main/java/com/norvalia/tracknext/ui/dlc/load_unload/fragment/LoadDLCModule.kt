/*
 * Lets Dagger inject the load view and presenter contracts, served by LoadDLCFragment and
 * LoadDLCPresenter.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment

import dagger.Binds
import dagger.Module

@Module
abstract class LoadDLCModule {
    @Binds
    abstract fun bindFragment(fragment: LoadDLCFragment): ILoadDLCContract.ILoadView

    @Binds
    abstract fun bindPresenter(impl: LoadDLCPresenter): ILoadDLCContract.ILoadPresenter
}
