/*
 * Builds FormImageUploadWorker instances for WorkManager through Hilt: the constructor stores
 * three dependency providers, and create combines the runtime context and worker parameters with
 * one value fetched from each provider.
 */
package com.norvalia.tracknext.service.imageSync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FormImageUploadWorker_AssistedFactory implements WorkerAssistedFactory<FormImageUploadWorker> {
  private final Provider<FormBuilderImageRepository> formBuilderImageRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<AWSUtility> awsUtility;

  @Inject
  public FormImageUploadWorker_AssistedFactory(
      Provider<FormBuilderImageRepository> formBuilderImageRepository,
      Provider<UserRepository> userRepository, Provider<AWSUtility> awsUtility) {
    this.formBuilderImageRepository = formBuilderImageRepository;
    this.userRepository = userRepository;
    this.awsUtility = awsUtility;
  }

  @Override
  public FormImageUploadWorker create(Context appContext, WorkerParameters params) {
    // The providers are read here, on each create call, not in the constructor, so the factory
    // keeps no repository or AWS helper of its own; the argument order must match the worker's
    // constructor.
    return new FormImageUploadWorker(appContext, params, formBuilderImageRepository.get(), userRepository.get(), awsUtility.get());
  }
}
