/*
 * Provider that constructs OdometerPresenter_AssistedFactory objects. It holds the same ten
 * dependency providers as the factory it makes and hands on the provider objects themselves, never
 * their values, so building the factory resolves no dependency. Calls go from get to newInstance
 * to the factory constructor. The static newInstance can also be called directly with any set of
 * providers.
 */
package com.norvalia.tracknext.ui.odometer;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Provider;

public final class OdometerPresenter_AssistedFactory_Factory implements Provider<OdometerPresenter_AssistedFactory> {
  /**
   * The ten provider fields are set only in the constructor and read only by get.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<OdometerStatusRepository> odometerStatusRepositoryProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<Context> contextProvider;

  /**
   * Takes the providers in the order the presenter expects them. A null provider is stored as is
   * and fails only when the built factory's create calls get on it.
   */
  public OdometerPresenter_AssistedFactory_Factory(Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<OdometerStatusRepository> odometerStatusRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<Context> contextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.odometerStatusRepositoryProvider = odometerStatusRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new factory and nothing is cached here, so two calls give two distinct
   * factories sharing the same providers.
   */
  @Override
  public OdometerPresenter_AssistedFactory get() {
    return newInstance(apiDataSourceProvider, preferencesManagerProvider, menuAccessRepositoryProvider, metricConversionRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, odometerStatusRepositoryProvider, analyticsUtilityProvider, odometerRepositoryProvider, contextProvider);
  }

  /**
   * Static so that a caller holding providers can build the factory without first creating this
   * provider. The parameters follow the factory constructor's order. Every parameter has a
   * different type, so a wrong order fails to compile rather than mixing up dependencies.
   */
  public static OdometerPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<OdometerStatusRepository> odometerStatusRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<OdometerRepository> odometerRepositoryProvider, Provider<Context> contextProvider) {
    return new OdometerPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, menuAccessRepositoryProvider, metricConversionRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, odometerStatusRepositoryProvider, analyticsUtilityProvider, odometerRepositoryProvider, contextProvider);
  }
}
