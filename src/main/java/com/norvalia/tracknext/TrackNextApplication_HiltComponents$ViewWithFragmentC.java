package com.norvalia.tracknext;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Like ViewC but a child of FragmentC through ViewWithFragmentCBuilderModule, so views built here
 * also see fragment bindings.
 */
@Subcomponent
public abstract class TrackNextApplication_HiltComponents$ViewWithFragmentC implements GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewWithFragmentComponentBuilder {
    /**
     * Binds the View instance. A null argument is rejected, and build() fails without it.
     */
    @Override
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  }
}
