/*
 * Dagger module that narrows the graph's Fragment to MapFragment by a cast, which throws
 * ClassCastException for any other fragment type.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object MapFragmentModule
{
    @Provides
    fun provideFragment(fragment: Fragment): MapFragment
    {
        return fragment as MapFragment
    }
}
