/*
 * Casts the generic Fragment the graph supplies to CustomerHistoryFragment so Dagger can inject
 * it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CustomerHistoryFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): CustomerHistoryFragment {
        // An unchecked cast, so any other Fragment subclass throws ClassCastException.
        return fragment as CustomerHistoryFragment
    }
}
