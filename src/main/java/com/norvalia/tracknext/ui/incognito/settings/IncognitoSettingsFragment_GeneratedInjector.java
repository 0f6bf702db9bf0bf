/*
 * Hilt_IncognitoSettingsFragment.inject casts the component to this interface to fill the
 * fragment's fields.
 */
package com.norvalia.tracknext.ui.incognito.settings;

public interface IncognitoSettingsFragment_GeneratedInjector {
  void injectIncognitoSettingsFragment(IncognitoSettingsFragment incognitoSettingsFragment);
}
