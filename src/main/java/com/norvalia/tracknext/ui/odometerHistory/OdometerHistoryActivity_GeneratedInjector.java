package com.norvalia.tracknext.ui.odometerHistory;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

@OriginatingElement(
    topLevelClass = OdometerHistoryActivity.class
)
@GeneratedComponent
public interface OdometerHistoryActivity_GeneratedInjector {
  /**
   * Entry point that fills the injected fields of the given activity.
   */
  void injectOdometerHistoryActivity(OdometerHistoryActivity odometerHistoryActivity);
}
