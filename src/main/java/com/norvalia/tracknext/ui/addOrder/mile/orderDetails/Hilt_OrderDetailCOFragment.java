/*
 * Base fragment that sets up field injection for OrderDetailCOFragment. initializeComponentContext
 * runs on attach, wraps the host context once and then calls inject(). inject() fills the fragment
 * through OrderDetailCOFragment_GeneratedInjector, which it gets from the lazily created component
 * manager. getContext and onGetLayoutInflater return wrapped contexts, so code and views inside
 * the fragment resolve dependencies from its component.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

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

public abstract class Hilt_OrderDetailCOFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the unsynchronized first null check below; without it, a thread could
   * read a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once on the first attach; a non-null value means injection has already happened and is not
   * repeated.
   */
  private ContextWrapper componentContext;

  public Hilt_OrderDetailCOFragment() {
    super();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The parent's getContext is used because the overridden getContext would return this
      // still-null field.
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
    // Views inflated through this inflater get a context that carries the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment attached a second time must come back to the same activity as before; a different
    // activity makes checkState throw.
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

  @Override
  public Context getContext() {
    // Null before onAttach; after that it is the wrapper, not the bare host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the parent's factory only when Hilt supplies none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(
        this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    OrderDetailCOFragment_GeneratedInjector injector = ((OrderDetailCOFragment_GeneratedInjector) generatedComponent());
    UnsafeCasts.<OrderDetailCOFragment>unsafeCast(this);
    injector.injectOrderDetailCOFragment((OrderDetailCOFragment) this);
  }
}
