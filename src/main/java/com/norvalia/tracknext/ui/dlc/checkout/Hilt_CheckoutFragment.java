/*
 * Makes CheckoutFragment receive its dependencies through Hilt the first time it is attached. On
 * attach, initializeComponentContext wraps the host context once and calls inject, which gets the
 * component from a lazily created FragmentComponentManager and casts it to
 * CheckoutFragment_GeneratedInjector. getContext and onGetLayoutInflater both return wrapped
 * contexts, so views inflated and lookups made through the fragment reach the Hilt component.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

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

public abstract class Hilt_CheckoutFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
     // Rejects a second attach to a different activity, because componentContext is built only
     // once and would keep pointing at the first one.
     Preconditions.checkState(
            wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initializeComponentContext() {
    // The null check means injection happens once per fragment instance, even though both onAttach
    // overloads call this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock stops two threads from each creating a manager.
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

  @Override
  public Context getContext() {
    // Returns null until onAttach has run, because it hands back only the wrapper and never
    // super.getContext().
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to Fragment's own default factory when Hilt supplies none.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The unchecked cast assumes this object really is a CheckoutFragment; the component cast throws
   * ClassCastException if the component does not implement that injector interface.
   */
  public void inject() {
    ((CheckoutFragment_GeneratedInjector) generatedComponent())
            .injectCheckoutFragment(UnsafeCasts.<CheckoutFragment>unsafeCast(this));
  }
}
