package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import androidx.fragment.app.Fragment

/**
 * This is the supplier response for the current order fragment
 */
class CurrentOrderFragmentSupplier(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Always hands back the fragment given at construction; never creates one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
