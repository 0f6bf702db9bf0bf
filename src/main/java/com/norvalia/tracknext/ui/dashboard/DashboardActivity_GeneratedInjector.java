package com.norvalia.tracknext.ui.dashboard;

/** Generated injector for the {@link DashboardActivity} class. */
public interface DashboardActivity_GeneratedInjector {
  /**
   * Fills the injected fields of an already created DashboardActivity.
   */
  void injectDashboardActivity(DashboardActivity activity);
}
