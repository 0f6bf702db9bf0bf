/*
 * Builds OdometerImageUploadWorker instances for WorkManager through Hilt: four dependency
 * providers are kept from construction, and create joins the runtime context and worker parameters
 * with one value drawn from each provider.
 */
package com.norvalia.tracknext.service.imageSync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OdometerImageUploadWorker_AssistedFactory implements WorkerAssistedFactory<OdometerImageUploadWorker> {
  private final Provider<OdometerRepository> odometerRepository;

  private final Provider<OfflineRepository> offlineRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<AWSUtility> awsUtility;

  @Inject
  public OdometerImageUploadWorker_AssistedFactory(
      Provider<OdometerRepository> odometerRepository,
      Provider<OfflineRepository> offlineRepository, Provider<UserRepository> userRepository,
      Provider<AWSUtility> awsUtility) {
    this.odometerRepository = odometerRepository;
    this.offlineRepository = offlineRepository;
    this.userRepository = userRepository;
    this.awsUtility = awsUtility;
  }

  @Override
  public OdometerImageUploadWorker create(Context appContext, WorkerParameters params) {
    // Each provider is read at create time, so the factory holds no odometer, offline, user or AWS
    // object itself; the argument order must match OdometerImageUploadWorker's constructor.
    return new OdometerImageUploadWorker(appContext, params, odometerRepository.get(), offlineRepository.get(), userRepository.get(), awsUtility.get());
  }
}
