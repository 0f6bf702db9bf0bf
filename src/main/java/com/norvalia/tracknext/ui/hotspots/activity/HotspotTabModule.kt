/*
 * Binds the presenter and view contracts to HotspotTabPresenter and HotspotTabActivity, so
 * injecting either interface yields these implementations.
 */
package com.norvalia.tracknext.ui.hotspots.activity

import dagger.Binds
import dagger.Module

@Module
abstract class HotspotTabModule {

  @Binds
  abstract fun bindPresenter(impl: HotspotTabPresenter): IHotspotTabContract.IHotspotTabPresenter

  @Binds
  abstract fun bindView(activity: HotspotTabActivity): IHotspotTabContract.IHotspotTabView

}
