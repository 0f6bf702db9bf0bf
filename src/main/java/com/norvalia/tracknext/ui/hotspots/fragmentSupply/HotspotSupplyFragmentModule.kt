/*
 * Dagger module that supplies HotspotSupplyFragment by casting the injected Fragment, which throws
 * ClassCastException for any other Fragment type.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object HotspotSupplyFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): HotspotSupplyFragment {
        return fragment as HotspotSupplyFragment
    }
}
