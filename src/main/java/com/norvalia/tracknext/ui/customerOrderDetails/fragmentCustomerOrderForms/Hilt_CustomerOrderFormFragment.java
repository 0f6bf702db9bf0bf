/*
 * Base fragment that wires Hilt dependency injection into CustomerOrderFormFragment. On attach it
 * wraps the host context in a component-aware wrapper and injects fields once, using a
 * FragmentComponentManager that is built lazily. getContext and the layout inflater both expose
 * that wrapped context, so views and lookups see the injection component. The default ViewModel
 * factory prefers the Hilt fragment factory and falls back to the Fragment default.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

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

public abstract class Hilt_CustomerOrderFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile together with componentManagerLock gives double-checked locking, so at most one
   * manager is created even when threads race.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops a thread that waited on the lock from
      // replacing a manager another thread just built.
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

  public final void initializeComponentContext() {
    // A non-null componentContext marks injection as done, so the second onAttach overload becomes
    // a no-op instead of injecting twice.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment was already wrapped for a different activity than the one now
    // attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not super's context, so this is null until the first attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast requires the runtime object to be a CustomerOrderFormFragment.
   */
  public void inject() {
    ((CustomerOrderFormFragment_GeneratedInjector) generatedComponent()).injectCustomerOrderFormFragment(UnsafeCasts.<CustomerOrderFormFragment>unsafeCast(this));
  }
}
