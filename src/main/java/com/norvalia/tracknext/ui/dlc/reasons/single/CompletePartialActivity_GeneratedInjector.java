/*
 * Entry point that fills the injected fields of a CompletePartialActivity.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

public interface CompletePartialActivity_GeneratedInjector {
  void injectCompletePartialActivity(CompletePartialActivity completePartialActivity);
}
