/*
 * Binds EpodFragment and EpodPresenter to the ePOD contract's view and presenter interfaces for
 * Dagger injection.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod

import dagger.Binds
import dagger.Module

@Module
abstract class EpodModule {

  @Binds
  abstract fun bindFragment(fragment: EpodFragment): IEpodContract.EpodView

  @Binds
  abstract fun bindPresenter(impl: EpodPresenter): IEpodContract.EpodPresenter

}
