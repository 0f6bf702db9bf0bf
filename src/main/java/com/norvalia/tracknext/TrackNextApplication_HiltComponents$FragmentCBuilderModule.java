package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Makes FragmentC a child of ActivityC, which installs this module.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$FragmentC.class)
public interface TrackNextApplication_HiltComponents$FragmentCBuilderModule {
  /**
   * Exposes the Builder as FragmentComponentBuilder, which is the type Hilt's fragment component
   * manager asks for.
   */
  @Binds
  FragmentComponentBuilder bind(TrackNextApplication_HiltComponents$FragmentC.Builder builder);
}
