package com.norvalia.tracknext;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Makes ViewWithFragmentC a child of FragmentC, which installs this module.
 */
@dagger.Module(subcomponents = TrackNextApplication_HiltComponents$ViewWithFragmentC.class)
public interface TrackNextApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * Binds the Builder under ViewWithFragmentComponentBuilder, which is the type Hilt asks for.
   */
  @Binds
  ViewWithFragmentComponentBuilder bind(TrackNextApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
