package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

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
 * Base class that wires the crate summary fragment into Hilt. The subclass must be
 * CustomerOrderCrateSummaryFragment, because inject() casts this to that type.
 */
public abstract class Hilt_CustomerOrderCrateSummaryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazily creates the component manager, guarded by {@code componentManagerLock}.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the unlocked read see a fully built manager. The second check inside
    // the lock stops two threads from each creating one.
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
   * Creates the component manager. This method should only be called once in {@link
   * #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the generated component.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until initializeComponentContext runs during onAttach, and null again once the fragment
    // is detached. While attached, every call returns the same wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the Fragment default when Hilt supplies no factory.
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Wraps the base context only once, so that each call to {@link Fragment#getContext()} returns
   * the same instance, and then injects the fragment.
   */
  public final void initializeComponentContext() {
    // The null check makes injection run once per instance, even though both onAttach overloads
    // call this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Injects the fragment's members.
   *
   * This should not be called directly because it does not initialize the componentContext and so
   * calls to {@link #getContext} would not be valid. Instead call {@link
   * #initializeComponentContext()}.
   */
  public void inject() {
    ((CustomerOrderCrateSummaryFragment_GeneratedInjector) generatedComponent()).injectCustomerOrderCrateSummaryFragment(UnsafeCasts.<CustomerOrderCrateSummaryFragment>unsafeCast(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so views inflated for this fragment can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to the same activity. Reattaching to a different activity
    // fails here instead of keeping a wrapper over the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
