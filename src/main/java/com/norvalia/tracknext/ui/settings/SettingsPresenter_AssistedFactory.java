/*
 * Creates settings presenters as lifecycle view models. It holds a provider for each of nine
 * dependencies, and on each create call it takes one value from every provider and passes them
 * positionally to the presenter constructor.
 */
package com.norvalia.tracknext.ui.settings;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingsPresenter_AssistedFactory implements ViewModelAssistedFactory<SettingsPresenter> {
  /**
   * Holding providers rather than values defers every lookup to create, so each presenter gets
   * whatever the providers return at that moment.
   */
  private final Provider<Context> mContext;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<CustomFieldsRepository> customFieldsRepository;

  private final Provider<AnalyticsUtility> analyticsUtility;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LanguageRepository> languageRepository;

  /**
   * The factory is itself injectable, so the container builds it from the same nine bindings it
   * later draws on.
   */
  @Inject
  public SettingsPresenter_AssistedFactory(Provider<Context> mContext,
      Provider<APIDataSource> apiDataSource, Provider<LabelsRepository> labelsRepository,
      Provider<PreferencesManager> preferencesManager,
      Provider<CustomFieldsRepository> customFieldsRepository,
      Provider<AnalyticsUtility> analyticsUtility, Provider<MenuAccessRepository> menuAccessRepository,
      Provider<UserRepository> userRepository, Provider<LanguageRepository> languageRepository) {
    this.mContext = mContext;
    this.apiDataSource = apiDataSource;
    this.labelsRepository = labelsRepository;
    this.preferencesManager = preferencesManager;
    this.customFieldsRepository = customFieldsRepository;
    this.analyticsUtility = analyticsUtility;
    this.menuAccessRepository = menuAccessRepository;
    this.userRepository = userRepository;
    this.languageRepository = languageRepository;
  }

  /**
   * Each call constructs a new presenter and asks all nine providers again. Values are passed in
   * field order, from the context first to the language repository last.
   */
  @Override
  public SettingsPresenter create(SavedStateHandle handle) {
    return new SettingsPresenter(mContext.get(), apiDataSource.get(), labelsRepository.get(), preferencesManager.get(), customFieldsRepository.get(), analyticsUtility.get(), menuAccessRepository.get(), userRepository.get(), languageRepository.get());
  }
}
