/*
 * A Dagger module that binds CurrentOrderFragment wherever ICurrentOrderContract.CurrentOrderView
 * is injected.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import dagger.Binds
import dagger.Module

@Module
abstract class CurrentOrderModule {
    @Binds
    abstract fun bindFragment(fragment: CurrentOrderFragment): ICurrentOrderContract.CurrentOrderView
}
