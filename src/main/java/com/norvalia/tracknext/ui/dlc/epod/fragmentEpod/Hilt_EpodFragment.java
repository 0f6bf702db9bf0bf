/*
 * Base class for EpodFragment that ties it to a fragment-level dependency component. On attach, it
 * wraps the host context once, keeps that wrapper as the fragment's context and asks the component
 * to inject the concrete EpodFragment. The component manager is created lazily the first time it
 * is requested. The layout inflater and the default ViewModel factory also go through the
 * component, so views and view models made for this fragment can receive dependencies.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norvalia.tracknext.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EpodFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * The unlocked check skips the lock after the first call. The second check inside the lock stops
   * two racing callers from each creating a manager.
   */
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped context rather than the host's, and returns null until an onAttach call
   * has run.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  /**
   * The null check runs injection only once per fragment instance, even though both onAttach
   * overloads call this method.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    ((EpodFragment_GeneratedInjector) generatedComponent()).injectEpodFragment(UnsafeCasts.<EpodFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a later attach to a different activity, because the wrapped context and the injected
    // fields stay bound to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when no component factory is available for this
    // fragment.
    if (hiltFactory != null) {
      return hiltFactory;
    } else {
      return super.getDefaultViewModelProviderFactory();
    }
  }
}
