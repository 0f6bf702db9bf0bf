/*
 * Supplies the settings presenter's assisted factory to the container. It keeps nine providers,
 * and get() passes the providers themselves, not their values, into a new assisted factory, so no
 * dependency is resolved until that factory's create runs. create and newInstance are static
 * shortcuts for building this provider and the assisted factory directly.
 */
package com.norvalia.tracknext.ui.settings;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Provider;

public final class SettingsPresenter_AssistedFactory_Factory implements Provider<SettingsPresenter_AssistedFactory> {
  /**
   * Each field holds a provider, never a resolved value, and is forwarded unchanged to every
   * assisted factory built here.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Takes the nine providers in the same order as the assisted factory constructor. All their
   * types differ, so a swap would fail to compile rather than cross-wire.
   */
  public SettingsPresenter_AssistedFactory_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    // The fields are final, so every factory this object returns sees the same provider instances.
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on each call. Nothing is cached here, so two calls give two
   * factories that share the same providers.
   */
  @Override
  public SettingsPresenter_AssistedFactory get() {
    // Forwards the Provider objects rather than calling get(), which keeps resolution lazy until a
    // presenter is created.
    return newInstance(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, preferencesManagerProvider, customFieldsRepositoryProvider, analyticsUtilityProvider, menuAccessRepositoryProvider, userRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static SettingsPresenter_AssistedFactory_Factory create(
      Provider<Context> mContextProvider, Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SettingsPresenter_AssistedFactory_Factory(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, preferencesManagerProvider, customFieldsRepositoryProvider, analyticsUtilityProvider, menuAccessRepositoryProvider, userRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Builds the assisted factory straight from providers without an instance of this class; get()
   * delegates here.
   */
  public static SettingsPresenter_AssistedFactory newInstance(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Positional pass-through to the assisted factory constructor, in the same order as its fields
    // from mContext to languageRepository.
    return new SettingsPresenter_AssistedFactory(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, preferencesManagerProvider, customFieldsRepositoryProvider, analyticsUtilityProvider, menuAccessRepositoryProvider, userRepositoryProvider, languageRepositoryProvider);
  }
}
