/*
 * Performs field injection once for UpdateOrderViewDetailsActivity, before its creation goes on,
 * by reaching the activity's component through GeneratedComponentManagerHolder.
 */
package com.norvalia.tracknext.ui.updateOrder;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateOrderViewDetailsActivity extends BaseActivity {
    /**
     * Set on the first call, so any later call to inject skips the component lookup.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((UpdateOrderViewDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectUpdateOrderViewDetailsActivity(UnsafeCasts.<UpdateOrderViewDetailsActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are already set when the superclass
        // onCreate executes.
        inject();
        super.onCreate(savedInstanceState);
    }
}
