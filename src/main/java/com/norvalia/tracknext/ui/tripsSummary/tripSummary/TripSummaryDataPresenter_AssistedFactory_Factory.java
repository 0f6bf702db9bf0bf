/*
 * Provider that produces TripSummaryDataPresenter_AssistedFactory objects from seven dependency
 * providers. The constructor stores the providers. get() forwards them unresolved to newInstance,
 * which calls the assisted factory's constructor. No dependency value is fetched here; that
 * happens later in the assisted factory's create method.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepository;

import javax.inject.Provider;

public final class TripSummaryDataPresenter_AssistedFactory_Factory implements Provider<TripSummaryDataPresenter_AssistedFactory> {
  /**
   * Providers of the presenter's dependencies, kept as providers and handed on unchanged.
   */
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TripSummaryRepository> tripSummaryRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Arguments are forwarded by position, so they must arrive in the same order that newInstance
   * and the assisted factory's constructor take them.
   */
  public TripSummaryDataPresenter_AssistedFactory_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TripSummaryRepository> tripSummaryRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tripSummaryRepositoryProvider = tripSummaryRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Static entry point that builds an assisted factory straight from providers, with no instance
   * of this class needed.
   */
  public static TripSummaryDataPresenter_AssistedFactory newInstance(Provider<Context> mContext,
      Provider<APIDataSource> apiDataSource, Provider<LabelsRepository> labelsRepository,
      Provider<MetricConversionRepository> metricConversionRepository,
      Provider<PreferencesManager> preferencesManager,
      Provider<TripSummaryRepository> tripSummaryRepository,
      Provider<ClientPropertyRepository> clientPropertyRepository) {
    return new TripSummaryDataPresenter_AssistedFactory(mContext, apiDataSource, labelsRepository, metricConversionRepository, preferencesManager, tripSummaryRepository, clientPropertyRepository);
  }

  @Override
  public TripSummaryDataPresenter_AssistedFactory get() {
    // Each get() returns a new assisted factory object, but every one of them shares these same
    // provider objects, so any caching those providers do is shared too.
    return newInstance(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, metricConversionRepositoryProvider, preferencesManagerProvider, tripSummaryRepositoryProvider, clientPropertyRepositoryProvider);
  }
}
