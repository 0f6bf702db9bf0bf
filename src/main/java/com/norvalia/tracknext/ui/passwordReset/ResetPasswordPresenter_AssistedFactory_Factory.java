/*
 * Supplies ResetPasswordPresenter_AssistedFactory instances to the dependency graph. It stores
 * four providers. On each get() it wraps those same provider objects in a new assisted factory
 * rather than resolving them, so the dependencies themselves are fetched only later, when that
 * assisted factory creates a presenter. create() and newInstance() are static ways to build this
 * factory and the assisted factory from providers the caller already holds.
 */
package com.norvalia.tracknext.ui.passwordReset;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class ResetPasswordPresenter_AssistedFactory_Factory implements Provider<ResetPasswordPresenter_AssistedFactory> {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> contextProvider;

  public ResetPasswordPresenter_AssistedFactory_Factory(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> contextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static ResetPasswordPresenter_AssistedFactory_Factory create(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> contextProvider) {
    return new ResetPasswordPresenter_AssistedFactory_Factory(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, contextProvider);
  }

  @Override
  public ResetPasswordPresenter_AssistedFactory get() {
    // Passes the providers themselves, not their values. Each get() returns a new assisted
    // factory, and all of them share these four providers.
    return newInstance(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, contextProvider);
  }

  public static ResetPasswordPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> contextProvider) {
    // Builds the assisted factory directly, skipping this provider wrapper, for callers that hold
    // the four providers already.
    return new ResetPasswordPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, contextProvider);
  }
}
