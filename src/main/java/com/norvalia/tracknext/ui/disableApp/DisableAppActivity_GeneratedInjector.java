package com.norvalia.tracknext.ui.disableApp;

/**
 * Implemented by the Hilt component and used to fill DisableAppActivity's injected fields.
 */
public interface DisableAppActivity_GeneratedInjector {
  void injectDisableAppActivity(DisableAppActivity disableAppActivity);
}
