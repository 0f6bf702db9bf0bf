/*
 * Declares the entry point that Hilt_BrowserActivity casts its generated component to, in order to
 * inject BrowserActivity.
 */
package com.norvalia.tracknext.ui.browser;

public interface BrowserActivity_GeneratedInjector {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
