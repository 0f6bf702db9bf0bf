/*
 * Injects GalleryActivity's dependencies through Hilt once per instance, before BaseActivity's
 * onCreate runs.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryActivity extends BaseActivity {
    private boolean injected = false;

    @Override
    public void inject() {
        // The flag turns later calls into no-ops. The concrete activity must implement
        // GeneratedComponentManagerHolder, or the cast below throws.
        if (!injected) {
            injected = true;
            ((GalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectGalleryActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting first means the fields are set before super.onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
