/*
 * Base class that connects the break-schedule fragment to a dependency-injection component. On the
 * first attach it wraps the host context, stores the wrapper, and injects the fragment through the
 * component cast to its injector interface. Later attaches find the wrapper already set and skip
 * injection. The component comes from a manager created lazily under a lock, and layout inflation
 * and view-model creation are routed through the same component.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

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

public abstract class Hilt_BreakScheduleFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wraps the attached context once and injects the fragment on first attach.
   */
  public final void initializeComponentContext() {
    // super.getContext() is needed because this class's getContext() returns the wrapper, which is
    // still null here; the null check means inject() runs only once per instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    BreakScheduleFragment_GeneratedInjector injector = (BreakScheduleFragment_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.injectBreakScheduleFragment((BreakScheduleFragment) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns this fragment's component manager, creating it lazily under a lock.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the fast path read a fully built manager without locking, and the
    // second check inside the lock stops two threads from both creating one.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A reattach must come from the same activity the stored wrapper belongs to; otherwise
    // checkState fails with the message below.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach has stored the wrapper.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
