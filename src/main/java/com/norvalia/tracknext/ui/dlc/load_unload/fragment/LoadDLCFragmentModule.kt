/*
 * Supplies the LoadDLCFragment by casting the graph's Fragment, which throws for any other type.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object LoadDLCFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): LoadDLCFragment {
        return fragment as LoadDLCFragment
    }
}
