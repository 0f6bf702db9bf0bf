/*
 * Base for BottomDialogFragment that builds its dependency component, wraps its context and
 * injects it when first attached. componentManager() creates the FragmentComponentManager lazily.
 * initializeComponentContext wraps the host context and calls inject() once, and both onAttach
 * overloads lead there. Layout inflaters are rewrapped around the component. ViewModels use Hilt's
 * fragment factory when one exists.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component manager.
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
        // Returns the wrapped context, which stays null until initializeComponentContext runs from
        // onAttach.
        return componentContext;
    }

    public final void initializeComponentContext() {
        // componentContext is set only here, so injection happens once even though both onAttach
        // overloads call this.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs after the wrapper exists, so the subclass fields are set before its own
            // onAttach code continues.
            inject();
        }
    }

    public void inject() {
        ((BottomDialogFragment_GeneratedInjector) generatedComponent()).injectBottomDialogFragment(
                UnsafeCasts.<BottomDialogFragment>unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views this fragment inflates reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A repeated attach must be to the same activity. A different one fails this check with
        // IllegalStateException.
        Preconditions.checkState(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called "
                + "multiple times with different Context! Hilt Fragments should "
                + "not be retained.");
        initializeComponentContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the platform default when Hilt supplies no factory for this fragment.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
