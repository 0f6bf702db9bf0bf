/*
 * Binds CompletedOrderPresenter_AssistedFactory into a Dagger map of view model factories, keyed
 * by the presenter's fully qualified class name as a string.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CompletedOrderPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CompletedOrderPresenter_AssistedFactory factory);
}
