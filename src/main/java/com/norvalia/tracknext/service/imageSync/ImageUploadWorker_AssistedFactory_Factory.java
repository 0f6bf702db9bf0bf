/*
 * Acts as a Provider of ImageUploadWorker_AssistedFactory, holding four dependency providers and
 * handing them unresolved to a new assisted factory on every get call.
 */
package com.norvalia.tracknext.service.imageSync;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class ImageUploadWorker_AssistedFactory_Factory implements Provider<ImageUploadWorker_AssistedFactory> {
  private Provider<AWSUtility> awsUtilityProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * This parameter order (AWS, offline, shipment image map, user) differs from the order used by
   * newInstance and the assisted factory constructor (shipment image map, offline, user, AWS), so
   * callers of this constructor and of create must follow the AWS-first order.
   */
  public ImageUploadWorker_AssistedFactory_Factory(Provider<AWSUtility> awsUtilityProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.awsUtilityProvider = awsUtilityProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ImageUploadWorker_AssistedFactory_Factory create(
      Provider<AWSUtility> awsUtilityProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Passes its arguments through in the constructor's order, so create shares the AWS-first
    // order.
    return new ImageUploadWorker_AssistedFactory_Factory(awsUtilityProvider, offlineRepositoryProvider, shipmentImageMapRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public ImageUploadWorker_AssistedFactory get() {
    // Reorders the stored providers into newInstance's shipment-first order, and each call yields
    // a new assisted factory.
    return newInstance(shipmentImageMapRepositoryProvider, offlineRepositoryProvider, userRepositoryProvider, awsUtilityProvider);
  }

  /**
   * Static helper that only calls the assisted factory constructor and can be used without a
   * Factory instance.
   */
  public static ImageUploadWorker_AssistedFactory newInstance(
      Provider<ShipmentImageMapRepository> shipmentImageMapRepository,
      Provider<OfflineRepository> offlineRepository, Provider<UserRepository> userRepository,
      Provider<AWSUtility> awsUtility) {
    return new ImageUploadWorker_AssistedFactory(shipmentImageMapRepository, offlineRepository, userRepository, awsUtility);
  }
}
