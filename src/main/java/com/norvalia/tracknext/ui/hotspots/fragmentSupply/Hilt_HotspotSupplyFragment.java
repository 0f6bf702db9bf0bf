/*
 * Attaches the hotspot supply fragment to a dependency-injection component and hands out a context
 * that carries it. On the first attach, initializeComponentContext wraps the host context and then
 * calls inject(), which casts the lazily built component to the generated injector and fills the
 * subclass's fields. Later attaches reuse the wrapper and skip injection. The layout inflater is
 * built over a wrapped context as well, and the default view-model factory prefers the one Hilt
 * supplies for this fragment over the superclass's.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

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

public abstract class Hilt_HotspotSupplyFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    public Hilt_HotspotSupplyFragment() {
        componentManagerLock = new Object();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one manager.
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
        // Returns the wrapper rather than the host context, and stays null until onAttach runs.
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

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is stored before inject() runs, so any later call finds it non-null and
            // never injects twice.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        ((HotspotSupplyFragment_GeneratedInjector) generatedComponent()).injectHotspotSupplyFragment((HotspotSupplyFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must come from the same activity as the first; a retained fragment moved
        // to a new activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
