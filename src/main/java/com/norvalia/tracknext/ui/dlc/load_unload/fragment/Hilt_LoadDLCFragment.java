/*
 * Sets up dependency injection for the load/unload fragment: on first attach it wraps the host
 * context, gets the component from a lazily created FragmentComponentManager, and injects the
 * fields of the LoadDLCFragment subclass. getContext and the layout inflater both hand out that
 * wrapped context, so attach must happen before either is useful.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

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

public abstract class Hilt_LoadDLCFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected Hilt_LoadDLCFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Runs once per instance: a later attach finds the wrapper already set and skips it, so fields
    // are injected only on the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * This object must really be a LoadDLCFragment, and the component is cast to the injector
   * interface that fills its fields.
   */
  public void inject() {
    ((LoadDLCFragment_GeneratedInjector) generatedComponent()).injectLoadDLCFragment(UnsafeCasts.<LoadDLCFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails if the fragment was already wrapped around a different activity, which happens when
    // the same instance is attached to a new host.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated by this fragment get the component-backed
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach creates the wrapper.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the platform default factory when no component-backed factory is returned.
    if (defaultViewModelFactory != null) {
      return defaultViewModelFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
