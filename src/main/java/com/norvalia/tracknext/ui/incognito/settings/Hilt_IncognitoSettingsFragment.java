/*
 * Gives IncognitoSettingsFragment its Hilt injection. A lazily built FragmentComponentManager
 * supplies the component. When the fragment attaches, its context is wrapped once and the fragment
 * is injected. After that, getContext and layout inflation hand out that wrapper instead of the
 * host context. The default ViewModel factory comes from Hilt when Hilt provides one.
 */
package com.norvalia.tracknext.ui.incognito.settings;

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

public abstract class Hilt_IncognitoSettingsFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile lets the unlocked first check in componentManager see a fully built manager written
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check, made under the lock, stops two threads from each
    // creating a manager.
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
   * Creates the component manager returned by {@link #componentManager}.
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
    // Returns the wrapper rather than super.getContext(), and stays null until onAttach has run
    // initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with the given message if the fragment was already wrapped for a different activity. A
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  public final void initializeComponentContext() {
    // Both onAttach forms reach here. The null check turns later calls into no-ops, so inject runs
    // once per fragment instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      inject();
    }
  }

  public void inject() {
    ((IncognitoSettingsFragment_GeneratedInjector) generatedComponent()).injectIncognitoSettingsFragment(UnsafeCasts.<IncognitoSettingsFragment>unsafeCast(this));
  }
}
