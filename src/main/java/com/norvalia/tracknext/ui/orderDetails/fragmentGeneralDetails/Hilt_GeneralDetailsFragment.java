/*
 * Gives GeneralDetailsFragment its dependency component: on attach it wraps the host context,
 * lazily creates a FragmentComponentManager and injects the fragment through it. getContext and
 * the layout inflater both use the wrapped context, so lookups from the fragment go through its
 * component. Injection runs only on the first attach, because initializeComponentContext does its
 * work only while componentContext is still null.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeneralDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked creation in componentManager see a fully built manager from
   * any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Returns the {@code FragmentComponentManager}, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Checked again under the lock so that two threads which both saw null create only one
          // manager.
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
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
    // Returns null until onAttach has run, since componentContext is only set there.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the Fragment default factory when the Hilt helper returns none.
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Setting componentContext before inject() means a later attach finds it non-null and skips
      // injection.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Injects the fragment's members through the generated component.
   */
  public void inject() {
    GeneralDetailsFragment_GeneratedInjector injector = (GeneralDetailsFragment_GeneratedInjector) generatedComponent();
    UnsafeCasts.<GeneralDetailsFragment>unsafeCast(this);
    injector.injectGeneralDetailsFragment((GeneralDetailsFragment) this);
  }

  @Deprecated
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the fragment is attached again to a different activity than the one its wrapped
    // context came from; reattaching to the same activity passes and does not inject again.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated for this fragment see the component's
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
