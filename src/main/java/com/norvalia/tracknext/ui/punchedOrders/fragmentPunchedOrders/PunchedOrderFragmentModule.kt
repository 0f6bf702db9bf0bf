/*
 * Dagger provider that hands out the injected Fragment as a PunchedOrderFragment.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object PunchedOrderFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment) : PunchedOrderFragment {
        // The cast throws ClassCastException if the bound Fragment is another type.
        return fragment as PunchedOrderFragment
    }
}
