/*
 * Injects HotspotTabActivity's dependencies once, before BaseActivity's onCreate runs.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HotspotTabActivity extends BaseActivity {

    private boolean injected = false;

    @Override
    public void inject() {
        // Later calls do nothing once the flag is set. At run time this must be a
        // GeneratedComponentManagerHolder, or the cast below throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HotspotTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHotspotTabActivity(UnsafeCasts.<HotspotTabActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injecting before super.onCreate means the fields hold values by the time BaseActivity's
        // onCreate runs.
        inject();
        super.onCreate(bundle);
    }
}
