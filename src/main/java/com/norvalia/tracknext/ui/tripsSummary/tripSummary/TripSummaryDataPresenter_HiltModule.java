/*
 * Registers the presenter's assisted factory in a string-keyed map of ViewModel assisted
 * factories.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Module that binds the AssistedFactory type and its implementation
 */
@dagger.Module
public interface TripSummaryDataPresenter_HiltModule {
  /**
   * The key is the presenter's fully qualified class name, which is the value lookups use to find
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      TripSummaryDataPresenter_AssistedFactory assistedFactory);
}
