/*
 * Narrows the injected Fragment to TrackerAppFragment so Dagger can supply the concrete type.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object TrackerAppFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): TrackerAppFragment {
        // The cast is unchecked, so any other Fragment subclass throws ClassCastException.
        return fragment as TrackerAppFragment
    }
}
