package com.norvalia.tracknext;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View subcomponent with no modules of its own, and a child of ActivityC through
 * ViewCBuilderModule. Views injected here see activity-level bindings and the View itself, but no
 * fragment bindings.
 */
@Subcomponent
public abstract class TrackNextApplication_HiltComponents$ViewC implements GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
    /**
     * Binds the View instance. A null argument is rejected, and build() fails without it.
     */
    @Override
    ViewComponentBuilder view(@BindsInstance View view);
  }
}
