/*
 * Hilt entry point installed in the activity component; its single method injects the fields of a
 * CompleteIncompleteFormActivity.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompleteIncompleteFormActivity_GeneratedInjector {
  void injectCompleteIncompleteFormActivity(
      CompleteIncompleteFormActivity completeIncompleteFormActivity);
}
