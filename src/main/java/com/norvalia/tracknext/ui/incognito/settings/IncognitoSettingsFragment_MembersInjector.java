/*
 * Writes the presenter and the preferences manager straight into an IncognitoSettingsFragment, so
 * those fields can't be private. Nothing checks for null, and calling a setter again replaces the
 * earlier value.
 */
package com.norvalia.tracknext.ui.incognito.settings;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

/**
 * Static setters for IncognitoSettingsFragment's injected fields. Each assigns one field directly.
 */
public final class IncognitoSettingsFragment_MembersInjector {
  public static void injectMPresenter(IncognitoSettingsFragment instance,
      IIncognitoSettingsContract.IIncognitoSettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPreferencesManager(IncognitoSettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
