/*
 * Acts as a Provider of OdometerImageUploadWorker_AssistedFactory: it keeps four dependency
 * providers and wraps them, unresolved, in a new assisted factory each time get is called.
 */
package com.norvalia.tracknext.service.imageSync;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class OdometerImageUploadWorker_AssistedFactory_Factory implements Provider<OdometerImageUploadWorker_AssistedFactory> {
  private Provider<AWSUtility> awsUtilityProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameters arrive in the same order that newInstance and the assisted factory constructor use
   * (odometer, offline, user, AWS), so get can pass the fields straight through without reordering
   * them.
   */
  public OdometerImageUploadWorker_AssistedFactory_Factory(
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AWSUtility> awsUtilityProvider) {
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.awsUtilityProvider = awsUtilityProvider;
  }

  /**
   * Static entry point with the same order as the constructor.
   */
  public static OdometerImageUploadWorker_AssistedFactory_Factory create(
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AWSUtility> awsUtilityProvider) {
    return new OdometerImageUploadWorker_AssistedFactory_Factory(odometerRepositoryProvider, offlineRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  @Override
  public OdometerImageUploadWorker_AssistedFactory get() {
    // Each call returns a new assisted factory wrapping the same four providers, and no dependency
    // is resolved until a worker is created.
    return newInstance(odometerRepositoryProvider, offlineRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  /**
   * Static helper that only calls the assisted factory constructor and can be used without a
   * Factory instance.
   */
  public static OdometerImageUploadWorker_AssistedFactory newInstance(
      Provider<OdometerRepository> odometerRepository,
      Provider<OfflineRepository> offlineRepository, Provider<UserRepository> userRepository,
      Provider<AWSUtility> awsUtility) {
    return new OdometerImageUploadWorker_AssistedFactory(odometerRepository, offlineRepository, userRepository, awsUtility);
  }
}
