/*
 * Creates ResetPasswordPresenter view models on demand. It holds providers for four dependencies.
 * On each create call it takes a fresh value from each provider and passes the values straight to
 * the presenter's constructor, so every presenter is built fully formed, with no field injection
 * afterwards.
 */
package com.norvalia.tracknext.ui.passwordReset;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResetPasswordPresenter_AssistedFactory implements ViewModelAssistedFactory<ResetPasswordPresenter> {
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<Context> context;

  @Inject
  public ResetPasswordPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager, Provider<LabelsRepository> labelsRepository,
      Provider<Context> context) {
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.labelsRepository = labelsRepository;
    this.context = context;
  }

  @Override
  public ResetPasswordPresenter create(final SavedStateHandle handle) {
    // Argument order must match ResetPasswordPresenter's constructor: API source, preferences,
    // labels, then context.
    return new ResetPasswordPresenter(apiDataSource.get(), preferencesManager.get(), labelsRepository.get(), context.get());
  }
}
