/*
 * Casts the graph's Fragment to PaymentFragment for injection; any other Fragment type throws.
 */
package com.norvalia.tracknext.ui.dlc.payment

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object PaymentFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): PaymentFragment {
        return fragment as PaymentFragment
    }
}
