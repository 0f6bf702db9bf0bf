/*
 * Casts the graph's Fragment to FormBuilderFragment for injection; any other Fragment type throws.
 */
package com.norvalia.tracknext.ui.formBuilder

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object FormBuilderFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): FormBuilderFragment {
        return fragment as FormBuilderFragment
    }
}
