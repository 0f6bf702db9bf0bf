package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public interface CurrentOrderPresenter_HiltModule {
  /**
   * Exposes the factory under the wildcard ViewModel assisted-factory type.
   */
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CurrentOrderPresenter_AssistedFactory factory);
}
