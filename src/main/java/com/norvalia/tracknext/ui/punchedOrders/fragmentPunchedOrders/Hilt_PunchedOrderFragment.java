/*
 * Base fragment that sets up dependency injection for PunchedOrderFragment and routes the
 * fragment's context, layout inflater and default view-model factory through an injection
 * component. componentManager() builds the FragmentComponentManager at most once, using
 * double-checked locking. On the first attach, initializeComponentContext() wraps the host context
 * and calls inject(); later attaches skip both steps because componentContext is already set. The
 * Activity form of onAttach first checks that a repeated attach comes from the same activity as
 * before.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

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

public abstract class Hilt_PunchedOrderFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Marked volatile so that, with the lock below, a manager built by one thread is seen fully
     * built by any other thread that reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Checked again inside the lock so two threads that both saw null create only one
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If the fragment is attached again to a different activity, checkState fails with this
        // message instead of keeping a context tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    public final void initializeComponentContext() {
        // componentContext doubles as the run-once flag, so injection happens only on the first
        // attach even though both onAttach forms call this method.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        ((PunchedOrderFragment_GeneratedInjector) generatedComponent()).injectPunchedOrderFragment((PunchedOrderFragment) UnsafeCasts.unsafeCast(this));
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context as well, so views inflated for this fragment resolve
        // against the injection component rather than the bare activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public Context getContext() {
        // Returns the wrapped context, which stays null until the first onAttach has run.
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the injection-aware factory when one is available for this fragment and otherwise
        // falls back to the framework default.
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }
}
