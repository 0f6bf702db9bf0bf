package com.norvalia.tracknext.ui.odometer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public interface OdometerPresenter_HiltModule {
  /**
   * Makes OdometerPresenter_AssistedFactory available as a ViewModelAssistedFactory for a
   * ViewModel subtype.
   */
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(OdometerPresenter_AssistedFactory factory);
}
