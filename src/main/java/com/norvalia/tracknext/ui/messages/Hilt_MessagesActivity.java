/*
 * Injects a MessagesActivity from its generated component before BaseActivity's onCreate runs. A
 * flag makes every call after the first do nothing. This class does not itself implement
 * GeneratedComponentManagerHolder, so the cast in inject only succeeds if the superclass chain
 * provides that interface.
 */
package com.norvalia.tracknext.ui.messages;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagesActivity extends BaseActivity {
    private boolean injected = false;
    
    public Hilt_MessagesActivity() {
        super();
    }
    
    // Injects only once per instance.
    @java.lang.Override()
    public void inject() {
        if (!injected) {
            // The flag is set before the injection happens, so any later inject call returns at
            // once.
            injected = true;
            UnsafeCasts.unsafeCast(this);
            MessagesActivity_GeneratedInjector injector = (MessagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this)
                    .generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectMessagesActivity((MessagesActivity) this);
        }
    }
    
    @java.lang.SuppressWarnings(value = {"unchecked", "rawtypes"})
    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs ahead of super.onCreate so that BaseActivity's creation code sees the
        // fields already set.
        inject();
        super.onCreate(savedInstanceState);
    }
}
