/*
 * Base fragment that connects AbsentFragment to Hilt. On the first attach it wraps the host
 * context in a component context and runs injection once. Later attaches reuse that wrapper and
 * check that the activity is the same. The component manager is created lazily under a lock, and
 * every layout inflater is rewrapped so that inflated views can reach the fragment's component.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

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

public abstract class Hilt_AbsentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first onAttach. getContext returns this field, so it also returns null
   * before attach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The null check makes injection happen only once, even though both onAttach overloads call this
   * method.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      inject();
    }
  }

  /**
   * The unchecked cast requires the concrete subclass to be AbsentFragment and the component to
   * implement AbsentFragment_GeneratedInjector.
   */
  public void inject() {
    ((AbsentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAbsentFragment((AbsentFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this fragment resolve dependencies
    // from the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the fragment is attached again to a different activity while it still holds a component
    // context, this check fails with the message shown rather than reusing stale dependencies.
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
               + "should not be retained.");
    initializeComponentContext();
  }
}
