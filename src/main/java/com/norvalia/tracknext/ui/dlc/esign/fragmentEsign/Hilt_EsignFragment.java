/*
 * Abstract fragment base that connects a fragment to Hilt injection. On attach it wraps the host
 * context in a component context and injects this fragment once, and getContext and the layout
 * inflater both use that wrapped context. The component manager is created lazily and
 * thread-safely, and view models get Hilt's default factory when one is available.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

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

public abstract class Hilt_EsignFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final void initializeComponentContext() {
    // The null check makes injection run only once per instance, even though both onAttach
    // overloads call this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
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
    ContextWrapper componentContext = this.componentContext;
    // If a component context already exists, attaching to a different activity fails this check
    // instead of re-injecting.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be " +
        "retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a wrapped context, so views created from it are tied to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Returns null until attach, because componentContext is set only in
    // initializeComponentContext.
    return componentContext;
  }

  /**
   * @return The component managing injection into this object.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field ensures only one manager is created even if
    // several threads call this at once.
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
   * Creates the component manager. This method can be overridden to change the
   * component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The managed generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory from DefaultViewModelFactories and falls back to the superclass factory
    // only when that returns null.
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the component to the injector interface and injects this instance as EsignFragment, so
   * the concrete subclass has to be EsignFragment.
   */
  public void inject() {
    ((EsignFragment_GeneratedInjector) this.generatedComponent()).injectEsignFragment(UnsafeCasts.<EsignFragment>unsafeCast(this));
  }
}
