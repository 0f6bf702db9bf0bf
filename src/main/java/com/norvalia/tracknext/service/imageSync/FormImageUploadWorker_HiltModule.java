package com.norvalia.tracknext.service.imageSync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;

@dagger.Module
public interface FormImageUploadWorker_HiltModule {
  /**
   * Binds the concrete factory to the general worker-factory type for injection.
   */
  @Binds
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FormImageUploadWorker_AssistedFactory factory);
}
