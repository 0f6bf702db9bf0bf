/*
 * Dagger bindings that map the map contract's view and presenter interfaces to MapFragment and
 * MapPresenter.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap

import dagger.Binds
import dagger.Module

@Module
abstract class MapModule
{
    @Binds
    abstract fun bindFragment(fragment: MapFragment): IMapContract.IMapView
    @Binds
    abstract fun bindPresenter(impl: MapPresenter): IMapContract.IMapPresenter
}
