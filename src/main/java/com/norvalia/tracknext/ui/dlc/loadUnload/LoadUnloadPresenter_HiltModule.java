/*
 * Registers LoadUnloadPresenter_AssistedFactory in Hilt's string-keyed map of view-model
 * factories.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoadUnloadPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LoadUnloadPresenter_AssistedFactory factory);
}
