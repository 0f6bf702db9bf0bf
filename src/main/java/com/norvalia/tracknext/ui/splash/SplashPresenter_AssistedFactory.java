/*
 * Builds SplashPresenter view models. It holds providers for the preferences manager and the user
 * and labels repositories, and each create call draws values from all three.
 */
package com.norvalia.tracknext.ui.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashPresenter_AssistedFactory implements ViewModelAssistedFactory<SplashPresenter> {
  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<UserRepository> userRepository;

  private final Provider<LabelsRepository> labelsRepository;

  @Inject
  public SplashPresenter_AssistedFactory(Provider<PreferencesManager> preferencesManager,
      Provider<UserRepository> userRepository, Provider<LabelsRepository> labelsRepository) {
    this.preferencesManager = preferencesManager;
    this.userRepository = userRepository;
    this.labelsRepository = labelsRepository;
  }

  // The SavedStateHandle is not used; the presenter's constructor takes only the three
  // dependencies, in this order.
  @Override
  public SplashPresenter create(SavedStateHandle handle) {
    return new SplashPresenter(preferencesManager.get(), userRepository.get(), labelsRepository.get());
  }
}
