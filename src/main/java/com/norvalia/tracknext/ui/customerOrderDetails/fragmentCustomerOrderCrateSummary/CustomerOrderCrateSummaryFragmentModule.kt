/*
 * Exposes the graph's Fragment as CustomerOrderCrateSummaryFragment through an unchecked cast, so
 * a different fragment type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CustomerOrderCrateSummaryFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): CustomerOrderCrateSummaryFragment = fragment as CustomerOrderCrateSummaryFragment

}
