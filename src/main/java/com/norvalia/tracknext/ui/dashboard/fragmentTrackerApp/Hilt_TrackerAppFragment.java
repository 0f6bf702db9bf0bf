/*
 * Connects Hilt injection to TrackerAppFragment's lifecycle; inject casts this to that class, so
 * it must be the subclass. The first onAttach wraps the host context in componentContext and
 * injects fields through the fragment component, whose manager is made lazily on first request.
 * Afterwards getContext, the layout inflater and the default ViewModel factory are all served
 * through the Hilt wrapper or factory.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp;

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

public abstract class Hilt_TrackerAppFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Remains null until onAttach; since getContext returns it, no context is reported before
   * attach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock and again inside it, so the volatile manager is created a
    // single time even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Without a Hilt factory, the Fragment's own default is returned.
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Only the first call wraps and injects; later calls, such as from the second onAttach
    // overload, do nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with IllegalStateException if the fragment was already wrapped for a different
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public void inject() {
    ((TrackerAppFragment_GeneratedInjector) this.generatedComponent()).injectTrackerAppFragment(UnsafeCasts.<TrackerAppFragment>unsafeCast(this));
  }
}
