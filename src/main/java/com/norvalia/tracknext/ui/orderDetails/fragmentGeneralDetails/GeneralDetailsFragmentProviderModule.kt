/*
 * Casts the generic Fragment the graph supplies to GeneralDetailsFragment so Dagger can inject it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object GeneralDetailsFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): GeneralDetailsFragment {
        // Any other Fragment subclass throws ClassCastException here.
        return fragment as GeneralDetailsFragment
    }
}
