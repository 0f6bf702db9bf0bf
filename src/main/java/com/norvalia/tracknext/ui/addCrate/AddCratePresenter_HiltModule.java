package com.norvalia.tracknext.ui.addCrate;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * A dagger module which binds {@link AddCratePresenter_AssistedFactory} as a
 * {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface AddCratePresenter_HiltModule {
  /**
   * Lets the factory be injected wherever a ViewModelAssistedFactory for any ViewModel type is
   * requested.
   */
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(AddCratePresenter_AssistedFactory factory);
}
