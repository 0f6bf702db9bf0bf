/*
 * Dagger module binding HotspotSupplyFragment to the supply view contract and
 * HotspotSupplyPresenter to the supply presenter contract, so injections of either interface
 * receive these classes.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import dagger.Binds
import dagger.Module

@Module
internal abstract class HotspotSupplyModule {

    @Binds
    abstract fun bindFragment(fragment: HotspotSupplyFragment): IHotspotSupplyContract.IHotspotSupplyView

    @Binds
    abstract fun bindPresenter(impl: HotspotSupplyPresenter): IHotspotSupplyContract.IHotspotSupplyPresenter
}
