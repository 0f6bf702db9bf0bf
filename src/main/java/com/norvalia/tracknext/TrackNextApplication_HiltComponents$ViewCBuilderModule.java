package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Makes ViewC a child of ActivityC, which installs this module.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$ViewC.class)
public interface TrackNextApplication_HiltComponents$ViewCBuilderModule {
  /**
   * Binds the Builder under ViewComponentBuilder, which is the type Hilt requests.
   */
  @Binds
  ViewComponentBuilder bind(TrackNextApplication_HiltComponents$ViewC.Builder builder);
}
