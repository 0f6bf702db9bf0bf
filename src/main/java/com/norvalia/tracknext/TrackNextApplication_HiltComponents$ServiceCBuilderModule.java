package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Makes ServiceC a child of SingletonC, which installs this module.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$ServiceC.class)
public interface TrackNextApplication_HiltComponents$ServiceCBuilderModule {
  /**
   * Binds the Builder under ServiceComponentBuilder, which is the type Hilt requests.
   */
  @Binds
  ServiceComponentBuilder bind(TrackNextApplication_HiltComponents$ServiceC.Builder builder);
}
