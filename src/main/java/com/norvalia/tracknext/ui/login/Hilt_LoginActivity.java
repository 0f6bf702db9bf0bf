/*
 * Lazily builds one component manager per activity instance, exposes the component it generates,
 * and uses that component to inject the LoginActivity subclass at the start of onCreate. The
 * ViewModel factory prefers the one returned by DefaultViewModelFactories and falls back to the
 * AppCompatActivity default only when that returns null.
 */
package com.norvalia.tracknext.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading outside the lock sees a fully built manager, which the
     * double-checked creation below depends on.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    
    public Hilt_LoginActivity() {
        super();
        this.componentManagerLock = new Object();
    }
    
    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check stops two threads that both passed the first check from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @java.lang.Override()
    @androidx.annotation.CallSuper()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
        if (activityFactory != null) {
            return activityFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
    
    public void inject() {
        // The generated component must implement LoginActivity_GeneratedInjector, or this cast
        // throws ClassCastException.
        LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // The cast to LoginActivity holds only when this object is a LoginActivity subclass
        // instance.
        injector.injectLoginActivity((LoginActivity) this);
    }
    
    @java.lang.SuppressWarnings(value = {"deprecation"})
    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fields are already set when superclass creation
        // code runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
