/*
 * Base fragment that ties CustomerHistoryFragment to a Hilt component. On attach it wraps the host
 * context and lazily builds a component manager, then injects the fragment through
 * CustomerHistoryFragment_GeneratedInjector. The wrapped context is what getContext and the layout
 * inflater hand out, so lookups and views made from this fragment see the component. Injection
 * runs during the first attach, inside the super call of any subclass onAttach.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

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

public abstract class Hilt_CustomerHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the double-checked lock in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component managed by this handler.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager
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
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory != null ?
        defaultFactory :
        super.getDefaultViewModelProviderFactory();
  }

  /**
   * The null check makes this idempotent, so both onAttach overloads may call it and injection
   * still happens only once per fragment instance.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    ((CustomerHistoryFragment_GeneratedInjector) generatedComponent()).injectCustomerHistoryFragment(UnsafeCasts.<CustomerHistoryFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails if the fragment is attached again to an activity other than the one its context was
    // wrapped around, because the injected component would belong to the old one.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
