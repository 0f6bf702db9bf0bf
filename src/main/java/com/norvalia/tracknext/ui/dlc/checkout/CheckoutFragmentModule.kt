/*
 * Narrows the injected Fragment to CheckoutFragment; any other Fragment subclass throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc.checkout

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CheckoutFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): CheckoutFragment {
        return fragment as CheckoutFragment
    }
}
