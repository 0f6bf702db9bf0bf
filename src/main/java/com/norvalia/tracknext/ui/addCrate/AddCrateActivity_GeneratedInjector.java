package com.norvalia.tracknext.ui.addCrate;

/**
 * Generated injector for the Hilt activity.
 */
public interface AddCrateActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given activity; called from Hilt_AddCrateActivity.inject.
   */
  void injectAddCrateActivity(AddCrateActivity addCrateActivity);
}
