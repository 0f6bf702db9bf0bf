/*
 * Supplies CustomerOrderGeneralDetailsFragment to Dagger by casting the graph's Fragment, which
 * throws ClassCastException for any other fragment type.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CustomerOrderGeneralDetailsFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): CustomerOrderGeneralDetailsFragment = fragment as CustomerOrderGeneralDetailsFragment

}
