/*
 * Base class for AdditionalDetailsFragment that creates the fragment's dependency component and
 * injects its fields when the fragment attaches. On attach it wraps the host context with the
 * component manager, then injects once through the component, cast to
 * AdditionalDetailsFragment_GeneratedInjector. getContext and the layout inflater both expose
 * wrapped contexts. The component manager is created lazily and then reused by every call to
 * generatedComponent.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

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

public abstract class Hilt_AdditionalDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked lock in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Null until the first attach; this null state is what makes injection run only once.
     */
    private ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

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
     * Returns the wrapped context instead of the host's, and returns null before onAttach has run.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment view-model factory and falls back to the platform default only when
        // that call returns null.
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        ((AdditionalDetailsFragment_GeneratedInjector) generatedComponent()).injectAdditionalDetailsFragment(UnsafeCasts.<AdditionalDetailsFragment>unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context again so views inflated by this fragment can reach the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A first attach, or a reattach to the same activity, passes the check; a different
        // activity throws, because the wrapped context and injected fields would still point at
        // the old one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
