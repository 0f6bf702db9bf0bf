/*
 * Casts the graph's bound Fragment to AdditionalDetailsFragment; any other Fragment type fails
 * here with ClassCastException.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object AdditionalDetailsFragmentProviderModule {

    @Provides
    fun provideFragment(fragment: Fragment): AdditionalDetailsFragment {
        return fragment as AdditionalDetailsFragment
    }
}
