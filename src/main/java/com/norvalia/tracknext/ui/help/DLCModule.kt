/*
 * Lets Dagger inject the help view and presenter contracts, served by HelpActivity and
 * HelpPresenter.
 */
package com.norvalia.tracknext.ui.help

import dagger.Binds
import dagger.Module

@Module
abstract class DLCModule {
    @Binds
    abstract fun bindView(activity: HelpActivity): IHelpContract.HelpView

    @Binds
    abstract fun bindPresenter(impl: HelpPresenter): IHelpContract.HelpPresenter
}
