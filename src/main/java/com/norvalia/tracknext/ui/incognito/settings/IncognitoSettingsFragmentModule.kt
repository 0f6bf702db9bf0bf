/*
 * Supplies IncognitoSettingsFragment by casting the injected Fragment; any other Fragment subtype
 * fails the cast with ClassCastException.
 */
package com.norvalia.tracknext.ui.incognito.settings

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object IncognitoSettingsFragmentModule {

  @Provides
  fun provideFragment(fragment: Fragment): IncognitoSettingsFragment {
    return fragment as IncognitoSettingsFragment
  }
}
