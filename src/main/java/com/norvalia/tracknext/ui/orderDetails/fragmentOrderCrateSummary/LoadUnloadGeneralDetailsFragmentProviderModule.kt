/*
 * Casts the generic Fragment the graph supplies to LoadUnloadGeneralDetailsFragment so Dagger can
 * inject it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object LoadUnloadGeneralDetailsFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): LoadUnloadGeneralDetailsFragment {
        // Any other Fragment subclass throws ClassCastException.
        return fragment as LoadUnloadGeneralDetailsFragment
    }
}
