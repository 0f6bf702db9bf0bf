/*
 * Builds OdometerPresenter instances from ten dependency providers held since construction.
 * Nothing is resolved until create runs. Each create call asks every provider for a value and
 * passes the results straight to the presenter constructor, so a presenter gets whatever the
 * providers return at that moment. OdometerPresenter_HiltModule binds this class into a map, and
 * OdometerPresenter_AssistedFactory_Factory constructs it.
 */
package com.norvalia.tracknext.ui.odometer;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OdometerPresenter_AssistedFactory implements ViewModelAssistedFactory<OdometerPresenter> {
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<MetricConversionRepository> metricConversionRepository;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<OfflineRepository> offlineRepository;

  private final Provider<OdometerStatusRepository> odometerStatusRepository;

  private final Provider<AnalyticsUtility> analyticsUtility;

  private final Provider<OdometerRepository> odometerRepository;

  /**
   * The Android context is supplied like the other dependencies and passed last to the presenter.
   */
  private final Provider<Context> context;

  /**
   * Keeps the providers rather than their values, so a slow or failing dependency is touched only
   * when a presenter is created.
   */
  @Inject
  public OdometerPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager,
      Provider<MenuAccessRepository> menuAccessRepository,
      Provider<MetricConversionRepository> metricConversionRepository,
      Provider<LabelsRepository> labelsRepository, Provider<OfflineRepository> offlineRepository,
      Provider<OdometerStatusRepository> odometerStatusRepository,
      Provider<AnalyticsUtility> analyticsUtility, Provider<OdometerRepository> odometerRepository,
      Provider<Context> context) {
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.menuAccessRepository = menuAccessRepository;
    this.metricConversionRepository = metricConversionRepository;
    this.labelsRepository = labelsRepository;
    this.offlineRepository = offlineRepository;
    this.odometerStatusRepository = odometerStatusRepository;
    this.analyticsUtility = analyticsUtility;
    this.odometerRepository = odometerRepository;
    this.context = context;
  }

  @Override
  public OdometerPresenter create(SavedStateHandle handle) {
    // The argument order must match the OdometerPresenter constructor, with the API source first
    // and the context last. handle is not passed on, so nothing saved in it reaches the presenter
    // here. If any provider throws, create throws and no presenter is built.
    return new OdometerPresenter(apiDataSource.get(), preferencesManager.get(), menuAccessRepository.get(), metricConversionRepository.get(), labelsRepository.get(), offlineRepository.get(), odometerStatusRepository.get(), analyticsUtility.get(), odometerRepository.get(), context.get());
  }
}
