/*
 * Gives AdditionalOrderListFragment its injection setup by hooking into the fragment lifecycle. On
 * attach, initializeComponentContext wraps the host context with FragmentComponentManager and then
 * runs inject, which casts the generated component to
 * AdditionalOrderListFragment_GeneratedInjector and fills the fragment's fields. The component
 * manager is created lazily under componentManagerLock. getContext and onGetLayoutInflater both
 * hand out wrapped contexts.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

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

/**
 * A generated base class to be extended by {@link AdditionalOrderListFragment}.
 */
public abstract class Hilt_AdditionalOrderListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily initializing the {@link com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.Hilt_AdditionalOrderListFragment#componentManager}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * The context wrapper that carries the component.
   */
  private ContextWrapper componentContext;

  /**
   * The null check limits this to the first attach. Injection happens here, so the fields are
   * filled by the time onAttach returns.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the fragment is attached, because componentContext is assigned only in
    // initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (viewModelProviderFactory != null) {
      return viewModelProviderFactory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes before the first setup, or when the stored wrapper still leads back to this
    // same activity. Attaching the same instance to a different activity fails the check.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  public void inject() {
    ((AdditionalOrderListFragment_GeneratedInjector) generatedComponent())
        .injectAdditionalOrderListFragment(UnsafeCasts.<AdditionalOrderListFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field makes the unlocked first read see a fully built
   * manager, and the second check inside the lock stops two threads from each creating one.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
