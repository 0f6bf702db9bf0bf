/*
 * Builds ImageUploadWorker instances for WorkManager through Hilt: four dependency providers are
 * stored at construction, and create passes the runtime context and worker parameters to the
 * worker together with one value from each provider.
 */
package com.norvalia.tracknext.service.imageSync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ImageUploadWorker_AssistedFactory implements WorkerAssistedFactory<ImageUploadWorker> {
  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepository;

  private final Provider<OfflineRepository> offlineRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<AWSUtility> awsUtility;

  @Inject
  public ImageUploadWorker_AssistedFactory(
      Provider<ShipmentImageMapRepository> shipmentImageMapRepository,
      Provider<OfflineRepository> offlineRepository, Provider<UserRepository> userRepository,
      Provider<AWSUtility> awsUtility) {
    this.shipmentImageMapRepository = shipmentImageMapRepository;
    this.offlineRepository = offlineRepository;
    this.userRepository = userRepository;
    this.awsUtility = awsUtility;
  }

  @Override
  public ImageUploadWorker create(Context appContext, WorkerParameters params) {
    // Providers are resolved on each create call, so every worker receives its dependencies when
    // it is built; the argument order of shipment image map, offline, user, then AWS must match
    // ImageUploadWorker's constructor.
    return new ImageUploadWorker(appContext, params, shipmentImageMapRepository.get(), offlineRepository.get(), userRepository.get(), awsUtility.get());
  }
}
