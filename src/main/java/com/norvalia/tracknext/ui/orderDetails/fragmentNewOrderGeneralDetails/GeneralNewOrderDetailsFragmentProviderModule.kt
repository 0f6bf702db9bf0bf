/*
 * Casts the generic Fragment the graph supplies to GeneralNewOrderDetailsFragment so Dagger can
 * inject it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object GeneralNewOrderDetailsFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): GeneralNewOrderDetailsFragment {
        // An unchecked cast, so any other Fragment subclass throws ClassCastException.
        return fragment as GeneralNewOrderDetailsFragment
    }
}
