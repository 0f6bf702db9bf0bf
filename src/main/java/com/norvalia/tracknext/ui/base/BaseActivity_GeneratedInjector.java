/*
 * Lets the activity component assign a BaseActivity's injected fields.
 */
package com.norvalia.tracknext.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
