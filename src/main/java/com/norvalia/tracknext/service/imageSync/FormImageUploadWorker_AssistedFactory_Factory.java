package com.norvalia.tracknext.service.imageSync;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

/**
 * Supplies FormImageUploadWorker_AssistedFactory instances by handing the held providers straight
 * to its constructor.
 */
public final class FormImageUploadWorker_AssistedFactory_Factory implements Provider<FormImageUploadWorker_AssistedFactory> {
  private Provider<AWSUtility> awsUtilityProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  @Override
  public FormImageUploadWorker_AssistedFactory get() {
    // Providers are passed rather than their values, so resolution still happens per worker inside
    // create.
    return newInstance(formBuilderImageRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  public static FormImageUploadWorker_AssistedFactory newInstance(
      Provider<FormBuilderImageRepository> formBuilderImageRepository,
      Provider<UserRepository> userRepository, Provider<AWSUtility> awsUtility) {
    return new FormImageUploadWorker_AssistedFactory(formBuilderImageRepository, userRepository, awsUtility);
  }
}
