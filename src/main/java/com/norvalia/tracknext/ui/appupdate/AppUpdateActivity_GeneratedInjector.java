/*
 * Lets the activity component assign an AppUpdateActivity's injected fields.
 */
package com.norvalia.tracknext.ui.appupdate;

public interface AppUpdateActivity_GeneratedInjector {
  void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);
}
