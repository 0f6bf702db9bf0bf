/*
 * Supplies FormImageUploadWorker_AssistedFactory objects to the dependency graph as a Provider: it
 * keeps the three dependency providers it is given and passes them, unresolved, into a new
 * assisted factory on every get call.
 */
package com.norvalia.tracknext.service.imageSync;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class FormImageUploadWorker_AssistedFactory_Factory implements Provider<FormImageUploadWorker_AssistedFactory> {
  private final Provider<AWSUtility> awsUtilityProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FormImageUploadWorker_AssistedFactory_Factory(
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AWSUtility> awsUtilityProvider) {
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.awsUtilityProvider = awsUtilityProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor: form image repository,
   * user repository, then AWS utility.
   */
  public static FormImageUploadWorker_AssistedFactory_Factory create(
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AWSUtility> awsUtilityProvider) {
    return new FormImageUploadWorker_AssistedFactory_Factory(formBuilderImageRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  @Override
  public FormImageUploadWorker_AssistedFactory get() {
    // Each call builds a fresh assisted factory, and the providers themselves are handed over
    // rather than their values, so nothing is resolved here.
    return newInstance(formBuilderImageRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  /**
   * Usable without a Factory instance; it only wraps the assisted factory's constructor.
   */
  public static FormImageUploadWorker_AssistedFactory newInstance(
      Provider<FormBuilderImageRepository> formBuilderImageRepository,
      Provider<UserRepository> userRepository, Provider<AWSUtility> awsUtility) {
    return new FormImageUploadWorker_AssistedFactory(formBuilderImageRepository, userRepository, awsUtility);
  }
}
