/*
 * Gives the map fragment a dependency-injection component and injects its fields on first attach.
 * componentManager lazily builds a single FragmentComponentManager under double-checked locking.
 * Both onAttach overrides call initializeComponentContext, which wraps the host context and then
 * calls inject. inject casts the component to MapFragment_GeneratedInjector and fills the
 * MapFragment's fields. The wrapped context is what getContext returns and what the layout
 * inflater is built from, so views inflated here see the same component.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading outside the lock sees a fully built manager, not a partly
   * constructed one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The check inside the lock stops
    // two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped component context rather than the raw host context, and null until
   * onAttach has run initializeComponentContext.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // Uses the Hilt fragment factory when the lookup finds one, and otherwise falls back to the
    // Fragment default.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Only the first attach sets the context and injects, so a later onAttach with a context
    // already set does not re-inject the fields.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    MapFragment_GeneratedInjector injector = (MapFragment_GeneratedInjector) generatedComponent();
    // The cast holds only when this object is a MapFragment; the injector method takes that
    // concrete type.
    MapFragment mapFragment = UnsafeCasts.<MapFragment>unsafeCast(this);
    injector.injectMapFragment(mapFragment);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context from super so that layouts inflated in this fragment resolve
    // against the component context.
    LayoutInflater cloneInContext = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    return cloneInContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeated attach is allowed only to the same activity the stored wrapper was built from;
    // any other activity fails this check and throws with the message below.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
  }
}
