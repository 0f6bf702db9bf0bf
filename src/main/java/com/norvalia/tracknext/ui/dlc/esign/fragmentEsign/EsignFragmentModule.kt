/*
 * Turns the graph's Fragment into EsignFragment for Dagger; any other Fragment type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object EsignFragmentModule{

    @Provides
    fun provideFragment(fragment: Fragment): EsignFragment = fragment as EsignFragment
}
