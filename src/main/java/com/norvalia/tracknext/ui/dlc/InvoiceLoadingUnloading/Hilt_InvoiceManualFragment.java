/*
 * Gives InvoiceManualFragment its Hilt dependency injection. On first attach it wraps the host
 * context, lazily builds the fragment's component manager and injects the subclass through
 * InvoiceManualFragment_GeneratedInjector. getContext then returns that wrapped context, and every
 * inflater built here uses it too, so views and ViewModels resolve against the same component.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading;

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

public abstract class Hilt_InvoiceManualFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The lock is taken only while the manager is still null, so at most
    // one manager is created per fragment.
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

  @Override
  public Context getContext() {
    // Returns null until onAttach has run initializeComponentContext, so callers get null before
    // attach rather than the raw host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the Fragment default factory when Hilt supplies no factory for this fragment.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Both onAttach overloads call this, and the null check makes injection run only once per
    // instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs inside onAttach, before onCreate, so injected fields are ready in every later
      // lifecycle callback.
      inject();
    }
  }

  /**
   * Assumes this instance is an InvoiceManualFragment; the cast is not checked here.
   */
  public void inject() {
    ((InvoiceManualFragment_GeneratedInjector) generatedComponent()).injectInvoiceManualFragment(UnsafeCasts.<InvoiceManualFragment>unsafeCast(this));
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so that views inflated by this fragment also carry the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * @deprecated prefer {@link #onAttach(Context)} when attaching to Activity
   */
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity. A first attach, or a reattach to the same
    // activity, passes.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

}
