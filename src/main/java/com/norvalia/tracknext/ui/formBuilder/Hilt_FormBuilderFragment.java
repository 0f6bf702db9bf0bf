/*
 * Base fragment that attaches a Hilt FragmentComponentManager and injects the FormBuilderFragment
 * subclass once it has a host. The component manager is created lazily under a lock. On attach,
 * the manager wraps the host context and injection runs; after that, getContext and inflated
 * layouts see the wrapped context. Injection happens at most once per instance, because the
 * wrapped context also serves as the done flag.
 */
package com.norvalia.tracknext.ui.formBuilder;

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

public abstract class Hilt_FormBuilderFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * {@inheritDoc}
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads that both saw null from each building a manager.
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
   * Creates a {@link FragmentComponentManager}.
   * <p>
   * This method can be overridden if a subclass needs to create a different component manager
   * than the default.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, not the host's own; it stays null until onAttach has run
    // initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the fragment's own factory when Hilt supplies none for this fragment.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  /**
   * This should be called from onAttach to
   * initialize this Fragment.
   * <p>
   * This is needed because the super.getContext() is null till onAttach is called.
   */
  public final void initializeComponentContext() {
    // The null check makes repeat calls harmless, which matters because the framework's
    // onAttach(Context) can itself call onAttach(Activity), so both overrides reach this method
    // during one attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      inject();
    }
  }

  /**
   * Requires the component to implement FormBuilderFragment_GeneratedInjector and the runtime
   * object to be a FormBuilderFragment; otherwise the casts fail.
   */
  public void inject() {
    ((FormBuilderFragment_GeneratedInjector) generatedComponent()).injectFormBuilderFragment(UnsafeCasts.<FormBuilderFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated for this fragment resolve the
    // component's context rather than the plain host.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is allowed only to the same activity the wrapped context came from; a
    // different activity fails the precondition with the message shown.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
