/*
 * Supplies the Hilt base that PaymentDetailsFragment extends. On attach it wraps the host context,
 * builds one FragmentComponentManager on first use, and asks that component to fill the subclass's
 * @Inject fields. The wrapped context is what getContext and the layout inflater hand out. View
 * models use Hilt's fragment factory when one exists. Injection is tied to onAttach so it happens
 * before any subclass code reads injected fields.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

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

public abstract class Hilt_PaymentDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: no more than one manager is kept per fragment, even when several
     * threads make the first call at once.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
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

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null until onAttach has run initializeComponentContext; after that it returns the
     * Hilt wrapper around the base class's context, not the raw host context.
     */
    public Context getContext() {
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }

    public final void initializeComponentContext() {
        // The null guard means wrapping and injection happen once per instance, even though
        // attachment can arrive through both onAttach overloads.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        ((PaymentDetailsFragment_GeneratedInjector) generatedComponent()).injectPaymentDetailsFragment((PaymentDetailsFragment) UnsafeCasts.unsafeCast(this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // Re-attaching is allowed only to the activity found behind the existing wrapper; a
        // different activity fails the state check, because the injected objects were built for
        // the first one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
