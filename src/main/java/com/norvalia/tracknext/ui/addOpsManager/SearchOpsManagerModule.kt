/*
 * Dagger bindings that let SearchOpsManagerActivity serve as ISearchOpsManagerView and supply
 * SearchOpsManagerPresenter wherever ISearchOpsManagerPresenter is injected, such as into the
 * activity.
 */
package com.norvalia.tracknext.ui.addOpsManager

import com.norvalia.tracknext.ui.addOpsManager.ISearchOpsManagerContract.ISearchOpsManagerPresenter
import com.norvalia.tracknext.ui.addOpsManager.ISearchOpsManagerContract.ISearchOpsManagerView
import dagger.Binds
import dagger.Module

@Module
abstract class SearchOpsManagerModule {

    @Binds
    abstract fun bindActivity(activity: SearchOpsManagerActivity): ISearchOpsManagerView

    @Binds
    abstract fun bindPresenter(impl: SearchOpsManagerPresenter): ISearchOpsManagerPresenter
}
