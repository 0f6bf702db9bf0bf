/*
 * Entry point installed in the activity component, through which that component injects the fields
 * of an OdometerHistoryActivity.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OdometerHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OdometerHistoryActivity_GeneratedInjector {
  void injectOdometerHistoryActivity(OdometerHistoryActivity odometerHistoryActivity);
}
