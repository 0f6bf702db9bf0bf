/*
 * Narrows the injected Fragment to EpodFragment for Dagger; any other Fragment type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object EpodFragmentModule {

  @Provides
  fun provideFragment(fragment: Fragment): EpodFragment {
    return fragment as EpodFragment
  }
}
