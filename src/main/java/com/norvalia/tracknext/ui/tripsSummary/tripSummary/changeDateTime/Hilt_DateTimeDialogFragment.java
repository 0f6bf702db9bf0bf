/*
 * Base dialog fragment that injects DateTimeDialogFragment's fields once it is attached. On
 * attach, initializeComponentContext wraps the host context with FragmentComponentManager and then
 * calls inject(). inject() takes the fragment component from a lazily created manager, casts it to
 * DateTimeDialogFragment_GeneratedInjector and passes this fragment in. getContext and the layout
 * inflater both hand out the wrapped context.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DateTimeDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach; it also marks that injection has already run.
   */
  private ContextWrapper componentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, so this is null before onAttach has run.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get a context tied to this fragment's component, not only to
    // the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initializeComponentContext() {
    // Both onAttach overloads call this, and a single attach can reach both, so the null check
    // limits wrapping and injection to one run per fragment instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops racing threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's fragment ViewModel factory when there is one, and falls back to the superclass
    // factory when the call returns null.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory != null
      ? defaultFactory
      : super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    DateTimeDialogFragment_GeneratedInjector injector = (DateTimeDialogFragment_GeneratedInjector) generatedComponent();
    DateTimeDialogFragment dateTimeDialogFragment = UnsafeCasts.<DateTimeDialogFragment>unsafeCast(this);
    injector.injectDateTimeDialogFragment(dateTimeDialogFragment);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
