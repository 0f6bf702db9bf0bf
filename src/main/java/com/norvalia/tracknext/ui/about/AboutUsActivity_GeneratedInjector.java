package com.norvalia.tracknext.ui.about;

/**
 * Implemented by the Hilt component and used to fill AboutUsActivity's injected fields.
 */
public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
