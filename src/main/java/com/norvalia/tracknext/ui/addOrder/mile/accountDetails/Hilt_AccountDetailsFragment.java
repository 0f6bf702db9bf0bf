/*
 * Base fragment that gives AccountDetailsFragment its own injection component. On the first attach
 * it wraps the host context with FragmentComponentManager and calls inject(). inject() casts the
 * component to AccountDetailsFragment_GeneratedInjector and fills the fragment's fields. The
 * component manager is created lazily under double-checked locking. getContext and the layout
 * inflater both hand out wrapped contexts, so later lookups and inflated views see this fragment's
 * component.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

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

public abstract class Hilt_AccountDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() never lets another thread
   * see a manager that is only partly built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach; it also acts as the flag that keeps inject() to a single
   * run.
   */
  private ContextWrapper componentContext;

  public Hilt_AccountDetailsFragment() {
    super();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used here because this class's getContext returns componentContext,
      // which is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      inject();
    }
  }

  @Override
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped so that views inflated for this fragment can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a repeated attach, the new activity must be the one the existing wrapper was built on;
    // attaching to a different activity fails this check.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Returns the wrapper instead of the raw host context, and returns null until onAttach has run.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used when one is available; when getFragmentFactory returns null,
    // the default factory is used instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(
        this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    AccountDetailsFragment_GeneratedInjector injector = ((AccountDetailsFragment_GeneratedInjector) generatedComponent());
    UnsafeCasts.<AccountDetailsFragment>unsafeCast(this);
    injector.injectAccountDetailsFragment((AccountDetailsFragment) this);
  }
}
