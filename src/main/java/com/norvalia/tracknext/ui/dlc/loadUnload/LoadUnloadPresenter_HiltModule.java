package com.norvalia.tracknext.ui.dlc.loadUnload;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public interface LoadUnloadPresenter_HiltModule {
  /**
   * Exposes LoadUnloadPresenter_AssistedFactory as a ViewModelAssistedFactory binding.
   */
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LoadUnloadPresenter_AssistedFactory factory);
}
