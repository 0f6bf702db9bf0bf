/*
 * Casts the generic Fragment the graph supplies to OrderCommentFragment for injection.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object OrderCommentFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): OrderCommentFragment {
        // Any other Fragment subclass throws ClassCastException here.
        return fragment as OrderCommentFragment
    }
}
