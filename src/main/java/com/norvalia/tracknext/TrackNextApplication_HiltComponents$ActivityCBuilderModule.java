package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Declaring ActivityC as a subcomponent here makes it a child of whichever component installs this
 * module, which is ActivityRetainedC.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$ActivityC.class)
public interface TrackNextApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Exposes the concrete Builder under the library type ActivityComponentBuilder, which is the
   * type Hilt's activity component manager asks for.
   */
  @Binds
  ActivityComponentBuilder bind(TrackNextApplication_HiltComponents$ActivityC.Builder builder);
}
