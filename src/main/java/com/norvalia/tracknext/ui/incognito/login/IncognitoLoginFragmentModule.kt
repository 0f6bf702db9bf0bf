/*
 * Supplies IncognitoLoginFragment by casting the graph's Fragment. Any other fragment type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.incognito.login

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object IncognitoLoginFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): IncognitoLoginFragment {
        return fragment as IncognitoLoginFragment
    }

}
