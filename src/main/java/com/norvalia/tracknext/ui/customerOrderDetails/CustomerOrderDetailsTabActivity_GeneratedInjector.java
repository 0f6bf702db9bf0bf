/*
 * Hilt entry point installed in the activity component. The component implements its single method
 * to fill the activity's injected fields.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CustomerOrderDetailsTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerOrderDetailsTabActivity_GeneratedInjector {
    void injectCustomerOrderDetailsTabActivity(CustomerOrderDetailsTabActivity unsafeCustomerOrderDetailsTabActivity);
}
