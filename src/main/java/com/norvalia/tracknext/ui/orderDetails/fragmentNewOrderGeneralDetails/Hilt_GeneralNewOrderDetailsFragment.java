/*
 * Base class that lets the order-details fragment take part in Hilt injection. It creates a
 * FragmentComponentManager lazily and wraps the host context when the fragment is attached. It
 * then injects GeneralNewOrderDetailsFragment through the component. The wrapped context is
 * created once and returned by getContext, and onGetLayoutInflater also wraps inflaters, so
 * inflated views see the same component.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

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

public abstract class Hilt_GeneralNewOrderDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock is fully visible to threads reading it
   * outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final FragmentComponentManager componentManager() {
    // A first check without the lock keeps the common path cheap; the second check inside the lock
    // stops two threads from each creating a manager.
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
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null until the first attach, so getContext returns null before the fragment is attached.
   */
  private ContextWrapper componentContext;

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's fragment view-model factory when one is available and falls back to the
    // fragment's own default when the lookup returns null.
    ViewModelProvider.Factory factory =
      DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null
      ? factory
      : super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Both onAttach overloads call this method, and the null check makes wrapping and inject() run
    // only once per fragment instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      inject();
    }
  }

  public void inject() {
    // Both casts fail with ClassCastException if the component does not implement the injector
    // interface or this object is not a GeneralNewOrderDetailsFragment.
    GeneralNewOrderDetailsFragment_GeneratedInjector injector = ((GeneralNewOrderDetailsFragment_GeneratedInjector) generatedComponent());
    GeneralNewOrderDetailsFragment fragment = (GeneralNewOrderDetailsFragment) UnsafeCasts.<GeneralNewOrderDetailsFragment>unsafeCast(this);
    injector.injectGeneralNewOrderDetailsFragment(fragment);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself so views inflated through it resolve against the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with the given message if the fragment is attached again to a different activity than
    // the one its wrapped context belongs to.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
