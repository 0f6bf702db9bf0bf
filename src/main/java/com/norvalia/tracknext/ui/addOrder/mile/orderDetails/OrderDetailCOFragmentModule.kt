/*
 * Supplies OrderDetailCOFragment by casting the Fragment held in the graph, which throws
 * ClassCastException if it is another fragment type.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object OrderDetailCOFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): OrderDetailCOFragment {
        return fragment as OrderDetailCOFragment
    }
}
