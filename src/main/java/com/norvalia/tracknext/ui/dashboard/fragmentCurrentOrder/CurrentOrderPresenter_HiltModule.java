/*
 * Declares a Dagger module that adds the current-order presenter's assisted factory to a
 * string-keyed map of ViewModel factories.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The key string is a literal copy of the presenter's full class name, so moving or renaming the
 * presenter leaves this key unchanged.
 */
@Module
public interface CurrentOrderPresenter_HiltModule {
  /**
   * Exposes the factory under the wildcard ViewModel assisted-factory type.
   */
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CurrentOrderPresenter_AssistedFactory factory);
}
