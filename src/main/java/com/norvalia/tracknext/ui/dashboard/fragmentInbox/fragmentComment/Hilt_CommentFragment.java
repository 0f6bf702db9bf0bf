/*
 * Base fragment that wraps its context in a component context on first attach and injects the
 * fragment's fields through CommentFragment_GeneratedInjector at that moment. The component
 * manager is created lazily and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater expose the wrapped context, so views inflated for this fragment see the same
 * component.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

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

abstract public class Hilt_CommentFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;

  @Override
  public Context getContext() {
    // Returns null until the fragment is attached, because only initializeComponentContext sets
    // componentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the platform factory when none is registered for this fragment.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects reattachment to a different activity: a context wrapped during an earlier attach
    // must belong to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The androidx super.onAttach(Context) also reaches onAttach(Activity), so initialization is
    // requested twice, and the null check in initializeComponentContext makes the second request
    // do nothing.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void initializeComponentContext() {
    // Injection happens once per fragment instance, even across repeated attaches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    ((CommentFragment_GeneratedInjector) this.generatedComponent()).injectCommentFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field lets later calls skip the lock, and the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }
}
