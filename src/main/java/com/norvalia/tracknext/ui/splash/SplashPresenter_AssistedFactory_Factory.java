/*
 * Provider that constructs SplashPresenter_AssistedFactory from three dependency providers. get()
 * delegates to the static newInstance and passes the providers themselves, not their values. The
 * assisted factory therefore resolves the preferences manager and repositories only when it
 * creates a presenter.
 */
package com.norvalia.tracknext.ui.splash;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashPresenter_AssistedFactory_Factory implements Provider<SplashPresenter_AssistedFactory> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public SplashPresenter_AssistedFactory_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public SplashPresenter_AssistedFactory get() {
    // Each get() returns a new assisted factory; nothing is cached here.
    return newInstance(preferencesManagerProvider, userRepositoryProvider, labelsRepositoryProvider);
  }

  // Builds the same object as get(), without needing an instance of this class.
  public static SplashPresenter_AssistedFactory newInstance(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new SplashPresenter_AssistedFactory(preferencesManagerProvider, userRepositoryProvider, labelsRepositoryProvider);
  }
}
