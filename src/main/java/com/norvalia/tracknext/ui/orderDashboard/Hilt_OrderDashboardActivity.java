/*
 * Injects an OrderDashboardActivity's dependencies once, by casting itself to a component holder
 * and passing itself to that component's injector.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDashboardActivity extends BaseActivity {

    /**
     * Guards inject so that any later call after the first does nothing.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        // Hilt: Inject  for OrderDashboardActivity
        if (!injected) {
            injected = true;
            ((OrderDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) Hilt_OrderDashboardActivity.this).generatedComponent()).injectOrderDashboardActivity(UnsafeCasts.<OrderDashboardActivity>unsafeCast(Hilt_OrderDashboardActivity.this));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means the fields are already set while BaseActivity's
        // onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
