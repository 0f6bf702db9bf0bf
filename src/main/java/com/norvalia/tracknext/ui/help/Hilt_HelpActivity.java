/*
 * Injects HelpActivity's dependencies once, before BaseActivity's onCreate runs.
 */
package com.norvalia.tracknext.ui.help;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpActivity extends BaseActivity {

    private boolean injected = false;

    @Override
    public void inject() {
        // Later calls do nothing once the flag is set. At run time this must be a
        // GeneratedComponentManagerHolder, or the cast below throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHelpActivity(UnsafeCasts.<HelpActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injecting first means the fields already hold values when BaseActivity's onCreate uses
        // them.
        inject();
        super.onCreate(bundle);
    }
}
