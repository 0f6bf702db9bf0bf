/*
 * Binds AbsentFragment and AbsentPresenter to the absent contract's view and presenter interfaces
 * for Dagger injection.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent

import dagger.Binds
import dagger.Module

@Module
abstract class AbsentModule {

    @Binds
    abstract fun bindFragment(fragment: AbsentFragment): IAbsentContract.AbsentView

    @Binds
    abstract fun bindPresenter(impl: AbsentPresenter): IAbsentContract.AbsentPresenter

}
