/*
 * Casts the generic Fragment the graph supplies to PaymentDetailsFragment so Dagger can inject it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object PaymentDetailsFragmentProviderModule {
    @Provides
    fun provideFragment(fragment: Fragment): PaymentDetailsFragment {
        // Any other Fragment subclass throws ClassCastException.
        return fragment as PaymentDetailsFragment
    }
}
