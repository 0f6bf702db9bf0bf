/*
 * Base fragment that wires a LoadUnloadGeneralDetailsFragment into dependency injection. On the
 * first attach it wraps the host context, then injects the subclass through the fragment
 * component, which it creates lazily.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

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

public abstract class Hilt_LoadUnloadGeneralDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read plus the second check inside the lock make concurrent first calls create
    // exactly one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may supply a different manager. componentManager() calls it at most
   * once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context instead of the host's, and null until onAttach has run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A Hilt fragment factory takes precedence. The inherited factory is used only when none is
    // returned.
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // The null check makes injection happen once per instance, even though both onAttach overloads
    // call this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Fails with ClassCastException if the component does not implement the injector interface.
   */
  public void inject() {
    ((LoadUnloadGeneralDetailsFragment_GeneratedInjector) generatedComponent()).injectLoadUnloadGeneralDetailsFragment(UnsafeCasts.<LoadUnloadGeneralDetailsFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflating with the wrapped context gives the inflated views the same component-aware context
    // that getContext() returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching is allowed only to the activity behind the existing wrapper. Any other activity
    // fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
