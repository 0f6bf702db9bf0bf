/*
 * Casts the graph's Fragment to CustomerOrderFormFragment so Dagger can inject that type; another
 * fragment type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CustomerOrderCrateSummaryFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): CustomerOrderFormFragment = fragment as CustomerOrderFormFragment

}
