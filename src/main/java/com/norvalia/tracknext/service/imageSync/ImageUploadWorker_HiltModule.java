/*
 * Adds ImageUploadWorker_AssistedFactory to a Dagger map of worker factories, and the string key
 * must equal the worker's fully qualified class name or the lookup finds nothing.
 */
package com.norvalia.tracknext.service.imageSync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImageUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.service.imageSync.ImageUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ImageUploadWorker_AssistedFactory factory);
}
