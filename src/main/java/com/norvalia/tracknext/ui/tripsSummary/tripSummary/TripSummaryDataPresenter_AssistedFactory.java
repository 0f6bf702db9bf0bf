/*
 * Builds TripSummaryDataPresenter instances for the ViewModel machinery. It holds providers for
 * the presenter's seven dependencies rather than their values, and create() resolves every one
 * only when a presenter is requested. Instances of this factory come from
 * TripSummaryDataPresenter_AssistedFactory_Factory. They are found at runtime through the map
 * entry declared in TripSummaryDataPresenter_HiltModule.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TripSummaryDataPresenter_AssistedFactory implements ViewModelAssistedFactory<TripSummaryDataPresenter> {
  /**
   * Providers are stored instead of resolved objects, so each presenter receives whatever its
   * provider yields at creation time, not at factory construction.
   */
  private final Provider<Context> mContext;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<MetricConversionRepository> metricConversionRepository;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<TripSummaryRepository> tripSummaryRepository;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  @Inject
  public TripSummaryDataPresenter_AssistedFactory(Provider<Context> mContext,
      Provider<APIDataSource> apiDataSource, Provider<LabelsRepository> labelsRepository,
      Provider<MetricConversionRepository> metricConversionRepository,
      Provider<PreferencesManager> preferencesManager,
      Provider<TripSummaryRepository> tripSummaryRepository,
      Provider<ClientPropertyRepository> clientPropertyRepository) {
    this.mContext = mContext;
    this.apiDataSource = apiDataSource;
    this.labelsRepository = labelsRepository;
    this.metricConversionRepository = metricConversionRepository;
    this.preferencesManager = preferencesManager;
    this.tripSummaryRepository = tripSummaryRepository;
    this.clientPropertyRepository = clientPropertyRepository;
  }

  @Override
  public TripSummaryDataPresenter create(SavedStateHandle handle) {
    // Each call makes a fresh presenter and calls get() once on every provider, passing the
    // results in the order the presenter's constructor takes them.
    return new TripSummaryDataPresenter(mContext.get(), apiDataSource.get(), labelsRepository.get(), metricConversionRepository.get(), preferencesManager.get(), tripSummaryRepository.get(), clientPropertyRepository.get());
  }
}
