package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public interface CompletedOrderPresenter_HiltModule {
  /**
   * Exposes the presenter's factory under the general ViewModel factory type, so Hilt can find it
   * when the presenter is requested.
   */
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CompletedOrderPresenter_AssistedFactory factory);
}
