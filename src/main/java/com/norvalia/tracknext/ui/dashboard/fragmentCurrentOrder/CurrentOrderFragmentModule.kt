/*
 * A Dagger module that exposes the injected Fragment as a CurrentOrderFragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CurrentOrderFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): CurrentOrderFragment {
        // Any other Fragment subtype throws ClassCastException at this cast.
        return fragment as CurrentOrderFragment
    }
}
