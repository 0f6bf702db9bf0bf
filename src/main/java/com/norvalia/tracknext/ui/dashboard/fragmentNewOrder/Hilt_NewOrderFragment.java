/*
 * Attaches this fragment to a dependency-injection component. On attach it wraps the host context,
 * serves that wrapper from getContext and the layout inflater, then requests field injection once.
 * The component manager is built lazily and shared by generatedComponent and inject. Before
 * onAttach, getContext returns null.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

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

public abstract class Hilt_NewOrderFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the second null check stops two racing threads from each creating a
   * manager.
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

  /**
   * Override to change component creation behaviors.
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
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Null means no injection factory applies here, so the platform default is used.
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach must resolve to the same activity as the stored wrapper, so attaching a kept
    // instance to another activity fails here.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
  }

  public final void initializeComponentContext() {
    // This null guard means the two onAttach overloads, which both call this method, inject only
    // once.
    if (componentContext == null) {
      // super.getContext is needed because the overridden getContext returns this field, which is
      // still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * The casts presume the component implements NewOrderFragment_GeneratedInjector and that this
   * object is a NewOrderFragment.
   */
  public void inject() {
    ((NewOrderFragment_GeneratedInjector) generatedComponent())
        .injectNewOrderFragment(UnsafeCasts.<NewOrderFragment>unsafeCast(this));
  }
}
