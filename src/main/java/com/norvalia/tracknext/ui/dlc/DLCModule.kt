/*
 * Binds DLCActivity and DLCPresenter to the DLC contract's view and presenter interfaces for
 * Dagger.
 */
package com.norvalia.tracknext.ui.dlc

import dagger.Binds
import dagger.Module

@Module
abstract class DLCModule {

    @Binds
    abstract fun bindView(activity: DLCActivity): IDLCContract.DLCView

    @Binds
    abstract fun bindPresenter(impl: DLCPresenter): IDLCContract.DLCPresenter
}
