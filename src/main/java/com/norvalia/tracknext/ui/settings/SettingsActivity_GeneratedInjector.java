/*
 * Component hook that fills a settings activity's injected fields.
 */
package com.norvalia.tracknext.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
