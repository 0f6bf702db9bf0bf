/*
 * Dagger module that provides the injected Fragment cast to HotspotDemandFragment; the cast throws
 * for any other fragment type.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object HotspotDemandFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): HotspotDemandFragment {
        return (fragment as HotspotDemandFragment)
    }
}
