/*
 * Supplies LoginPresenter_AssistedFactory objects to Dagger. The constructor stores twelve
 * dependency providers. Each get call passes those same providers, unresolved, through the static
 * newInstance to the assisted factory's constructor. Nothing is cached, so every get returns a new
 * factory that shares the stored providers. Dependency objects are only created later, when that
 * factory's create method calls get on each provider.
 */
package com.norvalia.tracknext.ui.login;

import android.content.Context;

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

import javax.inject.Provider;

/**
 * Implements the raw Provider type. The get method still declares LoginPresenter_AssistedFactory
 * as its return type, because a covariant return is allowed when overriding.
 */
public final class LoginPresenter_AssistedFactory_Factory implements Provider {
  /**
   * The provider fields are not final, but only the constructor assigns them.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<AlertsRepository> alertsRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<FirebaseUtility> firebaseUtilsProvider;

  private Provider<LocationUtility> locationUtilityProvider;

  private Provider<Context> contextProvider;

  /**
   * Stores each provider without calling it, so constructing this class resolves no dependency.
   */
  public LoginPresenter_AssistedFactory_Factory(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilsProvider,
      Provider<LocationUtility> locationUtilityProvider,
      Provider<Context> contextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
    this.locationUtilityProvider = locationUtilityProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching is done: two get calls return two separate factories that wrap the same twelve
   * providers.
   */
  @Override
  public LoginPresenter_AssistedFactory get() {
    // Passes the providers themselves rather than their values, which keeps resolution deferred
    // until the assisted factory's create method runs.
    return newInstance(apiDataSourceProvider, preferencesManagerProvider, menuAccessRepositoryProvider, alertsRepositoryProvider, metricConversionRepositoryProvider, userRepositoryProvider, clientPropertyRepositoryProvider, labelsRepositoryProvider, languageRepositoryProvider, firebaseUtilsProvider, locationUtilityProvider, contextProvider);
  }

  /**
   * Static so that a factory can be built from providers already in hand, without creating this
   * Provider wrapper first.
   */
  public static LoginPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilsProvider,
      Provider<LocationUtility> locationUtilityProvider, Provider<Context> contextProvider) {
    // The parameters are forwarded in the same order as the LoginPresenter_AssistedFactory
    // constructor declares them.
    return new LoginPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, menuAccessRepositoryProvider, alertsRepositoryProvider, metricConversionRepositoryProvider, userRepositoryProvider, clientPropertyRepositoryProvider, labelsRepositoryProvider, languageRepositoryProvider, firebaseUtilsProvider, locationUtilityProvider, contextProvider);
  }
}
