/*
 * Registers NewOrderPresenter_AssistedFactory in a string-keyed map of view model factories, under
 * the presenter's fully qualified class name.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewOrderPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NewOrderPresenter_AssistedFactory factory);
}
