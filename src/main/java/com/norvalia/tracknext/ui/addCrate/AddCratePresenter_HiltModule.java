package com.norvalia.tracknext.ui.addCrate;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A dagger module which binds {@link AddCratePresenter_AssistedFactory} as a
 * {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface AddCratePresenter_HiltModule {
  /**
   * Contributes the factory into the map of ViewModelAssistedFactory instances, keyed by the
   * ViewModel class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.addCrate.AddCratePresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddCratePresenter_AssistedFactory factory);
}
