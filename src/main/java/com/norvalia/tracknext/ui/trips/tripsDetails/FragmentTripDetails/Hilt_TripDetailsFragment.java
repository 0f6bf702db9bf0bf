/*
 * Base class that connects the trip-details fragment to a dependency-injection component. The
 * first attach wraps the host context, keeps the wrapper and injects the fragment once through the
 * component cast to its injector interface. The component is held by a lazily created manager.
 * Inflated views and default view-model creation both go through this fragment's wrapped context
 * or component factory.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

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

public abstract class Hilt_TripDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wraps the attached context once and injects the fragment on first attach.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The host context comes from super.getContext() because the overridden getContext() would
      // return the still-null wrapper; storing the wrapper before inject() keeps repeated attach
      // calls from injecting twice.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    TripDetailsFragment_GeneratedInjector injector = (TripDetailsFragment_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.injectTripDetailsFragment((TripDetailsFragment) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns this fragment's component manager, creating it lazily under a lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Only the first caller to find the field null creates the manager; the re-check under the
      // lock covers two threads passing the outer check together.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity than the one the stored wrapper was built
    // from.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is rebuilt over a wrapped context so that views inflated for this fragment see
    // the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the fragment view-model factory from DefaultViewModelFactories and falls back to the
    // default factory only when that returns null.
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
