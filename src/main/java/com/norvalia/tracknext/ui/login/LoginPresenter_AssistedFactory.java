/*
 * Creates LoginPresenter instances for the ViewModel machinery. The constructor receives one
 * Provider per dependency and keeps it, and create calls get on every provider and passes the
 * results to the LoginPresenter constructor. The SavedStateHandle given to create is not passed on
 * to the presenter. Each create call queries each provider again, so whether two presenters share
 * a dependency depends on how that Provider is scoped.
 */
package com.norvalia.tracknext.ui.login;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.LocationUtility;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginPresenter_AssistedFactory implements ViewModelAssistedFactory<LoginPresenter> {
  /**
   * Providers rather than resolved objects are held, so no dependency is built until create is
   * called.
   */
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<AlertsRepository> alertsRepository;

  private final Provider<MetricConversionRepository> metricConversionRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<LanguageRepository> languageRepository;

  private final Provider<FirebaseUtility> firebaseUtils;

  private final Provider<LocationUtility> locationUtility;

  private final Provider<Context> context;

  @Inject
  public LoginPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager,
      Provider<MenuAccessRepository> menuAccessRepository,
      Provider<AlertsRepository> alertsRepository,
      Provider<MetricConversionRepository> metricConversionRepository,
      Provider<UserRepository> userRepository,
      Provider<ClientPropertyRepository> clientPropertyRepository,
      Provider<LabelsRepository> labelsRepository,
      Provider<LanguageRepository> languageRepository, Provider<FirebaseUtility> firebaseUtils,
      Provider<LocationUtility> locationUtility, Provider<Context> context) {
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.menuAccessRepository = menuAccessRepository;
    this.alertsRepository = alertsRepository;
    this.metricConversionRepository = metricConversionRepository;
    this.userRepository = userRepository;
    this.clientPropertyRepository = clientPropertyRepository;
    this.labelsRepository = labelsRepository;
    this.languageRepository = languageRepository;
    this.firebaseUtils = firebaseUtils;
    this.locationUtility = locationUtility;
    this.context = context;
  }

  /**
   * The handle parameter is ignored, because LoginPresenter is constructed here without saved
   * state.
   */
  @Override
  public LoginPresenter create(SavedStateHandle handle) {
    // The argument order here must match the parameter order of the LoginPresenter constructor.
    return new LoginPresenter(apiDataSource.get(), preferencesManager.get(), menuAccessRepository.get(), alertsRepository.get(), metricConversionRepository.get(), userRepository.get(), clientPropertyRepository.get(), labelsRepository.get(), languageRepository.get(), firebaseUtils.get(), locationUtility.get(), context.get());
  }
}
