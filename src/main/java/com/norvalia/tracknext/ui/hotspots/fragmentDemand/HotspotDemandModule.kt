/*
 * Dagger bindings that expose HotspotDemandFragment as the demand view and HotspotDemandPresenter
 * as the demand presenter for injection.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand

import dagger.Binds
import dagger.Module

@Module
abstract class HotspotDemandModule {
    @Binds
    abstract fun bindFragment(fragment: HotspotDemandFragment): IHotspotDemandContract.IHotspotDemandView

    @Binds
    abstract fun bindPresenter(impl: HotspotDemandPresenter): IHotspotDemandContract.IHotspotDemandPresenter
}
