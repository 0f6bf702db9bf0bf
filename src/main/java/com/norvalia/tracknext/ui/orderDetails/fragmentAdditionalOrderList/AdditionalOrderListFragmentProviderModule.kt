/*
 * Gives Dagger the injected Fragment as AdditionalOrderListFragment by casting it, so any other
 * fragment type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object AdditionalOrderListFragmentProviderModule {

    @Provides
    fun provideFragment(fragment: Fragment): AdditionalOrderListFragment {
        return fragment as AdditionalOrderListFragment
    }
}
