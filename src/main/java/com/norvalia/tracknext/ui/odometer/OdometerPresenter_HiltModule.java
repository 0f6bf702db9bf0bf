/*
 * Adds OdometerPresenter_AssistedFactory to a map of view model factories, under a key string
 * equal to the fully qualified class name of OdometerPresenter.
 */
package com.norvalia.tracknext.ui.odometer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OdometerPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.odometer.OdometerPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(OdometerPresenter_AssistedFactory factory);
}
