/*
 * Narrows the injected Fragment to InvoiceManualFragment so Dagger can supply the concrete type.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object InvoiceManualFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): InvoiceManualFragment {
        // Any other Fragment type throws ClassCastException.
        return fragment as InvoiceManualFragment
    }
}
