package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Makes ActivityRetainedC a child of SingletonC, which installs this module.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$ActivityRetainedC.class)
public interface TrackNextApplication_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Binds the Builder under ActivityRetainedComponentBuilder, which is the type Hilt's retained
   * component manager requests.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(TrackNextApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
