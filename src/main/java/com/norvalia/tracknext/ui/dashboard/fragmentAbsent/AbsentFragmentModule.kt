/*
 * Provides AbsentFragment by casting the graph's Fragment, throwing ClassCastException for any
 * other fragment type.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object AbsentFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): AbsentFragment = fragment as AbsentFragment
}
