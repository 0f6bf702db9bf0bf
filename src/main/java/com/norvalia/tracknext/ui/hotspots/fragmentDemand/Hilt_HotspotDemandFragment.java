/*
 * Gives the demand fragment its Hilt wiring: on first attach it wraps the host context with the
 * fragment component and then injects the fragment's fields. The component manager is created
 * lazily under double-checked locking. getContext returns that wrapper, so it stays null until
 * attach. Layout inflation is wrapped the same way, and the default view-model factory prefers
 * Hilt's fragment factory over the inherited one.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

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

public abstract class Hilt_HotspotDemandFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The second null check inside the lock stops two racing threads from each creating a manager.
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
   * Returns the component wrapper, not the host context, so this is null before onAttach has run.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories
        .getFragmentFactory(
        this);
    // The inherited factory is used only when Hilt supplies none.
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The null check means the wrapper is built and fields are injected on the first attach only, so
   * repeated attach callbacks do not inject again.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * The cast needs the fragment component to implement the injector interface.
   */
  public void inject() {
    ((HotspotDemandFragment_GeneratedInjector) generatedComponent()).injectHotspotDemandFragment(UnsafeCasts.<HotspotDemandFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach passes only if the existing wrapper was built on this same activity;
    // attaching to a different activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
