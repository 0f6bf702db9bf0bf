/*
 * Contributes the settings presenter's assisted factory to a multibound map of view model
 * factories, keyed by the presenter's fully qualified class name string.
 */
package com.norvalia.tracknext.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingsPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.settings.SettingsPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SettingsPresenter_AssistedFactory factory);
}
