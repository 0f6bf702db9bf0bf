/*
 * Supplies AccountDetailsFragment by casting the Fragment held in the graph, which throws
 * ClassCastException if it is another fragment type.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object AccountDetailFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): AccountDetailsFragment {
        return fragment as AccountDetailsFragment
    }
}
